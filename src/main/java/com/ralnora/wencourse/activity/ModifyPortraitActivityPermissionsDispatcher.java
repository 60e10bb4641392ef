/*
 * Gates the avatar pick on the camera and external-storage read permissions.
 * pickUpUserAvatarWithCheck runs the action at once when both are held. Otherwise it either asks
 * the activity to show a rationale with a request object, or asks the system directly under
 * request code 0. The system's answer comes back through onRequestPermissionsResult, which runs
 * the action on a grant or reports one of two kinds of denial.
 */
package com.ralnora.wencourse.activity;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class ModifyPortraitActivityPermissionsDispatcher {
    private static final int REQUEST_PICKUPUSERAVATAR = 0;

    private static final String[] PERMISSION_PICKUPUSERAVATAR = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"};

    private ModifyPortraitActivityPermissionsDispatcher() {
    }

    static void pickUpUserAvatarWithCheck(ModifyPortraitActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_PICKUPUSERAVATAR)) {
            target.pickUpUserAvatar();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_PICKUPUSERAVATAR)) {
                target.showRationaleForCamera(new PickUpUserAvatarPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_PICKUPUSERAVATAR, REQUEST_PICKUPUSERAVATAR);
            }
        }
    }

    static void onRequestPermissionsResult(ModifyPortraitActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PICKUPUSERAVATAR:
                // verifyPermissions is true when every grant result is granted; denying either of
                // the two permissions leads into the denial branches.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.pickUpUserAvatar();
                } else {
                    // After a denial, having no rationale to show means the user chose not to be
                    // asked again, so the activity is told that instead of getting a plain denial.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_PICKUPUSERAVATAR)) {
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

    private static final class PickUpUserAvatarPermissionRequest implements PermissionRequest {
        /**
         * The reference is weak so that a pending rationale request does not keep a finished
         * activity alive. If the activity has been collected, proceed and cancel do nothing.
         */
        private final WeakReference<ModifyPortraitActivity> weakTarget;

        private PickUpUserAvatarPermissionRequest(ModifyPortraitActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            ModifyPortraitActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_PICKUPUSERAVATAR, REQUEST_PICKUPUSERAVATAR);
        }

        @Override
        public void cancel() {
            ModifyPortraitActivity target = weakTarget.get();
            if (target == null) return;
            target.onCameraDenied();
        }
    }
}
