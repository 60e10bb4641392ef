package com.normetix.common.utils;

import android.content.Context;

import com.normetix.base.application.NormetixApp;

import java.util.Collection;

public class Utility {

    public static boolean listHasElement(Collection<?> list) {
        return list != null && !list.isEmpty();
    }

    /**
     * A fragment asks while it is being constructed, before it has a context: the app's own is used.
     */
    public static String getApplicationName(Context context) {
        return AppUtils.getAppName(context != null ? context : NormetixApp.getAppComponent().getApplication());
    }
}
