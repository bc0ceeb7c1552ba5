package android.app.wallpaper;

import android.graphics.Rect;
import android.util.SparseArray;

/**
 * Stand-in for SDK 36's WallpaperDescription, for the test host only: Robolectric 4.18.1's
 * WallpaperManager shadow names it and SDK 35 lacks it, so WallpaperManager does not load without
 * it. Nothing in the app uses it.
 */
public final class WallpaperDescription {

    public SparseArray<Rect> getCropHints() {
        return new SparseArray<>();
    }
}
