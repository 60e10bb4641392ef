/*
 * Measures files or folders in a chosen unit and writes bitmaps to JPEG files in the cache.
 * getFileOrFilesSize sums a folder's contents through the recursive getFilesSize and rounds to two
 * decimals. saveBitmap2file names the file by the current time and deletes it when writing fails.
 */
package com.ralnora.wencourse.util;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;

public class FileUtil {
    public static final int SIZETYPE_B = 1;
    public static final int SIZETYPE_KB = 2;
    public static final int SIZETYPE_MB = 3;
    public static final int SIZETYPE_GB = 4;

    /**
     * 文件或文件夹的大小，sizeType 为单位（1 B，2 KB，3 MB，4 GB），保留两位小数
     */
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        File file = new File(filePath);
        // A missing path has a File.length() of 0, so the result is 0.0.
        long blockSize = file.isDirectory() ? getFilesSize(file) : file.length();
        double size;
        // Any sizeType outside 2 to 4 reports bytes. Example: 1500000 bytes as SIZETYPE_MB is
        // 1.4305…, rounded half up to 1.43.
        switch (sizeType) {
            case SIZETYPE_KB:
                size = blockSize / 1024d;
                break;
            case SIZETYPE_MB:
                size = blockSize / 1048576d;
                break;
            case SIZETYPE_GB:
                size = blockSize / 1073741824d;
                break;
            default:
                size = blockSize;
                break;
        }
        return new BigDecimal(size).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    private static long getFilesSize(File dir) {
        long size = 0;
        File[] files = dir.listFiles();
        // listFiles gives null for a folder it cannot read, and such a folder counts as 0.
        if (files == null) {
            return 0;
        }
        for (File f : files) {
            size += f.isDirectory() ? getFilesSize(f) : f.length();
        }
        return size;
    }

    /**
     * 把图片存为缓存目录下的jpg文件；写入失败时删掉该文件，返回的文件不存在
     */
    public static File saveBitmap2file(Context context, Bitmap bitmap) {
        // The external cache is preferred, with the internal cache used when the external one is
        // unavailable.
        File file = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(),
                System.currentTimeMillis() + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                // A false from compress is turned into an exception so that it shares the delete
                // path below.
                throw new IOException("compress failed");
            }
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Returned even on failure, so callers should check exists().
        return file;
    }
}
