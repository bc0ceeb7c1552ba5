/*
 * Shows one wallpaper from a list passed in the intent and lets the user swipe through the list,
 * open a customer-service chat, or preview the wallpaper's video. position selects both the still
 * image and url, and a sideways fling moves position and reloads both. Preview hides the controls
 * and plays url on a loop on a SurfaceView, through an IjkMediaPlayer built in surfaceCreated. The
 * next touch, seen by the gesture detector that dispatchTouchEvent feeds, ends the preview.
 */
package com.drararel.phantomwallpaper.ui.activity;

import android.content.Intent;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.drararel.phantomwallpaper.R;
import com.drararel.phantomwallpaper.app.AppActivity;
import com.drararel.phantomwallpaper.http.glide.GlideApp;
import com.drararel.phantomwallpaper.http.response.WallPaperItemBean;
import com.drararel.phantomwallpaper.ui.utils.CommonUtils;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;

import java.io.IOException;
import java.util.ArrayList;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class WallPaperDetailActivity extends AppActivity {

    @BindView(R.id.detail_back)
    ImageView detail_back;//返回
    @BindView(R.id.detail_order)
    ImageView detail_order;//客服
    @BindView(R.id.detail_preview)
    ImageView detail_preview;//预览
    @BindView(R.id.detail_image)
    ImageView detail_image;
    @BindView(R.id.order_constrain)
    ConstraintLayout order_constrain;
    /**
     * Null until the first preview, which is how Click tells the first preview from later ones;
     * each surfaceCreated builds a new one.
     */
    private IMediaPlayer mMediaPlayer = null;
    /**
     * CommonUtils.ip plus the Android url of the wallpaper at position; an empty value makes
     * initMediaPlayer skip playback.
     */
    private String url = "";
    private SurfaceView surfaceView;
    /**
     * Index into intentList. It starts as the intent's "position" extra, and onFling only moves it
     * within 0 to intentList.size() - 1.
     */
    private int position = 0;
    /**
     * True from the start of a preview until the next touch, which onDown turns into the end of
     * the preview.
     */
    private boolean isPreview = false;
    private GestureDetector gestureDetector; //定义手势检测器实例;
    ArrayList<WallPaperItemBean> intentList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallpaper_order_detail;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // Callers pass the tapped index and the whole list, as WallPaperOrderResultActivity does;
        // without the extra the first item is shown.
        position = intent.getIntExtra("position", 0);
        intentList = (ArrayList) intent.getSerializableExtra("wallPaper");
        GlideApp.with(this).asBitmap().load(CommonUtils.ip + intentList.get(position).getImg_url()).into(detail_image);
        url = CommonUtils.ip + intentList.get(position).getAndroidUrl();
        initShouZhi();
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.detail_back, R.id.detail_order, R.id.detail_preview})
    public void Click(View mView) {
        switch (mView.getId()) {
            case R.id.detail_back:
                finish();
                break;
            case R.id.detail_preview:
                url = CommonUtils.ip + intentList.get(position).getAndroidUrl();
                // The surface is set up only once. The tap that ended a preview hid it and so
                // destroyed its surface: later previews show it again, and surfaceCreated starts
                // the player on the new surface.
                if (mMediaPlayer == null) {
                    initSurfaceView();
                } else {
                    surfaceView.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.detail_order:
                // The builder's defaults for this activity give the intent for the chat screen.
                Intent intent = new MQIntentBuilder(WallPaperDetailActivity.this).build();
                startActivity(intent);
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch on the window reaches the detector before normal dispatch, so flings and the
        // preview-ending tap are seen even over child views that consume touches.
        gestureDetector.onTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    /***
     * 手势
     */
    private void initShouZhi() {
        gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // The visibility changes made for the preview are reversed here. The return value
                // only becomes the detector's result, which dispatchTouchEvent ignores, so flings
                // are still reported.
                if (isPreview) {
                    isPreview = false;
                    surfaceView.setVisibility(View.GONE);
                    detail_back.setVisibility(View.VISIBLE);
                    detail_preview.setVisibility(View.VISIBLE);
                    detail_order.setVisibility(View.VISIBLE);
                    detail_image.setVisibility(View.VISIBLE);
                    mMediaPlayer.stop();
                }
                return false;
            }

            // 参数解释：
            // e1：第1个ACTION_DOWN MotionEvent
            // e2：最后一个ACTION_MOVE MotionEvent
            // velocityX：X轴上的移动速度，像素/秒
            // velocityY：Y轴上的移动速度，像素/秒
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Vertical moves win: a fling of more than 200 raw pixels up or down is ignored,
                // even when it also moved far sideways.
                if (e1.getRawY() - e2.getRawY() > 200) {    // 向上滑动
                    return false;
                } else if (e2.getRawY() - e1.getRawY() > 200) { // 向下滑动
                    return false;
                } else if (e1.getRawX() - e2.getRawX() > 200) {// 左滑
                    if (position < (intentList.size() - 1)) {
                        //下一张
                        position++;
                        ChangeData();
                    } else {
                        //没有更多数据
                        toast("没有更多数据了");
                    }
                    return false;
                } else if (e2.getRawX() - e1.getRawX() > 200) { // 右滑
                    if (position > 0) {
                        //上一张
                        position--;
                        ChangeData();
                    } else {
                        //已经是第一张壁纸
                        toast("没有更多数据了");
                    }
                    return false;
                }
                return super.onFling(e1, e2, velocityX, velocityY);
            }
        });
    }

    private void initSurfaceView() {
        // initMediaPlayer repeats these visibility changes because later previews skip this
        // method.
        isPreview = true;
        detail_back.setVisibility(View.GONE);
        detail_preview.setVisibility(View.GONE);
        detail_order.setVisibility(View.GONE);
        detail_image.setVisibility(View.GONE);
        surfaceView = findViewById(R.id.sv_preview);
        surfaceView.setVisibility(View.VISIBLE);
        // Added once, the callback stays for the activity's lifetime, so it fires again each time
        // the hidden surface is shown and recreated.
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                initMediaPlayer(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // The player stops with its surface; surfaceCreated starts a new one when it is back.
                mMediaPlayer.stop();
            }
        });
    }

    private void initMediaPlayer(SurfaceHolder holder) {
        // Later previews get here only through surfaceCreated, so this is where preview mode and
        // the hidden controls are set for them.
        isPreview = true;
        detail_back.setVisibility(View.GONE);
        detail_preview.setVisibility(View.GONE);
        detail_order.setVisibility(View.GONE);
        detail_image.setVisibility(View.GONE);
        surfaceView.setVisibility(View.VISIBLE);



        // An empty url leaves preview mode on with nothing playing; the next touch still ends it.
        if (url.isEmpty())
            return;
        try {
            // The previous preview's player is stopped and released before a new one replaces it,
            // so only one player is live at a time.
            if (mMediaPlayer != null) {
                mMediaPlayer.stop();
                mMediaPlayer.release();
            }
            // Options are set on the fresh instance before it gets its source; one of them turns
            // audio off, so previews are silent.
            IjkMediaPlayer ijkMediaPlayer = new IjkMediaPlayer();
            //跳帧大法
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 48);
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzemaxduration", 100L);
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "flush_packets", 1L);
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "packet-buffering", 0L);
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 1L);
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "an", 1L);//禁用音频
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "find_stream_info", 0);
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "render-wait-start", 1);
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzeduration", 1);
            mMediaPlayer = ijkMediaPlayer;
            mMediaPlayer.setLooping(true);
            mMediaPlayer.setDataSource(url);
            // holder comes from surfaceCreated, on the first preview and on each later one. With
            // a null holder, the existing surface of surfaceView would be used instead.
            if (holder != null) {
                mMediaPlayer.setDisplay(holder);
            } else {
                mMediaPlayer.setSurface(surfaceView.getHolder().getSurface());
            }
            mMediaPlayer.prepareAsync();
            mMediaPlayer.start();


        } catch (IOException e) {
            // A bad source only prints the stack trace, and the screen stays in preview mode
            // without video.
            e.printStackTrace();
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
    }

    /***
     * 换内容
     */
    private void ChangeData() {
        // The player is not touched; the new url takes effect at the next preview.
        GlideApp.with(this).asBitmap().load(CommonUtils.ip + intentList.get(position).getImg_url()).into(detail_image);
        url = CommonUtils.ip + intentList.get(position).getAndroidUrl();
    }
}
