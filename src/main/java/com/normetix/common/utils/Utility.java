package com.normetix.common.utils;

import android.content.Context;

import java.util.Collection;

public class Utility {

    public static boolean listHasElement(Collection<?> list) {
        return list != null && !list.isEmpty();
    }

    public static String getApplicationName(Context context) {
        return AppUtils.getAppName(context);
    }
}
