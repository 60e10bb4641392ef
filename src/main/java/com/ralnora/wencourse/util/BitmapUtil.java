/*
 * Decodes image files at reduced size and writes bitmaps back to disk. compressBitmap picks a
 * target width from the screen and hands it to decodeBitmap, which reads only the bounds first and
 * then decodes with a power-of-two sample size. saveToSdcard chooses PNG or JPEG from the source
 * path's extension.
 */
package com.ralnora.wencourse.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtil {
    /**
     * 压缩后的最大边长
     */
    private static final int MAX_SIZE = 1280;

    /**
     * 按屏幕宽度和最大边长缩小图片
     */
    public static Bitmap compressBitmap(Context context, String path) {
        // The target is the screen width capped at 1280, so a 1440 px wide screen gives 1280.
        int width = Math.min(context.getResources().getDisplayMetrics().widthPixels, MAX_SIZE);
        return decodeBitmap(path, width);
    }

    /**
     * 按宽度采样解码，宽度不超过 width 的两倍
     */
    public static Bitmap decodeBitmap(String path, int width) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        if (width > 0) {
            // Doubles while the halved width still reaches the target, so the result stays at
            // least width wide. Example: outWidth 4000 and width 1080 give 2, because 4000/4 =
            // 1000 is below 1080, so the image decodes about 2000 px wide.
            while (options.outWidth / (sampleSize * 2) >= width) {
                sampleSize *= 2;
            }
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * 按原图的扩展名保存到 newPath
     */
    public static boolean saveToSdcard(Context context, Bitmap bitmap, String oldPath, String newPath, int quality) {
        if (bitmap == null || newPath == null) {
            return false;
        }
        // Only a .png suffix, in any letter case, selects PNG; any other path, or a null one,
        // gives JPEG.
        Bitmap.CompressFormat format = oldPath != null && oldPath.toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        File file = new File(newPath);
        if (file.getParentFile() != null && !file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            return bitmap.compress(format, quality, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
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
}
