/*
 * Shows a centred AlertDialog using the hint_dialog layout as soon as it is constructed, sized to
 * the screen width minus 40 dp on a transparent background. Callers can attach a listener to its
 * close icon and dismiss it.
 */
package com.ralnora.wencourse.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.ralnora.wencourse.R;

public class HintDialog {
    private AlertDialog dialog;
    private ImageView iv_cancel;

    public HintDialog(Activity activity) {
        dialog = new AlertDialog.Builder(activity).create();
        // Shown first so that AlertDialog installs its own layout before window.setContentView
        // replaces it with hint_dialog.
        dialog.show();
        WindowManager windowManager = activity.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = display.getWidth()- ValueUtil.dp2px(40,activity); //宽高可设置具体大小
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawableResource(R.color.full_transparent);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.hint_dialog); // 为确认框设置内容
        iv_cancel = (ImageView) window.findViewById(R.id.iv_cancel);
    }

    private WindowManager getWindowManager() {
        return null;
    }

    public void setCancelButtonOnClickListener(View.OnClickListener Listener) {
        // The close icon has no listener until this is called, so the listener must call dismiss
        // itself if the icon should close the dialog.
        iv_cancel.setOnClickListener(Listener);
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
