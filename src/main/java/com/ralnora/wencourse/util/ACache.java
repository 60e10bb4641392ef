/*
 * Keeps strings on disk under the app's cache directory, in an ACache folder with one file per
 * key. get hands out one shared instance per folder path, and the constructor creates the folder.
 * put writes or deletes a key's file, and getAsString reads it back in full as UTF-8. I/O errors
 * are printed and swallowed, so callers see null from getAsString instead of an exception.
 */
package com.ralnora.wencourse.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

/**
 * 以文件保存的字符串缓存，每个 key 一个文件
 */
public class ACache {
    /**
     * Instances are keyed by the folder's absolute path, so repeated get calls for the same cache
     * directory share one object; access is guarded by synchronizing on the map itself.
     */
    private static final Map<String, ACache> mInstanceMap = new HashMap<String, ACache>();
    private final File cacheDir;

    public static ACache get(Context ctx) {
        File dir = new File(ctx.getCacheDir(), "ACache");
        synchronized (mInstanceMap) {
            ACache cache = mInstanceMap.get(dir.getAbsolutePath());
            if (cache == null) {
                cache = new ACache(dir);
                mInstanceMap.put(dir.getAbsolutePath(), cache);
            }
            return cache;
        }
    }

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
    }

    /**
     * The file name is the decimal key.hashCode(), so a key hashing to -5 is stored in a file
     * named -5.
     */
    private File newFile(String key) {
        return new File(cacheDir, key.hashCode() + "");
    }

    public void put(String key, String value) {
        // A null value removes the key, so a later getAsString returns null.
        if (value == null) {
            newFile(key).delete();
            return;
        }
        Writer out = null;
        try {
            // FileOutputStream without append replaces any earlier content for the key.
            out = new OutputStreamWriter(new FileOutputStream(newFile(key)), "UTF-8");
            out.write(value);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 没有缓存时返回 null
     */
    public String getAsString(String key) {
        File file = newFile(key);
        if (!file.exists()) {
            return null;
        }
        Reader in = null;
        try {
            in = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
            StringBuilder builder = new StringBuilder();
            char[] buffer = new char[1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                builder.append(buffer, 0, n);
            }
            return builder.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
