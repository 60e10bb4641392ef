/*
 * Reads the active network from ConnectivityManager to tell whether the device is online, whether
 * it is on Wi-Fi, and which generation a mobile link is.
 */
package com.ralnora.wencourse.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class NetwokUtil {

    private static NetworkInfo getActiveInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service or no active network gives null, which every caller here treats as not
        // connected.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static boolean isNetConnected(Context context) {
        NetworkInfo info = getActiveInfo(context);
        return info != null && info.isConnected();
    }

    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = getActiveInfo(context);
        // Needs both a live connection and the Wi-Fi type, so a connected mobile link gives false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * 网络类型：WIFI、2G、3G、4G，无网络时为空串
     */
    public static String getAPNType(Context context) {
        NetworkInfo info = getActiveInfo(context);
        if (info == null || !info.isConnected()) {
            return "";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "WIFI";
        }
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            // Other transports report the platform's own type name.
            return info.getTypeName();
        }
        // Only the five listed subtypes count as 2G and only LTE counts as 4G; any other subtype,
        // including unknown ones, reports 3G.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4G";
            default:
                return "3G";
        }
    }
}
