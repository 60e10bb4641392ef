/*
 * Gives subclasses a blurred snapshot of the launching screen as their background. The static
 * starter captures the blur, and the next layout set through the resource-id setContentView uses
 * it once.
 */
package com.ralnora.wencourse.activity.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;

import com.ralnora.wencourse.util.BlurUtil;

/**
 * 功能:基础模糊背景Activity
 */
public abstract class BaseBlurActivity extends BaseActivity {
    /**
     * Static hand-off slot shared by every subclass. It is set by startActivity and cleared by the
     * first layout that uses it, so at most one pending background exists at a time.
     */
    private static Bitmap bitmap;

    public static void startActivity(Activity activity, Intent intent) {
        // The blur is taken before the new activity starts, while the caller's screen is still
        // showing.
        bitmap = BlurUtil.blur(activity);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        if (bitmap != null) {
            View view = LayoutInflater.from(context).inflate(layoutResID, null);
            view.setBackgroundDrawable(new BitmapDrawable(view.getResources(), bitmap));
            // Cleared before use so that a later setContentView, in this or any other instance,
            // falls back to the plain layout.
            bitmap = null;
            setContentView(view);
        } else {
            super.setContentView(layoutResID);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Zero animations on the way back match the instant transition used when opening.
        overridePendingTransition(0, 0);
    }
}
