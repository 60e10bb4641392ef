/*
 * Gives a per-install device ID plus a few device facts. The first constructor call loads a UUID
 * from private preferences, or creates and stores a random one, into a static field that every
 * instance then returns. getMac and getAvailableDiskSize are independent static helpers.
 */
package com.ralnora.wencourse.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.StatFs;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.UUID;

public class DeviceInfoUtil {
    private static final String PREFS_FILE = "device_id.xml";
    private static final String PREFS_DEVICE_ID = "device_id";

    private static UUID uuid;

    /**
     * 设备的唯一ID：第一次生成后保存，之后一直相同
     */
    public DeviceInfoUtil(Context context) {
        if (uuid == null) {
            synchronized (DeviceInfoUtil.class) {
                // Checked again inside the lock so that a thread which waited there does not
                // generate a second UUID.
                if (uuid == null) {
                    SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
                    String id = prefs.getString(PREFS_DEVICE_ID, null);
                    if (id != null) {
                        uuid = UUID.fromString(id);
                    } else {
                        uuid = UUID.randomUUID();
                        // commit writes synchronously, so the ID is on disk before the constructor
                        // returns.
                        prefs.edit().putString(PREFS_DEVICE_ID, uuid.toString()).commit();
                    }
                }
            }
        }
    }

    public UUID getDeviceUuid() {
        return uuid;
    }

    /**
     * wlan0 的MAC地址，取不到时为空串
     */
    public static String getMac() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.getName().equalsIgnoreCase("wlan0")) {
                    continue;
                }
                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }
                StringBuilder builder = new StringBuilder();
                for (byte b : macBytes) {
                    // Each byte becomes two uppercase hex digits and a colon, so bytes 0x0A, 0x1B
                    // give 0A:1B: before the trailing colon is dropped.
                    builder.append(String.format("%02X:", b));
                }
                if (builder.length() > 0) {
                    builder.deleteCharAt(builder.length() - 1);
                }
                return builder.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when no interface named wlan0 exists or when listing the interfaces fails.
        return "";
    }

    /**
     * 外部存储可用空间，单位M
     */
    public static float getAvailableDiskSize() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        // Bytes are divided by 1024 twice, so 5368709120 bytes gives 5120.0.
        return stat.getAvailableBytes() / 1024f / 1024f;
    }
}
