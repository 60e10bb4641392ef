/*
 * Checks camera and storage permissions before AnswerActivity.chooseImage runs. When they are held
 * it calls chooseImage directly. Otherwise it either shows the activity's rationale first or asks
 * the system for them. The system's answer must be passed to onRequestPermissionsResult with the
 * same request code. That method then opens the picker, or reports a denial or a never-ask-again
 * refusal.
 */
package com.ralnora.wencourse.activity;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class AnswerActivityPermissionsDispatcher {
    /**
     * Ties the permission request to its result; onRequestPermissionsResult ignores any other
     * code.
     */
    private static final int REQUEST_CHOOSEIMAGE = 1;

    private static final String[] PERMISSION_CHOOSEIMAGE = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"};

    private AnswerActivityPermissionsDispatcher() {
    }

    static void chooseImageWithCheck(AnswerActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CHOOSEIMAGE)) {
            target.chooseImage();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CHOOSEIMAGE)) {
                target.showRationaleForCamera(new ChooseImagePermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_CHOOSEIMAGE, REQUEST_CHOOSEIMAGE);
            }
        }
    }

    /**
     * A refusal is treated as "never ask again" when the rationale is no longer due, and as an
     * ordinary denial otherwise.
     */
    static void onRequestPermissionsResult(AnswerActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CHOOSEIMAGE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.chooseImage();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CHOOSEIMAGE)) {
                        target.showNeverAskForCamera();
                    } else {
                        target.onCameraDenied();
                    }
                }
                break;
            default:
                break;
        }
    }

    private static final class ChooseImagePermissionRequest implements PermissionRequest {
        /**
         * Held weakly so a pending rationale dialog does not keep a closed activity alive; if it
         * is gone, proceed and cancel do nothing.
         */
        private final WeakReference<AnswerActivity> weakTarget;

        private ChooseImagePermissionRequest(AnswerActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            AnswerActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_CHOOSEIMAGE, REQUEST_CHOOSEIMAGE);
        }

        @Override
        public void cancel() {
            AnswerActivity target = weakTarget.get();
            if (target == null) return;
            target.onCameraDenied();
        }
    }
}
