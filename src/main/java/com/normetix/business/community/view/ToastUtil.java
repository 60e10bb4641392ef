/*
 * Shows a message as a short toast from any context through one static call.
 */
package com.normetix.business.community.view;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
