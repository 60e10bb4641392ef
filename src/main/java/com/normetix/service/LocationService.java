/*
 * Wraps one Baidu LocationClient made from the given context. Listeners are added to and removed
 * from it, an option is set on it, and start and stop switch it on and off. The methods guard with
 * null or isStarted checks, so null arguments and repeated start or stop calls change nothing.
 */
package com.normetix.service;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * Locates the device through the Baidu location client; listeners receive the place with its
 * address (province, city, district).
 */
public class LocationService {
    private final LocationClient client;
    private LocationClientOption option;

    public LocationService(Context context) {
        client = new LocationClient(context);
    }

    public void registerListener(BDAbstractLocationListener listener) {
        if (listener != null) {
            client.registerLocationListener(listener);
        }
    }

    public void unregisterListener(BDAbstractLocationListener listener) {
        if (listener != null) {
            client.unRegisterLocationListener(listener);
        }
    }

    /**
     * The default option: one location, with its address.
     */
    public LocationClientOption getOption() {
        // Built once and cached; it reaches the client only when passed to setLocationOption.
        if (option == null) {
            option = new LocationClientOption();
            option.setIsNeedAddress(true);
        }
        return option;
    }

    public void setLocationOption(LocationClientOption option) {
        if (option != null) {
            // A running client is stopped before the option is set and is left stopped, so start
            // must be called again.
            if (client.isStarted()) {
                client.stop();
            }
            client.setLocOption(option);
        }
    }

    public void start() {
        if (!client.isStarted()) {
            client.start();
        }
    }

    public void stop() {
        if (client.isStarted()) {
            client.stop();
        }
    }
}
