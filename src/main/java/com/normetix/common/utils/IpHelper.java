/*
 * Finds the device's IPv4 address as dotted text, trying the Wi-Fi connection first and falling
 * back to scanning network interfaces. An empty string means neither source gave an address.
 */
package com.normetix.common.utils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

/**
 * The device's own IP address, sent along with user actions: the Wi-Fi address when Wi-Fi is
 * connected, otherwise the first non-loopback IPv4 address of any network interface.
 */
public class IpHelper {

    public static String getIp(Context context) {
        String ip = getWifiIp(context);
        // Empty covers Wi-Fi off, no Wi-Fi manager, or no assigned Wi-Fi address.
        if (ip.isEmpty()) {
            ip = getLocalIpAddress();
        }
        return ip;
    }

    private static String getWifiIp(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null || !wifiManager.isWifiEnabled()) {
            return "";
        }
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // An address of 0 means Wi-Fi is on but not connected.
        int address = wifiInfo == null ? 0 : wifiInfo.getIpAddress();
        if (address == 0) {
            return "";
        }
        return (address & 0xFF) + "." + ((address >> 8) & 0xFF) + "." + ((address >> 16) & 0xFF) + "." + ((address >> 24) & 0xFF);
    }

    private static String getLocalIpAddress() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            // The enumeration can be null when no interfaces are found, which ends the scan with
            // "".
            while (interfaces != null && interfaces.hasMoreElements()) {
                Enumeration<InetAddress> addresses = interfaces.nextElement().getInetAddresses();
                while (addresses.hasMoreElements()) {
                    InetAddress address = addresses.nextElement();
                    // IPv6 and loopback addresses are skipped; the first match in enumeration
                    // order is returned.
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return "";
    }
}
