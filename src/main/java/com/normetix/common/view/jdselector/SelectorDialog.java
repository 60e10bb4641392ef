/*
 * Places a Selector's view in a title-less dialog pinned to the bottom of the screen, full width
 * and three fifths of the display height. The no-title feature is requested in the constructor
 * because Android requires that before setContentView, which init calls. init therefore has to run
 * before the dialog is shown.
 */
package com.normetix.common.view.jdselector;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Shows a {@link Selector} as a sheet along the bottom of the screen.
 */
public class SelectorDialog extends Dialog {

    public SelectorDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void init(Context context, Selector selector) {
        setContentView(selector.getView());
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // For example, a 1920-pixel-high display gives 1152 pixels.
            params.height = context.getResources().getDisplayMetrics().heightPixels * 3 / 5;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
    }
}
