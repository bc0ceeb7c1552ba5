/*
 * Makes Timber log tags point at the calling source file and line, shortening them only where
 * older Android limits tag length.
 */
package com.drararel.phantomwallpaper.other;

import android.os.Build;

import timber.log.Timber;

/**
 *    desc   : 本地日志树
 */
public final class DebugLoggerTree extends Timber.DebugTree {

    /**
     * Older Android releases reject log tags longer than 23 characters.
     */
    private static final int MAX_TAG_LENGTH = 23;

    @Override
    protected String createStackElementTag(StackTraceElement element) {
        // For example "(WallpaperActivity.java:88)" is 27 characters; below Android 7.0 it is cut
        // to its first 23, "(WallpaperActivity.java", losing the line number, while on 7.0 and
        // later it is kept whole.
        String tag = "(" + element.getFileName() + ":" + element.getLineNumber() + ")";
        // 在 Android 7.0 以下，如果 Tag 的长度大于 23 就直接截取掉
        return (tag.length() <= MAX_TAG_LENGTH) ||
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) ?
                tag : tag.substring(0, MAX_TAG_LENGTH);
    }
}
