/*
 * Runs YoungFarmerDetailActivity's avatar picking only once camera and external-storage read
 * permissions are granted. pickUpUserAvatarWithCheck takes one of three paths: it picks at once,
 * shows the activity's rationale with a request object that can proceed or cancel, or asks the
 * system directly. The activity must forward its onRequestPermissionsResult here. The answer for
 * this request code then leads to the pick, the never-ask notice or the denial callback.
 */
package com.ralnora.wencourse.profarmer.view;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class YoungFarmerDetailActivityPermissionsDispatcher {
  /**
   * Request code that ties the system's permission result back to this flow;
   * onRequestPermissionsResult ignores any other code.
   */
  private static final int REQUEST_PICKUPUSERAVATAR = 2;

  private static final String[] PERMISSION_PICKUPUSERAVATAR = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"};

  private YoungFarmerDetailActivityPermissionsDispatcher() {
  }

  static void pickUpUserAvatarWithCheck(YoungFarmerDetailActivity target) {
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

  static void onRequestPermissionsResult(YoungFarmerDetailActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_PICKUPUSERAVATAR:
      if (PermissionUtils.verifyPermissions(grantResults)) {
          target.pickUpUserAvatar();
        } else {
          // After a denial, if no rationale should be shown, the user has chosen not to be asked
          // again. In that case showNeverAskForCamera runs instead of onCameraDenied.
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
     * Weak reference, so a pending rationale dialog does not keep the activity alive. If the
     * activity has been collected, proceed and cancel do nothing.
     */
    private final WeakReference<YoungFarmerDetailActivity> weakTarget;

    private PickUpUserAvatarPermissionRequest(YoungFarmerDetailActivity target) {
      this.weakTarget = new WeakReference<YoungFarmerDetailActivity>(target);
    }

    @Override
    public void proceed() {
      YoungFarmerDetailActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_PICKUPUSERAVATAR, REQUEST_PICKUPUSERAVATAR);
    }

    @Override
    public void cancel() {
      YoungFarmerDetailActivity target = weakTarget.get();
      if (target == null) return;
      target.onCameraDenied();
    }
  }
}
