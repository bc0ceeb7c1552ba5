/*
 * Converts dp to pixels by screen density, rounded to nearest: 3 dp at density 1.5 gives 4.5 +
 * 0.5, so 5.
 */
package com.drararel.phantomwallpaper.ui.FlowLayout;

import android.content.Context;

public class DisplayUtils {

    public static int dp2Px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
