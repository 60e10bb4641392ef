/*
 * Singleton over one private preferences file holding the language settings. A missing key reads
 * as "".
 */
package com.normetix.common.utils.language;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's language settings, kept in their own preferences file.
 */
public class SpUtil {

    private static final String NAME = "language_setting";
    private static SpUtil instance;
    private final SharedPreferences preferences;

    private SpUtil(Context context) {
        // The application context is used, so the singleton does not hold on to the activity that
        // first asked for it.
        preferences = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Only the first caller's context is used; later contexts are ignored.
     */
    public static SpUtil getInstance(Context context) {
        if (instance == null)
            synchronized (SpUtil.class) {
                if (instance == null)
                    instance = new SpUtil(context);
            }
        return instance;
    }

    public void putString(String key, String value) {
        // apply saves in the background, but getString sees the new value at once.
        preferences.edit().putString(key, value).apply();
    }

    /**
     * @return the stored value, or "" when none is stored
     */
    public String getString(String key) {
        return preferences.getString(key, "");
    }
}
