/*
 * Plays the saved wallpaper video on a full-screen SurfaceView and lets the user set it as the
 * live wallpaper. Each time the surface is created, the video address is read from Hawk under
 * "wall_url" and a new IjkMediaPlayer is built for that surface, looping the video;
 * surfaceDestroyed stops it. The set button either notifies an already active
 * VideoWallpaperService by broadcast or calls VideoWallpaperService.startWallpaper with a request
 * code, and onActivityResult reports the result of that call in a toast.
 */
package com.drararel.phantomwallpaper.ui.activity;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.drararel.phantomwallpaper.R;
import com.drararel.phantomwallpaper.app.AppActivity;
import com.drararel.phantomwallpaper.ui.utils.CommonUtils;
import com.drararel.phantomwallpaper.ui.wallPaper.VideoWallpaperService;
import com.orhanobut.hawk.Hawk;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class WallPaperPreviewActivity extends AppActivity {
    /**
     * 动态壁纸的 requestCode
     */
    private static final int REQUEST_CODE_SELECT_SYSTEM_WALLPAPER = 2;

    @BindView(R.id.sv_preview)
    SurfaceView sv_preview;

    /**
     * Replaced on each surface creation and released in onDestroy.
     */
    private IMediaPlayer mMediaPlayer = null;

    /**
     * Passed to VideoWallpaperService.startWallpaper and matched in onActivityResult.
     */
    private static final int REQUEST_CODE_SET_WALLPAPER = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallpaper_preview;
    }

    @Override
    protected void initView() {
        initSurfaceView();
    }

    @Override
    protected void initData() {

    }

    private void initSurfaceView() {
        SurfaceView surfaceView = findViewById(R.id.sv_preview);
        surfaceView.setVisibility(View.VISIBLE);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                //获取保存的视频链接
                String url = Hawk.get("wall_url");
                System.out.println("获取："+url);
                //url为空是没有办法播放的
                if (url == null || url.isEmpty())
                    return;

                try {
                    // A player left from an earlier surface is stopped and released before it is
                    // replaced.
                    if (mMediaPlayer != null) {
                        mMediaPlayer.stop();
                        mMediaPlayer.release();
                    }
                    mMediaPlayer = new IjkMediaPlayer();
                    // Each time the player reports a new video size, CommonUtils.changeVideoSize
                    // gets the player and this surface view.
                    mMediaPlayer.setOnVideoSizeChangedListener(new IMediaPlayer.OnVideoSizeChangedListener() {
                        @Override
                        public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sar_num, int sar_den) {
                            CommonUtils.changeVideoSize(WallPaperPreviewActivity.this, mp, surfaceView);
                        }
                    });
                    mMediaPlayer.setLooping(true);
                    mMediaPlayer.setDataSource(url);

                    mMediaPlayer.setDisplay(holder);
                    mMediaPlayer.prepareAsync();
                    mMediaPlayer.start();


                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // The player stops with its surface, when the screen goes to the background;
                // surfaceCreated starts a new one when it is back.
                if (mMediaPlayer != null) {
                    mMediaPlayer.stop();
                }
            }
        });
    }

    @OnClick({R.id.bt_set, R.id.detail_back})
    public void Click(View mView) {
        switch (mView.getId()) {
            case R.id.bt_set:
                // 如果当前动态壁纸不是此应用的动态壁纸，那么将此动态壁纸设置为此应用的动态壁纸。
                WallpaperInfo wallpaperInfo = WallpaperManager.getInstance(this).getWallpaperInfo();

                // The check matches the service's fully qualified class name as a string, so the
                // string must change if VideoWallpaperService is renamed or moved. When it
                // matches, the change_video broadcast is sent instead of calling startWallpaper.
                if (wallpaperInfo != null && ("com.drararel.phantomwallpaper.ui.wallPaper.VideoWallpaperService".equals(wallpaperInfo.getServiceName()))) {
                    Intent intent = new Intent();
                    intent.setAction("change_video");
                    sendBroadcast(intent);
                } else {
                    // Otherwise the service's setup starts with REQUEST_CODE_SET_WALLPAPER, so its
                    // result comes back to onActivityResult.
                    VideoWallpaperService.startWallpaper(this, REQUEST_CODE_SET_WALLPAPER);
                }
                break;
            case R.id.detail_back:

                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for REQUEST_CODE_SET_WALLPAPER are reported; any result code other than
        // RESULT_OK counts as cancelled.
        if (requestCode == REQUEST_CODE_SET_WALLPAPER) {
            if (resultCode == RESULT_OK) {
                Toast.makeText(this, "设置动态壁纸成功", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "取消设置动态壁纸", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        // Cleared after release, so a later surfaceDestroyed finds null and skips stop.
        mMediaPlayer = null;
    }

    /**
     * 跳转到 WallPaperPreviewActivity
     *
     * @param context Context
     */
    public static void startWallPaperPreviewActivity(Context context) {
        // Needs no extras; the video to show must already be saved under "wall_url".
        context.startActivity(new Intent(context, WallPaperPreviewActivity.class));
    }

}
