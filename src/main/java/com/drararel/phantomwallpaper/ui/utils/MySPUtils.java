/*
 * Keeps string settings in one private SharedPreferences file, opened through the given context on
 * each call. Puts and removes use apply, so they return before the write reaches disk.
 */
package com.drararel.phantomwallpaper.ui.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings and login state, as strings; a missing key reads as "".
 */
public final class MySPUtils {

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("phantom_wallpaper", Context.MODE_PRIVATE);
    }

    public static String get(Context context, String key) {
        return preferences(context).getString(key, "");
    }

    public static void put(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    public static void remove(Context context, String key) {
        preferences(context).edit().remove(key).apply();
    }
}
