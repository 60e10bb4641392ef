/*
 * Delegates to UIUtil for dp conversion and the status bar height.
 */
package com.normetix.common.utils;

import android.content.Context;

public class ValueUtil {

    public static int dp2px(Context context, float dp) {
        return UIUtil.dip2pixel(context, dp);
    }

    public static int getStatusBarHeight(Context context) {
        return UIUtil.getStatusBarHeight(context);
    }
}
