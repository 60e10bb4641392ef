/*
 * Builds a fixed bar of text views inside a FrameLayout: a cancel label pinned to the start, the
 * title centred, and an optional commit label pinned to the end. Clicks don't call back into the
 * screen directly. Each label posts its tag on the default RxBus, so a screen that wants them must
 * subscribe to those tags.
 */
package com.normetix.common.view;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.normetix.common.RxBus;
import com.normetix.common.RxBusEventTag;
import com.normetix.common.utils.UIUtil;

/**
 * Action bar content of a picking screen: "取消" on the left, the title in the middle and, unless
 * turned off, "完成" on the right. The buttons post {@link RxBusEventTag#RX_ACTION_CANCEL} and
 * {@link RxBusEventTag#RX_ACTION_COMMIT} for the screen to act on.
 */
public class ActionTextBar extends FrameLayout {

    /**
     * Shows the commit label; use the three-argument form to hide it.
     */
    public ActionTextBar(Context context, String title) {
        this(context, title, true);
    }

    public ActionTextBar(Context context, String title, boolean showCommit) {
        super(context);
        // 16dp of horizontal padding on each side label widens its touch target without changing
        // the bar's height.
        int padding = UIUtil.dip2pixel(context, 16);

        TextView txtCancel = textView(context, "取消", 15);
        txtCancel.setPadding(padding, 0, padding, 0);
        txtCancel.setOnClickListener(v -> RxBus.getDefault().post(RxBusEventTag.RX_ACTION_CANCEL, "cancel"));
        addView(txtCancel, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));

        TextView txtTitle = textView(context, title, 17);
        // Gravity.CENTER in the full-height frame keeps the title centred whatever the widths of
        // the side labels.
        addView(txtTitle, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));

        if (showCommit) {
            TextView txtCommit = textView(context, "完成", 15);
            txtCommit.setPadding(padding, 0, padding, 0);
            txtCommit.setOnClickListener(v -> RxBus.getDefault().post(RxBusEventTag.RX_ACTION_COMMIT, "commit"));
            addView(txtCommit, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
        }
    }

    /**
     * Shared styling for all three labels. sizeSp is in scaled pixels, so the text follows the
     * user's font size setting.
     */
    private static TextView textView(Context context, String text, int sizeSp) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setGravity(Gravity.CENTER);
        return textView;
    }
}
