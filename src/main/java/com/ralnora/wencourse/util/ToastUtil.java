/*
 * Shows short toasts from text or a string resource and ignores a null context; debug shows a
 * toast only while Constant.SHOW_LOG is true.
 */
package com.ralnora.wencourse.util;

import android.content.Context;
import android.widget.Toast;

import com.ralnora.wencourse.constant.Constant;

public class ToastUtil {

    public static void show(Context context, String msg) {
        if (context == null) {
            return;
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, int resId) {
        if (context == null) {
            return;
        }
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * 只在调试时显示
     */
    public static void debug(Context context, String msg) {
        if (Constant.SHOW_LOG) {
            show(context, msg);
        }
    }
}
