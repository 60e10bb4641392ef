/*
 * Builds a warning toast around a custom TextView. makeText only stores the application context,
 * the text and the duration. Each showWarning call then creates a fresh view, a rounded background
 * and a Toast, centers the toast on screen and shows it.
 */
package com.normetix.common.view.toast;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.normetix.common.utils.UIUtil;

/**
 * A toast in the app's own look; {@link #showWarning()} shows it as a warning, white text on
 * orange.
 */
public class NormetixToast {

    /**
     * Fill color of the rounded background drawn behind the warning text.
     */
    private static final int COLOR_WARNING = Color.parseColor("#F0A22E");

    private final Context context;
    private final String message;
    private final int duration;

    private NormetixToast(Context context, String message, int duration) {
        this.context = context;
        this.message = message;
        this.duration = duration;
    }

    /**
     * @param duration {@link Toast#LENGTH_SHORT} or {@link Toast#LENGTH_LONG}
     */
    public static NormetixToast makeText(Context context, String message, int duration) {
        // Keeps the application context rather than the caller's, so a stored toast holds no
        // reference to an Activity passed in. A null context throws a NullPointerException here.
        return new NormetixToast(context.getApplicationContext(), message, duration);
    }

    public void showWarning() {
        TextView textView = new TextView(context);
        textView.setText(message);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setGravity(Gravity.CENTER);
        // The padding and the corner radius go through UIUtil.dip2pixel with the stored context
        // before they are used.
        int horizontal = UIUtil.dip2pixel(context, 16);
        int vertical = UIUtil.dip2pixel(context, 10);
        textView.setPadding(horizontal, vertical, horizontal, vertical);
        GradientDrawable background = new GradientDrawable();
        background.setColor(COLOR_WARNING);
        background.setCornerRadius(UIUtil.dip2pixel(context, 6));
        textView.setBackground(background);

        Toast toast = new Toast(context);
        toast.setView(textView);
        toast.setDuration(duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
