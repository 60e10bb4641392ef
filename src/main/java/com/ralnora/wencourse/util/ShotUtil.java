/*
 * Draws the window's decor view into a new ARGB bitmap and cuts the status bar height off the top;
 * a view with no size yet gives null.
 */
package com.ralnora.wencourse.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class ShotUtil {

    /**
     * 截取当前界面（去掉状态栏）
     */
    public static Bitmap myShot(Activity activity) {
        View view = activity.getWindow().getDecorView();
        int width = view.getWidth();
        int height = view.getHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int statusBarHeight = ValueUtil.getStatusBarHeight(activity);
        // The crop is skipped when the status bar height is unknown or would cover the whole shot.
        if (statusBarHeight > 0 && statusBarHeight < height) {
            bitmap = Bitmap.createBitmap(bitmap, 0, statusBarHeight, width, height - statusBarHeight);
        }
        return bitmap;
    }
}
