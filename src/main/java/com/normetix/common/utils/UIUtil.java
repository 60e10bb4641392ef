/*
 * Screen measurement, color, drawable and keyboard helpers. Pixel sizes come from the context's
 * display metrics or the platform's own dimension resources, and the back arrows share one tinting
 * path.
 */
package com.normetix.common.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.normetix.common.R;

public class UIUtil {

    /**
     * Parsed once when the class loads and reused for every dark arrow.
     */
    private static final int COLOR_BACK_ARROW = Color.parseColor("#333333");

    public static int dip2pixel(Context context, float dip) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to nearest, e.g. 10dp at density 2.75 gives 27.5 + 0.5
        // = 28px.
        return (int) (dip * density + 0.5f);
    }

    public static int getDisplayWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getStatusBarHeight(Context context) {
        return dimensionOf(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return dimensionOf(context, "navigation_bar_height");
    }

    private static int dimensionOf(Context context, String name) {
        // Looks up the platform's own dimension by name in the "android" package.
        int resourceId = context.getResources().getIdentifier(name, "dimen", "android");
        // Returns 0 when the platform has no such dimension, rather than throwing.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * The color with its alpha replaced by factor (0 transparent, 1 opaque).
     */
    public static int adjustAlpha(int color, float factor) {
        // The factor is clamped to 0..1 first, e.g. 0.5 gives round(127.5) = 128 and 1.7 gives
        // 255.
        int alpha = Math.round(255 * Math.max(0f, Math.min(1f, factor)));
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * The action bar's back arrow in the dark title color.
     */
    public static Drawable actionBarBackArrow(Context context) {
        return tintedBackArrow(context, COLOR_BACK_ARROW);
    }

    /**
     * The back arrow, white for a transparent bar over a picture, dark otherwise.
     */
    public static Drawable ngActionBarBackArrow(Context context, boolean white) {
        return tintedBackArrow(context, white ? Color.WHITE : COLOR_BACK_ARROW);
    }

    private static Drawable tintedBackArrow(Context context, int color) {
        Drawable arrow = ContextCompat.getDrawable(context, R.drawable.abc_ic_ab_back_material);
        // mutate gives this drawable its own state, so tinting it does not recolor the arrow shown
        // by other views.
        arrow = DrawableCompat.wrap(arrow).mutate();
        DrawableCompat.setTint(arrow, color);
        return arrow;
    }

    public static void hideSoftInputFromWindow(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideSoftKeyboard(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager == null) {
            return;
        }
        // Uses the activity's focused view when there is one, since the keyboard is tied to the
        // focused window; otherwise it falls back to the view passed in.
        View focused = context instanceof Activity ? ((Activity) context).getCurrentFocus() : null;
        manager.hideSoftInputFromWindow((focused != null ? focused : view).getWindowToken(), 0);
    }

    /**
     * Neither back nor a touch outside closes the dialog; the code that shows it dismisses it.
     */
    public static void setNoCancel(ProgressDialog dialog) {
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }
}
