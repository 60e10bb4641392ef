/*
 * Routes three actions of AddServiceNoteActivity through Android runtime permission checks:
 * choosing an image (camera plus storage read), showing contacts, and showing location. Each
 * *WithCheck method runs the action at once when every permission in its group is already granted.
 * Otherwise it either passes a PermissionRequest to the activity's rationale method or asks the
 * system directly under a fixed request code. onRequestPermissionsResult maps that code back to
 * the action or to a denial callback, so results only arrive here if the activity forwards its own
 * onRequestPermissionsResult arguments to it.
 */
package com.ralnora.wencourse.expert.view;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class AddServiceNoteActivityPermissionsDispatcher {
  /**
   * The codes 4, 5 and 6 are how onRequestPermissionsResult tells the three groups apart, so they
   * must differ from each other and from any other request codes the activity uses.
   */
  private static final int REQUEST_CHOOSEIMAGE = 4;

  private static final int REQUEST_SHOWCONTACTS = 5;

  private static final int REQUEST_SHOWLOCATION = 6;

  /**
   * Both permissions must be granted before chooseImage runs; a grant for only one of them still
   * counts as a denial.
   */
  private static final String[] PERMISSION_CHOOSEIMAGE = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_SHOWCONTACTS = new String[] {"android.permission.READ_CONTACTS"};

  private static final String[] PERMISSION_SHOWLOCATION = new String[] {"android.permission.ACCESS_FINE_LOCATION"};

  private AddServiceNoteActivityPermissionsDispatcher() {
  }

  /**
   * Has three outcomes. If granted, the action runs. If a rationale is due, the activity receives
   * a request object and nothing is asked until it calls proceed or cancel. Otherwise the system
   * dialog opens, and the answer arrives later through onRequestPermissionsResult.
   */
  static void chooseImageWithCheck(AddServiceNoteActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CHOOSEIMAGE)) {
      target.chooseImage();
    } else {
      // Android reports that a rationale is due only after an earlier denial without "don't ask
      // again", so a first-time request skips the rationale and goes straight to the system
      // dialog.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CHOOSEIMAGE)) {
        target.showRationaleForCamera(new ChooseImagePermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_CHOOSEIMAGE, REQUEST_CHOOSEIMAGE);
      }
    }
  }

  static void showContactsWithCheck(AddServiceNoteActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWCONTACTS)) {
      target.showContacts();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWCONTACTS)) {
        target.showRationaleForContacts(new ShowContactsPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_SHOWCONTACTS, REQUEST_SHOWCONTACTS);
      }
    }
  }

  static void showLocationWithCheck(AddServiceNoteActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWLOCATION)) {
      target.showLocation();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWLOCATION)) {
        target.showRationaleForLocation(new ShowLocationPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_SHOWLOCATION, REQUEST_SHOWLOCATION);
      }
    }
  }

  /**
   * After a denial, the rationale check is run again. If it is now false, the user chose "don't
   * ask again", and the showNeverAsk* callback is used instead of the plain denial callback.
   * Request codes not listed here are ignored.
   */
  static void onRequestPermissionsResult(AddServiceNoteActivity target, int requestCode,
      int[] grantResults) {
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
      case REQUEST_SHOWCONTACTS:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.showContacts();
        } else {
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWCONTACTS)) {
            target.showNeverAskForContacts();
          } else {
            target.onContactsDenied();
          }
        }
        break;
      case REQUEST_SHOWLOCATION:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.showLocation();
        } else {
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWLOCATION)) {
            target.showNeverAskForLocation();
          } else {
            target.onLocationDenied();
          }
        }
        break;
      default:
        break;
    }
  }

  /**
   * Holds the activity only weakly so that a pending rationale dialog does not keep a finished
   * activity in memory. If the activity has been collected, proceed and cancel do nothing.
   */
  private static final class ChooseImagePermissionRequest implements PermissionRequest {
    private final WeakReference<AddServiceNoteActivity> weakTarget;

    private ChooseImagePermissionRequest(AddServiceNoteActivity target) {
      this.weakTarget = new WeakReference<AddServiceNoteActivity>(target);
    }

    @Override
    public void proceed() {
      AddServiceNoteActivity target = weakTarget.get();
      if (target == null) return;
      // Reuses REQUEST_CHOOSEIMAGE so the system's answer lands in the matching case of
      // onRequestPermissionsResult.
      ActivityCompat.requestPermissions(target, PERMISSION_CHOOSEIMAGE, REQUEST_CHOOSEIMAGE);
    }

    @Override
    public void cancel() {
      AddServiceNoteActivity target = weakTarget.get();
      if (target == null) return;
      // Declining the rationale is reported through the same callback as a denial in the system
      // dialog.
      target.onCameraDenied();
    }
  }

  private static final class ShowContactsPermissionRequest implements PermissionRequest {
    private final WeakReference<AddServiceNoteActivity> weakTarget;

    private ShowContactsPermissionRequest(AddServiceNoteActivity target) {
      this.weakTarget = new WeakReference<AddServiceNoteActivity>(target);
    }

    @Override
    public void proceed() {
      AddServiceNoteActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWCONTACTS, REQUEST_SHOWCONTACTS);
    }

    @Override
    public void cancel() {
      AddServiceNoteActivity target = weakTarget.get();
      if (target == null) return;
      target.onContactsDenied();
    }
  }

  private static final class ShowLocationPermissionRequest implements PermissionRequest {
    private final WeakReference<AddServiceNoteActivity> weakTarget;

    private ShowLocationPermissionRequest(AddServiceNoteActivity target) {
      this.weakTarget = new WeakReference<AddServiceNoteActivity>(target);
    }

    @Override
    public void proceed() {
      AddServiceNoteActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWLOCATION, REQUEST_SHOWLOCATION);
    }

    @Override
    public void cancel() {
      AddServiceNoteActivity target = weakTarget.get();
      if (target == null) return;
      target.onLocationDenied();
    }
  }
}
