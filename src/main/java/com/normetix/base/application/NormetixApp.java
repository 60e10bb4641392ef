/*
 * Holds process-wide statics that onCreate fills: the Dagger app component, the Application used
 * for resource lookups, and the foreground activity kept current by a lifecycle callback. Until
 * onCreate has run, the getters return null and primaryColor cannot resolve its color. The
 * activity tracker overwrites currentActivity on each create or resume and clears it only on the
 * matching destroy.
 */
package com.normetix.base.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.normetix.base.injection.AppComponent;
import com.normetix.base.injection.AppModule;
import com.normetix.base.injection.DaggerAppComponent;
import com.normetix.business.R;

import cn.sharesdk.framework.ShareSDK;

/**
 * Base class of the app's Application: onCreate builds the app component (application, signed-in
 * user, server access) and from then on keeps track of the activity in front.
 */
public class NormetixApp extends Application {
    /**
     * Null until onCreate; read through getAppComponent by code that needs the shared user or
     * Retrofit.
     */
    private static AppComponent appComponent;
    private static Application application;
    private static Activity currentActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        // primaryColor reads resources through this field, so it is set before anything else in
        // onCreate.
        application = this;
        currentActivity = null;
        // Dagger creates the @Singleton objects lazily, so the saved user is read and Retrofit
        // built when first requested, not here.
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
        // Registered in onCreate, before any activity of the process exists, so the first
        // activity's onActivityCreated is seen.
        registerActivityLifecycleCallbacks(new ActivityTracker());
        ShareSDK.initSDK(this);
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * The activity most recently created or resumed that is not destroyed yet, or null.
     */
    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    public static int primaryColor() {
        // With application still null, before onCreate, this lookup fails.
        return ContextCompat.getColor(application, R.color.colorPrimary);
    }

    private static class ActivityTracker implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            currentActivity = activity;
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            currentActivity = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Clears only if the destroyed activity is still the tracked one: when A opens B, B's
            // create and resume already replaced A, so A's later destruction must leave B in
            // place.
            if (currentActivity == activity) {
                currentActivity = null;
            }
        }
    }
}
