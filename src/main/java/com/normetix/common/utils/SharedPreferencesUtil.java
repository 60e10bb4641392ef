/*
 * Reads and writes strings in one private preferences file named by NAME.
 */
package com.normetix.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtil {

    private static final String NAME = "normetix_preferences";

    public static boolean putString(Context context, String key, String value) {
        // commit writes synchronously and returns whether the write succeeded, blocking the
        // calling thread until it is done.
        return preferences(context).edit().putString(key, value).commit();
    }

    public static String getString(Context context, String key, String def) {
        return preferences(context).getString(key, def);
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }
}
