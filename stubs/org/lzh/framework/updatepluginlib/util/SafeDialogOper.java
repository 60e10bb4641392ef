// Stand-in for UpdatePlugin's SafeDialogOper: shows or dismisses a dialog only while its activity is alive.
package org.lzh.framework.updatepluginlib.util;

import android.app.Activity;
import android.app.Dialog;

public class SafeDialogOper {
    public static void safeShowDialog(Dialog dialog) {
        Activity owner = dialog == null ? null : dialog.getOwnerActivity();
        if (dialog != null && !dialog.isShowing() && (owner == null || !owner.isFinishing())) {
            dialog.show();
        }
    }

    public static void safeDismissDialog(Dialog dialog) {
        Activity owner = dialog == null ? null : dialog.getOwnerActivity();
        if (dialog != null && dialog.isShowing() && (owner == null || !owner.isFinishing())) {
            dialog.dismiss();
        }
    }
}
