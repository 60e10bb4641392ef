package com.normetix.common.view;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A message with "确定" and, when asked for, "取消". The dialog is shown at once and closes on
 * either button; only a dialog with "取消" can also be closed with back.
 */
public class NormetixSimpleDialog {

    private static NormetixSimpleDialog simpleDialog;

    public static NormetixSimpleDialog getDefault() {
        if (simpleDialog == null)
            synchronized (NormetixSimpleDialog.class) {
                if (simpleDialog == null)
                    simpleDialog = new NormetixSimpleDialog();
            }
        return simpleDialog;
    }

    public void show(Context context, String message, boolean showCancel, OnDiaglogActionListener listener) {
        show(context, message, showCancel, 0, listener);
    }

    /**
     * @param themeResId the dialog theme, 0 for the context's default dialog theme
     */
    public void show(Context context, String message, boolean showCancel, int themeResId, OnDiaglogActionListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, themeResId)
                .setMessage(message)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (listener != null) {
                        listener.onConfirm();
                    }
                });
        if (showCancel) {
            builder.setNegativeButton("取消", (dialog, which) -> {
                if (listener != null) {
                    listener.onCancel();
                }
            });
            // back closes it too, as a cancel
            builder.setOnCancelListener(dialog -> {
                if (listener != null) {
                    listener.onCancel();
                }
            });
        }
        builder.setCancelable(showCancel);
        builder.show();
    }

    public interface OnDiaglogActionListener {
        void onConfirm();

        default void onCancel() {
        }
    }
}
