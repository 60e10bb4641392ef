/*
 * Gates avatar picking in ExpertModifyInfoActivity behind the camera and read-storage runtime
 * permissions. If both are granted, pickUpUserAvatarWithCheck calls pickUpUserAvatar directly.
 * Otherwise it either shows a rationale, handing over a request object that can ask again or
 * cancel, or it requests the permissions under code 3. The activity must forward the result to
 * onRequestPermissionsResult, which maps it to the pick, never-ask or denied callbacks.
 */
package com.ralnora.wencourse.expert.view;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class ExpertModifyInfoActivityPermissionsDispatcher {
    /**
     * Only results carrying this code are handled, and any other request code falls through with
     * no action.
     */
    private static final int REQUEST_PICKUPUSERAVATAR = 3;

    private static final String[] PERMISSION_PICKUPUSERAVATAR = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"};

    static void pickUpUserAvatarWithCheck(ExpertModifyInfoActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_PICKUPUSERAVATAR)) {
            target.pickUpUserAvatar();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_PICKUPUSERAVATAR)) {
            target.showRationaleForCamera(new PickUpUserAvatarPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_PICKUPUSERAVATAR, REQUEST_PICKUPUSERAVATAR);
        }
    }

    static void onRequestPermissionsResult(ExpertModifyInfoActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PICKUPUSERAVATAR:
                // The avatar is picked only if every result is granted. If a permission was denied
                // and no rationale should be shown, the user has chosen not to be asked again,
                // which leads to showNeverAskForCamera. Otherwise the denial is ordinary.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.pickUpUserAvatar();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_PICKUPUSERAVATAR)) {
                    target.showNeverAskForCamera();
                } else {
                    target.onCameraDenied();
                }
                break;
            default:
                break;
        }
    }

    /**
     * A private constructor, so only the static methods are ever used.
     */
    private ExpertModifyInfoActivityPermissionsDispatcher() {
    }

    private static final class PickUpUserAvatarPermissionRequest implements PermissionRequest {
        /**
         * The weak reference keeps a pending rationale from holding the activity alive. If the
         * activity has been collected, proceed and cancel do nothing.
         */
        private final WeakReference<ExpertModifyInfoActivity> weakTarget;

        private PickUpUserAvatarPermissionRequest(ExpertModifyInfoActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            ExpertModifyInfoActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, PERMISSION_PICKUPUSERAVATAR, REQUEST_PICKUPUSERAVATAR);
        }

        @Override
        public void cancel() {
            ExpertModifyInfoActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.onCameraDenied();
        }
    }
}
