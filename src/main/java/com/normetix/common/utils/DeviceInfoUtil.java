/*
 * Computes one device UUID per process and caches it in a static field shared by every instance,
 * so constructing the class is what fills the value and getDeviceUuid only reads it. Creation is
 * guarded by double-checked locking on the class. The first id ever written to the preferences
 * file wins on every later launch.
 */
package com.normetix.common.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * A stable id of this device. It is made from the Android id when the system has one, otherwise
 * at random, and kept in preferences so it stays the same across launches.
 */
public class DeviceInfoUtil {

    private static final String PREFS_FILE = "device_id.xml";
    private static final String PREFS_DEVICE_ID = "device_id";
    /**
     * Volatile so a thread skipping the lock sees a fully set UUID written by another thread.
     */
    private static volatile UUID uuid;

    @SuppressLint("HardwareIds")
    public DeviceInfoUtil(Context context) {
        if (uuid == null) {
            synchronized (DeviceInfoUtil.class) {
                if (uuid == null) {
                    SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS_FILE, 0);
                    String id = prefs.getString(PREFS_DEVICE_ID, null);
                    if (id != null) {
                        uuid = UUID.fromString(id);
                    } else {
                        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                        if (!TextUtils.isEmpty(androidId)) {
                            // Name-based UUID from the Android id's bytes: the same Android id
                            // always gives the same UUID.
                            uuid = UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8));
                        } else {
                            uuid = UUID.randomUUID();
                        }
                        // Saved asynchronously with apply; the in-memory uuid is already set, so
                        // this instance does not wait for the write.
                        prefs.edit().putString(PREFS_DEVICE_ID, uuid.toString()).apply();
                    }
                }
            }
        }
    }

    /**
     * Never null once a constructor has run, since every branch above sets uuid.
     */
    public UUID getDeviceUuid() {
        return uuid;
    }
}
