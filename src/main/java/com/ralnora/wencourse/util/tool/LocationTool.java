/*
 * Wraps one LocationService built from the application context in a lazily created singleton, so
 * starting and stopping location updates always goes through the same service. startLocate
 * registers a listener and starts the service; stopLocation removes that same listener and stops
 * it.
 */
package com.ralnora.wencourse.util.tool;

import com.baidu.location.BDLocationListener;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.service.LocationService;

/**
 * 定位服务工具
 */
public class LocationTool {

    private static final String TAG = "LocationTool";

    private static LocationTool tool = null;

    /**
     * Built once in the private constructor, which runs only from getDefault.
     */
    private static LocationService locationService;

    private BDLocationListener listner;

    public static LocationTool getDefault() {
        if (null == tool) {
            synchronized (LocationTool.class) {//多线程环境同步实例化对象
                if (null == tool) {
                    tool = new LocationTool();
                }
            }
        }
        return tool;
    }

    private LocationTool() {
        locationService = new LocationService(MyApplication.getContext());
    }

    /**
     * The listener is kept so that stopLocation can unregister it. The option is applied before
     * start, so the service runs with the option it returns from getOption.
     */
    public void startLocate(BDLocationListener listner) {
        this.listner = listner;
        //注册监听
        locationService.registerListener(listner);
        locationService.setLocationOption(locationService.getOption());
        locationService.start();// 定位SDK
    }

    /**
     * Unregisters only the listener from the latest startLocate call; listeners registered by
     * earlier calls stay registered.
     */
    public void stopLocation() {
        if (locationService != null) {
            //注销监听
            locationService.unregisterListener(listner);
            locationService.stop();
        }
    }
}
