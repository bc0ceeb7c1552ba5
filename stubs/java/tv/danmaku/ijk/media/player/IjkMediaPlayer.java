package tv.danmaku.ijk.media.player;

import android.view.Surface;
import android.view.SurfaceHolder;

/**
 * Stand-in for ijkplayer's IjkMediaPlayer (a video player, not rebuilt here): decodes nothing, and
 * keeps the state the app sets (data source, looping, surface, playing, released).
 */
public class IjkMediaPlayer implements IMediaPlayer {

    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_CODEC = 2;
    public static final int OPT_CATEGORY_PLAYER = 4;

    private String mDataSource;
    private Surface mSurface;
    private boolean mLooping;
    private boolean mPlaying;
    private boolean mReleased;

    /**
     * Options are ignored in this stub, unlike ijkplayer, which applies them to its FFmpeg-based
     * player.
     */
    public void setOption(int category, String name, long value) {
        // no decoder here, so there is nothing to tune
    }

    @Override
    public void setDataSource(String path) {
        mDataSource = path;
    }

    @Override
    public String getDataSource() {
        return mDataSource;
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        mSurface = holder.getSurface();
    }

    @Override
    public void setSurface(Surface surface) {
        mSurface = surface;
    }

    @Override
    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    @Override
    public boolean isLooping() {
        return mLooping;
    }

    /**
     * Empty in this stub, unlike ijkplayer, which prepares the source in the background.
     */
    @Override
    public void prepareAsync() {
    }

    @Override
    public void start() {
        mPlaying = !mReleased;
    }

    @Override
    public void pause() {
        mPlaying = false;
    }

    @Override
    public void stop() {
        mPlaying = false;
    }

    @Override
    public void release() {
        mPlaying = false;
        mReleased = true;
        mSurface = null;
    }

    @Override
    public boolean isPlaying() {
        return mPlaying;
    }

    /**
     * Always 0 in this stub, since nothing is decoded; ijkplayer reports the video's real size.
     */
    @Override
    public int getVideoWidth() {
        return 0;
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
    }
}
