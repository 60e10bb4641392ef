// Stand-in for the Sensors Analytics SDK: nothing is sent or stored; each call is written to the log.
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.util.List;

/**
 * Both sharedInstance overloads hand out one instance, made by whichever runs first. Every other
 * call only writes a debug line under the SensorsDataAPI tag, with its detail appended when it is
 * not null.
 */
public class SensorsDataAPI {
    private static final String TAG = "SensorsDataAPI";
    private static SensorsDataAPI instance;

    public enum DebugMode { DEBUG_OFF, DEBUG_AND_TRACK }

    public enum AutoTrackEventType { APP_START, APP_END, APP_CLICK, APP_VIEW_SCREEN }

    private SensorsDataAPI() {
    }

    public static synchronized SensorsDataAPI sharedInstance(Context context, String serverUrl, DebugMode debugMode) {
        if (instance == null) {
            instance = new SensorsDataAPI();
        }
        Log.d(TAG, "init " + serverUrl + " " + debugMode);
        return instance;
    }

    public static synchronized SensorsDataAPI sharedInstance() {
        if (instance == null) {
            instance = new SensorsDataAPI();
        }
        return instance;
    }

    private void log(String what, Object detail) {
        Log.d(TAG, what + (detail == null ? "" : " " + detail));
    }

    public void track(String event, JSONObject properties) {
        log("track " + event, properties);
    }

    public void trackViewScreen(String url, JSONObject properties) {
        log("trackViewScreen " + url, properties);
    }

    public void enableAutoTrack(List<AutoTrackEventType> eventTypeList) {
        log("enableAutoTrack", eventTypeList);
    }

    public void trackInstallation(String eventName) {
        log("trackInstallation " + eventName, null);
    }

    public void trackAppCrash() {
        log("trackAppCrash", null);
    }

    public void registerSuperProperties(JSONObject superProperties) {
        log("registerSuperProperties", superProperties);
    }

    public void unregisterSuperProperty(String key) {
        log("unregisterSuperProperty " + key, null);
    }

    public void clearSuperProperties() {
        log("clearSuperProperties", null);
    }

    public void login(String loginId) {
        log("login " + loginId, null);
    }

    public void logout() {
        log("logout", null);
    }

    public void trackTimerStart(String event) {
        log("trackTimerStart " + event, null);
    }

    public void trackTimerEnd(String event, JSONObject properties) {
        log("trackTimerEnd " + event, properties);
    }

    public void profileSet(JSONObject properties) {
        log("profileSet", properties);
    }
}
