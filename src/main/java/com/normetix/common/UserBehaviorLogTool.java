/*
 * Wraps the Sensors Data analytics SDK behind one shared, chainable object. initSensorSDK creates
 * the SDK with an endpoint picked by the debug flag, then registers app-wide properties, the
 * user's phone and location, an install event and crash tracking. A custom event is built by
 * calling event, adding properties and then post. The properties stay on the shared object between
 * calls, and trackViewScreen and the timer end in trackTime send whatever is set at that moment.
 * The other methods go through the SDK's shared instance, so initSensorSDK comes first.
 */
package com.normetix.common;

import android.content.Context;
import android.text.TextUtils;

import com.normetix.api.ServerUrlUtil;
import com.normetix.base.application.NormetixApp;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UserBehaviorLogTool {

    /**
     * Lazily created single instance from getDefault; every caller shares it, and with it the
     * pending event name and properties.
     */
    private static UserBehaviorLogTool recodUtil;
    private String event;
    private static final String SA_SERVER_URL = "https://analytics.example/sa?project=production"; // 服务器端接受地址
    private static final String SA_SERVER_URL_TEST = "https://analytics.example/sa?project=default";
    /**
     * Threshold in whole seconds, read only by isTimeIntevalValid.
     */
    private static final int MINIMUM_LOG_TIME_SECOND = 5;
    /**
     * Read by initSensorSDK to pick both the endpoint and the SDK debug mode, so isDebug must be
     * called before that to have any effect.
     */
    private SensorsDataAPI.DebugMode SA_DEBUG_MODE = SensorsDataAPI.DebugMode.DEBUG_OFF;

    /**
     * Properties of the event being built; null until addProperties first runs.
     */
    private JSONObject properties = null;
    private long startTrackTime = 0;

    public static UserBehaviorLogTool getDefault() {
        // Checks for null without the lock and again inside it, so concurrent first calls create
        // only one instance.
        if (recodUtil == null)
            synchronized (UserBehaviorLogTool.class) {
                if (recodUtil == null)
                    recodUtil = new UserBehaviorLogTool();
            }
        return recodUtil;
    }

    public UserBehaviorLogTool event(String eventName) {
        // Drops properties left over from a previous event; an empty object is kept, and
        // addProperties reuses it.
        if (properties != null && properties.length() != 0)
            properties = null;
        this.event = eventName;
        return this;
    }

    public UserBehaviorLogTool addProperties(String key, Object value) {
        // A JSONException from put, such as a non-finite double, is printed and the builder is
        // returned anyway.
        try {
            if (properties == null) {
                properties = new JSONObject();
            }
            properties.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public UserBehaviorLogTool post() {
        // Needs a non-empty event name and at least one property, or it throws
        // IllegalArgumentException. Properties are not cleared after sending; the next event call
        // does that.
        if (TextUtils.isEmpty(event))
            throw new IllegalArgumentException("event must be set.");
        if (properties == null || properties.length() == 0)
            throw new IllegalArgumentException("property must be add.");
        SensorsDataAPI.sharedInstance().track(event, properties);
        return this;
    }

    public UserBehaviorLogTool trackViewScreen() {
        if (properties == null || properties.length() == 0)
            throw new IllegalArgumentException("property must be add.");
        // Sends a screen view with no URL and the current properties; the event name set by event
        // is not used here.
        SensorsDataAPI.sharedInstance().trackViewScreen(null, properties);
        return this;
    }

    public UserBehaviorLogTool isDebug(boolean debug) {
        SA_DEBUG_MODE = debug ? SensorsDataAPI.DebugMode.DEBUG_AND_TRACK : SensorsDataAPI.DebugMode.DEBUG_OFF;
        return this;
    }


    /**
     * 开启自动采集
     * <p>
     * App 的启动、关闭、页面浏览和控件点击事件
     *
     * @return this
     */
    public UserBehaviorLogTool autoTrack() {
        // Any exception while enabling auto tracking is printed, not thrown, so the chain
        // continues.
        try {
            List<SensorsDataAPI.AutoTrackEventType> eventTypeList = new ArrayList<>();
            // App 启动事件
            eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_START);
            // App 关闭事件
            eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_END);
            // App 页面浏览事件
            eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_VIEW_SCREEN);
            // App 中控件点击事件（当前包括按钮、CheckBox、下拉框、tab）
            eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_CLICK);
            SensorsDataAPI.sharedInstance().enableAutoTrack(eventTypeList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    private void trackInstallation(){
        SensorsDataAPI.sharedInstance().trackInstallation("AppInstall");
    }


    /**
     * With debug off the production URL is used, otherwise the test project URL. The calls after
     * it rely on the instance it creates.
     */
    public UserBehaviorLogTool initSensorSDK(Context mContext) {
        // 初始化SDK
        SensorsDataAPI.sharedInstance(mContext,
                SA_DEBUG_MODE == SensorsDataAPI.DebugMode.DEBUG_OFF ? SA_SERVER_URL : SA_SERVER_URL_TEST, SA_DEBUG_MODE);

        setPublicValue();
        setUserProfile();
        trackInstallation();
        SensorsDataAPI.sharedInstance().trackAppCrash();

        return this;
    }

    private void setPublicValue() {
        try {
            JSONObject jsonSet = new JSONObject();
            jsonSet.put("app_name", ServerUrlUtil.APP_CODE);
            jsonSet.put("platformType", "Android");
            // True when the user has any industry location, false when it is null.
            boolean isNurturingMember = NormetixApp.getAppComponent().getUserInfo().getIndustryLocation()==null?false:true;
            jsonSet.put("isNurturingMember",isNurturingMember);
            SensorsDataAPI.sharedInstance().registerSuperProperties(jsonSet);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public UserBehaviorLogTool userLogin(String userID) {
        SensorsDataAPI.sharedInstance().login(userID);
        return this;
    }

    public UserBehaviorLogTool userLogout() {
        SensorsDataAPI.sharedInstance().logout();
        return this;
    }


    public UserBehaviorLogTool clearSuperProperties() {
        SensorsDataAPI.sharedInstance().clearSuperProperties();
        return this;
    }

    public UserBehaviorLogTool deleteSingleProperty(String key) {
        SensorsDataAPI.sharedInstance().unregisterSuperProperty(key);
        return this;
    }


    /**
     * The event parameter shadows the field, so the name set by event is not used. When onStart is
     * false, the timer ends and sends the shared properties, which may still hold those of the
     * last built event.
     */
    public UserBehaviorLogTool trackTime(boolean onStart, String event) {
        if (onStart) {
            SensorsDataAPI.sharedInstance().trackTimerStart(event);
        } else {
            long nowTime = new Date().getTime();
            SensorsDataAPI.sharedInstance().trackTimerEnd(event, properties);
        }
        return this;
    }

    public void setUserProfile() {
        try {
            JSONObject jsonSet = new JSONObject();
            jsonSet.put("phone", NormetixApp.getAppComponent().getUserInfo().getLoginPhone());
            SensorsDataAPI.sharedInstance().profileSet(jsonSet);

            JSONObject jsonSet2 = new JSONObject();
            // Province, city and county names go in as super properties, unlike the phone above,
            // which is a profile field; the county is stored under the key region.
            jsonSet2.put("province", NormetixApp.getAppComponent().getUserInfo().getLocation().getProvince().areaName);
            jsonSet2.put("city", NormetixApp.getAppComponent().getUserInfo().getLocation().getCity().areaName);
            jsonSet2.put("region", NormetixApp.getAppComponent().getUserInfo().getLocation().getCounty().areaName);
            SensorsDataAPI.sharedInstance().registerSuperProperties(jsonSet2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Valid only when startTime is positive and the gap is at least MINIMUM_LOG_TIME_SECOND whole
     * seconds. For example, start 10000 and end 14999 give 4999/1000 = 4, so false, while end
     * 15000 gives 5, so true.
     */
    private boolean isTimeIntevalValid(long endtime, long startTime) {
        boolean result = false;
        if (startTime > 0) {
            result = true;
        } else {
            return false;
        }
        // Integer division truncates, and the sign is dropped below, so an end before the start is
        // judged by the size of the gap alone.
        long diff = (endtime - startTime) / 1000;
        if (diff < 0)
            diff = -diff;
        if (diff < MINIMUM_LOG_TIME_SECOND)
            result = false;
        return result;

    }
}
