/*
 * A TextView styled for HUD messages: padded, centred white 14sp text on a rounded translucent
 * dark box. Its width is capped at three quarters of the display width so long messages wrap. bind
 * copies the message from a NormetixHUDInfoViewModel.
 */
package com.normetix.common.view.hud;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.normetix.common.utils.UIUtil;

/**
 * The look of a HUD message: white text on a dark rounded box.
 */
public class NormetixToastView extends TextView {

    public NormetixToastView(Context context) {
        super(context);
        int horizontal = UIUtil.dip2pixel(context, 20);
        int vertical = UIUtil.dip2pixel(context, 12);
        setPadding(horizontal, vertical, horizontal, vertical);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // For example, if UIUtil.getDisplayWidth returns 1080, text wraps beyond 810.
        setMaxWidth(UIUtil.getDisplayWidth(context) * 3 / 4);
        GradientDrawable background = new GradientDrawable();
        // The ARGB colour is black with alpha 0xCC of 0xFF, about 80% opaque.
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(UIUtil.dip2pixel(context, 8));
        setBackground(background);
    }

    public void bind(NormetixHUDInfoViewModel viewModel) {
        setText(viewModel.message);
    }
}
