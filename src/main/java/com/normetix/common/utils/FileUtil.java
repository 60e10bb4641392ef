package com.normetix.common.utils;

import android.os.Environment;

import java.io.File;

public class FileUtil {

    private static final String USER_DATA_DIR = "normetix/userdata";

    /**
     * The folder on external storage for files the user makes (cropped pictures, ...), created on
     * first use.
     */
    public static File getUserDataDir() {
        File dir = new File(Environment.getExternalStorageDirectory(), USER_DATA_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
