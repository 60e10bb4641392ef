/*
 * Shows one of three certification-status messages through the shared simple dialog: not yet
 * certified, under review, or rejected with its reason.
 */
package com.normetix.business.shortvideo.view;

import android.content.Context;

import com.normetix.common.view.NormetixSimpleDialog;

/**
 * Tells a user who wants to post a video where their certification stands. The action, when given,
 * runs on confirm.
 */
public class UserCertifyStatusDialog {
    private static UserCertifyStatusDialog dialog;

    /**
     * Lazily creates the single instance; the second null check inside the lock keeps two threads
     * that both passed the first check from each creating one.
     */
    public static UserCertifyStatusDialog getDefault() {
        if (dialog == null) {
            synchronized (UserCertifyStatusDialog.class) {
                if (dialog == null) {
                    dialog = new UserCertifyStatusDialog();
                }
            }
        }
        return dialog;
    }

    public void showNotStartedDialog(Context context, OnCertifyAction action) {
        show(context, "您还没有进行个人认证，认证通过后才能发布视频", action);
    }

    public void showWaitApproveDialog(Context context, OnCertifyAction action) {
        show(context, "您的个人认证正在审核中，审核通过后才能发布视频", action);
    }

    public void showUserRejectedDialog(Context context, String rejectReason, OnCertifyAction action) {
        // The reject reason is concatenated as given; a null reason appears as the text null.
        show(context, "您的个人认证未通过：" + rejectReason + "\n是否重新认证？", action);
    }

    private void show(Context context, String message, OnCertifyAction action) {
        // Whether an action was given is passed along, while a confirm callback is always passed,
        // so the callback itself checks for null before running the action.
        NormetixSimpleDialog.getDefault().show(context, message, action != null, () -> {
            if (action != null) {
                action.action();
            }
        });
    }

    public interface OnCertifyAction {
        void action();
    }
}
