package com.normetix.base.application;

import android.app.Activity;

/**
 * What the app's Application offers the library's screens.
 */
public interface ApplicationContract {
    /**
     * Shows the app's own login screen; false when the app has none and the library's is to be used.
     */
    boolean showCustomLoginView();

    void showAboutAppView();

    void showCloudCourseDetail(int courseId);

    /**
     * Returns to the app's main tab screen, closing the given one, e.g. after a language change.
     */
    void backToMainTabActivity(Activity activity);
}
