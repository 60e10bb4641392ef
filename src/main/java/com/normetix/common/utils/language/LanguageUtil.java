package com.normetix.common.utils.language;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import com.normetix.base.application.NormetixApp;

import java.util.Locale;

/**
 * The app's language: a code chosen by the user ("ch" or "zh" for Chinese, "en", "th", ...) and
 * stored under "language" by {@link SpUtil}, or the device's language when none is chosen.
 */
public class LanguageUtil {

    private static final String KEY_LANGUAGE = "language";

    /**
     * Switches the resources of the context and of the application to the language right away.
     */
    public static void changeAppLanguage(Context context, String language) {
        Locale locale = localeOf(language);
        Locale.setDefault(locale);
        updateResources(context.getResources(), locale);
        updateResources(context.getApplicationContext().getResources(), locale);
    }

    /**
     * The code the server takes for the language of its messages and content: "ch" for Chinese,
     * otherwise the language code itself ("en", "th", ...).
     */
    public static String getServiceMessageLanguageByCode() {
        String language = SpUtil.getInstance(NormetixApp.getAppComponent().getApplication()).getString(KEY_LANGUAGE);
        if (TextUtils.isEmpty(language)) {
            language = Locale.getDefault().getLanguage();
        }
        return "zh".equals(language) ? "ch" : language;
    }

    private static Locale localeOf(String language) {
        if ("ch".equals(language) || "zh".equals(language)) {
            return Locale.SIMPLIFIED_CHINESE;
        }
        return new Locale(language);
    }

    private static void updateResources(Resources resources, Locale locale) {
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
