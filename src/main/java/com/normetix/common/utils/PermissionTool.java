/*
 * Requests groups of runtime permissions through RxPermissions and turns the single granted/denied
 * result into one of two listener calls. Each public method only picks the permission group.
 */
package com.normetix.common.utils;

import android.Manifest;
import android.app.Activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Asks for the runtime permissions a feature needs. The listener hears success only when every
 * permission of the group is granted.
 */
public class PermissionTool {

    public static void requestAddImgPermission(Activity activity, PermissionToolListner listner) {
        // Camera plus both storage permissions; denying any one of them reports failure.
        request(activity, listner, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static void requestCallPremission(Activity activity, PermissionToolListner listner) {
        request(activity, listner, Manifest.permission.CALL_PHONE);
    }

    public static void requestLocationPermisssion(Activity activity, PermissionToolListner listner) {
        request(activity, listner, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private static void request(Activity activity, PermissionToolListner listner, String... permissions) {
        // RxPermissions emits true only when all requested permissions are granted; the
        // subscription is not kept, so the listener is called whenever a result arrives.
        new RxPermissions(activity).request(permissions).subscribe(granted -> {
            if (granted) {
                listner.getPermissionSuccess();
            } else {
                listner.getPermissionFailed();
            }
        });
    }

    /**
     * Exactly one of the two methods is called for each result the request emits.
     */
    public interface PermissionToolListner {
        void getPermissionSuccess();

        void getPermissionFailed();
    }
}
