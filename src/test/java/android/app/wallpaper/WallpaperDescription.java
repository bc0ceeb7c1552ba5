package android.app.wallpaper;

import android.graphics.Rect;
import android.util.SparseArray;

/**
 * Test host only: Robolectric 4.18.1's WallpaperManager shadow names this class of SDK 36, which
 * SDK 35 lacks, so WallpaperManager does not load without it. Nothing in the app uses it.
 */
public final class WallpaperDescription {

    public SparseArray<Rect> getCropHints() {
        return new SparseArray<>();
    }
}
