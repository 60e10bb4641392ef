/*
 * Wraps a single Baidu LocationClient built in the constructor with the cached default option.
 * Callers register a BDLocationListener to get results, then call start and stop.
 * setLocationOption swaps the option and leaves the client stopped. start, stop and the
 * constructor take objLock; the listener and option methods do not.
 */
package com.ralnora.wencourse.service;

import android.content.Context;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 百度定位的封装：一个 LocationClient，默认选项要求返回地址
 */
public class LocationService {
    /**
     * Created once in the constructor and never reassigned, so every method works on the same
     * client.
     */
    private LocationClient client;
    /**
     * Lazily built by getOption and then reused. Callers that edit the returned object change this
     * cached default.
     */
    private LocationClientOption mOption;
    private final Object objLock = new Object();

    /**
     * Applies the default option before anything can call start, so the first fix already asks for
     * an address.
     */
    public LocationService(Context locationContext) {
        synchronized (objLock) {
            if (client == null) {
                client = new LocationClient(locationContext);
                client.setLocOption(getOption());
            }
        }
    }

    /**
     * A null listener is refused with false and nothing is registered; any other listener returns
     * true.
     */
    public boolean registerListener(BDLocationListener listener) {
        if (listener == null) {
            return false;
        }
        client.registerLocationListener(listener);
        return true;
    }

    public void unregisterListener(BDLocationListener listener) {
        if (listener != null) {
            client.unRegisterLocationListener(listener);
        }
    }

    public boolean setLocationOption(LocationClientOption option) {
        if (option == null) {
            return false;
        }
        // A running client is stopped before the option changes and is not restarted. Results stop
        // until start is called again.
        if (client.isStarted()) {
            client.stop();
        }
        client.setLocOption(option);
        return true;
    }

    /**
     * 默认选项：高精度，bd09ll 坐标，需要地址，只定位一次
     */
    public LocationClientOption getOption() {
        // Only the first call builds the option; later calls return that same instance unchanged.
        if (mOption == null) {
            mOption = new LocationClientOption();
            mOption.setCoorType("bd09ll");
            mOption.setScanSpan(0);
            mOption.setIsNeedAddress(true);
        }
        return mOption;
    }

    /**
     * Skips start when the client is already running, so repeated calls do not restart it.
     */
    public void start() {
        synchronized (objLock) {
            if (client != null && !client.isStarted()) {
                client.start();
            }
        }
    }

    public void stop() {
        synchronized (objLock) {
            if (client != null && client.isStarted()) {
                client.stop();
            }
        }
    }
}
