package tv.danmaku.ijk.media.player;

import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * Stand-in for ijkplayer's IMediaPlayer (a video player, not rebuilt here): the members the app
 * calls.
 */
public interface IMediaPlayer {

    void setDataSource(String path) throws IOException;

    String getDataSource();

    void setDisplay(SurfaceHolder holder);

    void setSurface(Surface surface);

    void setLooping(boolean looping);

    boolean isLooping();

    void prepareAsync();

    void start();

    void pause();

    void stop();

    void release();

    boolean isPlaying();

    int getVideoWidth();

    int getVideoHeight();

    void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener);

    interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(IMediaPlayer player, int width, int height, int sarNum, int sarDen);
    }
}
