/*
 * Converts dp and sp to pixels with rounding to the nearest pixel, reads the status bar height,
 * and replaces null strings.
 */
package com.ralnora.wencourse.util;

import android.content.Context;

public class ValueUtil {

    public static int dp2px(float dp, Context context) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds the value, so 10 dp at density 2.75 gives 28.
        return (int) (dp * scale + 0.5f);
    }

    public static int sp2px(int sp, Context context) {
        float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5f);
    }

    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is absent, which leaves the height at 0.
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static String getNotNullString(String value) {
        return value == null ? "" : value;
    }
}
