/*
 * Plays a looping video, whose address is read from Hawk under "wall_url", on this view's surface
 * and scales it to cover the screen. surfaceCreated stores the holder and replaces the shared
 * player through initVideo. initMediaPlayer must run afterwards to attach the surface, source and
 * size listener. startVideo, pauseVideo and releaseVideo act on the shared player only when it
 * exists.
 */
package com.drararel.phantomwallpaper.ui.widget;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.drararel.phantomwallpaper.R;
import com.orhanobut.hawk.Hawk;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class LiveWallpaperView extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * Null until a surface is created with a stored address, and null again after releaseVideo.
     */
    private IMediaPlayer mMediaPlayer = null;
    private Context context;
    /**
     * Saved so initMediaPlayer can pass its surface to the player.
     */
    private SurfaceHolder holder;
    public LiveWallpaperView(Context context) {
        super(context);
        this.context = context;
    }
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        initVideo(holder);
    }
    private void initVideo(SurfaceHolder holder) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(500,500);
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setBackgroundColor(getResources().getColor(R.color.red));
        frameLayout.setLayoutParams(params);
        // Stored before the address check, so it is kept even when no video is configured.
        this.holder = holder;
        String uri = Hawk.get("wall_url");
        // With no stored address, any existing player is left as it is.
        if (uri == null || uri.isEmpty()) {
            return;
        }
        // The old player is stopped and released before a new one replaces it, e.g. when the
        // surface is recreated.
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
        }
        mMediaPlayer = new IjkMediaPlayer();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    /**
     * Needs surfaceCreated to have run with a stored address; otherwise mMediaPlayer or holder is
     * null.
     */
    public void initMediaPlayer(final LiveWallpaperView surfaceView) {
        String uri = Hawk.get("wall_url");
        try {
            mMediaPlayer.setOnVideoSizeChangedListener(
                    new IMediaPlayer.OnVideoSizeChangedListener() {
                @Override
                public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sar_num, int sar_den) {
                    changeVideoSize(context, mp,surfaceView);
                }
            });
            mMediaPlayer.setLooping(true);
            mMediaPlayer.setSurface(holder.getSurface());
            mMediaPlayer.setDataSource(uri);
            mMediaPlayer.prepareAsync();
            mMediaPlayer.start();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    public void changeVideoSize(Context context, IMediaPlayer mMediaPlayer, SurfaceView mSurfaceView) {
        /**
         * 设置完全充满
         */
        int videoWidth = mMediaPlayer.getVideoWidth();
        int videoHeight = mMediaPlayer.getVideoHeight();

        int surfaceWidth = context.getResources().getDisplayMetrics().widthPixels;
        int surfaceHeight = getRealHeight();

        // The larger ratio makes the video cover both sides and crop the other; screen 1080x2340
        // and video 1920x1080 give ratios 2.167 and 0.5625, so the surface becomes 4160x2340.
        double max=Math.max(surfaceHeight * 1.0 / videoHeight, surfaceWidth * 1.0 / videoWidth);

        // The int casts can drop up to one pixel from each side.
        getHolder().setFixedSize((int) (videoWidth * max), (int) (videoHeight * max));


        requestLayout();
    }
    /**
     * getRealMetrics counts the full display, including system bar areas.
     */
    private int getRealHeight() {//获取屏幕真实高度
        Display display = ((WindowManager) getContext().getSystemService(
                Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getRealMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * Does nothing before the player is created or after it is released.
     */
    public void startVideo() {
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
        }
    }

    public void pauseVideo() {
        if (mMediaPlayer != null) {
            mMediaPlayer.pause();
        }
    }

    public void releaseVideo() {
        if (mMediaPlayer != null) {
            // Cleared so that later calls do nothing until a new surface creates a player.
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
