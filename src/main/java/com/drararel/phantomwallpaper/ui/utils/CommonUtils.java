package com.drararel.phantomwallpaper.ui.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.SurfaceView;

import com.drararel.phantomwallpaper.other.AppConfig;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public final class CommonUtils {

    /**
     * Host of the images and videos, and of the server: the one of AppConfig.getHostUrl(), unless
     * the system property "phantom.server" points a run at another machine.
     */
    public static String ip = System.getProperty("phantom.server", AppConfig.getHostUrl().replaceFirst("^(\\w+://[^/]+).*", "$1"));

    /** Scales the video's surface so that the video covers the whole screen. */
    public static void changeVideoSize(Context context, IMediaPlayer player, SurfaceView surfaceView) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        double scale = Math.max(metrics.heightPixels * 1.0 / player.getVideoHeight(), metrics.widthPixels * 1.0 / player.getVideoWidth());
        surfaceView.getHolder().setFixedSize((int) (player.getVideoWidth() * scale), (int) (player.getVideoHeight() * scale));
    }
}
