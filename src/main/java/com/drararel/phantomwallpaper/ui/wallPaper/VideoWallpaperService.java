/*
 * Runs a live wallpaper that plays a video on the wallpaper's surface. Each engine registers a
 * receiver for the "change_video" broadcast in onCreate and unregisters it in onDestroy.
 * onSurfaceCreated makes the LiveWallpaperView and starts playback, visibility changes start or
 * pause it, and onSurfaceDestroyed releases it and clears the view. play reads the address from
 * Hawk's "wall_url" each time, so storing a new address and sending "change_video" restarts the
 * wallpaper on the new video.
 */
package com.drararel.phantomwallpaper.ui.wallPaper;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.drararel.phantomwallpaper.ui.widget.LiveWallpaperView;
import com.orhanobut.hawk.Hawk;

/**
 * The live wallpaper: plays the video stored under "wall_url" on the wallpaper's surface, and plays
 * it again from the start on the "change_video" broadcast.
 */
public class VideoWallpaperService extends WallpaperService {

    /**
     * Opens the system's live-wallpaper chooser with this wallpaper chosen; its answer comes back to
     * the activity's onActivityResult under requestCode.
     */
    public static void startWallpaper(Activity activity, int requestCode) {
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(activity, VideoWallpaperService.class));
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public Engine onCreateEngine() {
        return new VideoEngine();
    }

    private final class VideoEngine extends Engine {
        private LiveWallpaperView mVideoView;
        private SurfaceHolder mHolder;

        private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                play();
            }
        };

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            IntentFilter filter = new IntentFilter("change_video");
            // From Android 13 the receiver is registered as not exported, so only this app's
            // broadcasts reach it; older versions take no flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(mReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(mReceiver, filter);
            }
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            mHolder = holder;
            mVideoView = new LiveWallpaperView(VideoWallpaperService.this);
            play();
        }

        private void play() {
            String url = Hawk.get("wall_url");
            // The broadcast can come before a surface exists or after it was destroyed; with no
            // view, or no address stored, nothing plays.
            if (mVideoView == null || url == null || url.isEmpty()) {
                return;
            }
            // A new player in place of the old one, on the address "wall_url" holds now.
            mVideoView.surfaceCreated(mHolder);
            mVideoView.initMediaPlayer(mVideoView);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            // Visibility can change while no surface exists, when the view is null.
            if (mVideoView == null) {
                return;
            }
            if (visible) {
                mVideoView.startVideo();
            } else {
                mVideoView.pauseVideo();
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            mVideoView.releaseVideo();
            // Cleared so a later broadcast or visibility change does nothing until the next
            // surface is created.
            mVideoView = null;
        }

        @Override
        public void onDestroy() {
            unregisterReceiver(mReceiver);
            super.onDestroy();
        }
    }
}
