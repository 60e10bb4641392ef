/*
 * Small helpers that build a spinner progress dialog and short toasts.
 */
package com.normetix.common.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

public class UIAction {

    public static ProgressDialog newProgressDialog(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setIndeterminate(true);
        // Returned unshown; the caller calls show() and dismisses it.
        return dialog;
    }

    /**
     * A short toast, not yet shown.
     */
    public static Toast toast(Context context, String message) {
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, String message) {
        // Builds the toast with toast() and shows it straight away.
        toast(context, message).show();
    }
}
