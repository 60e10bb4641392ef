/*
 * Produces a blurred copy of the current screen. ShotUtil.myShot captures it, the shot is scaled
 * down by SCALE, and it is then box-blurred across and down. The result stays at the reduced size,
 * so 1080x1920 becomes 135x240, and it is null when no screenshot was taken.
 */
package com.ralnora.wencourse.util;

import android.app.Activity;
import android.graphics.Bitmap;

public class BlurUtil {
    private static final int SCALE = 8;
    private static final int RADIUS = 4;

    /**
     * 当前界面截图，缩小后做模糊
     */
    public static Bitmap blur(Activity activity) {
        Bitmap shot = ShotUtil.myShot(activity);
        if (shot == null) {
            return null;
        }
        // Clamped to 1 so a shot narrower than 8 px still yields a valid bitmap.
        int w = Math.max(1, shot.getWidth() / SCALE);
        int h = Math.max(1, shot.getHeight() / SCALE);
        Bitmap small = Bitmap.createScaledBitmap(shot, w, h, true);
        int[] pixels = new int[w * h];
        small.getPixels(pixels, 0, w, 0, 0, w, h);
        // A horizontal pass followed by a vertical pass gives a square box average over up to 9x9
        // pixels.
        boxBlur(pixels, w, h, true);
        boxBlur(pixels, w, h, false);
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }

    private static void boxBlur(int[] pixels, int w, int h, boolean horizontal) {
        // Results go to a separate array so that later pixels in the pass average unblurred
        // neighbours.
        int[] out = new int[pixels.length];
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the line's ends, so edge pixels average fewer samples:
                // 5 at the very edge instead of 9.
                for (int k = Math.max(0, i - RADIUS); k <= Math.min(length - 1, i + RADIUS); k++) {
                    int p = pixels[horizontal ? line * w + k : k * w + line];
                    a += p >>> 24;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                out[horizontal ? line * w + i : i * w + line] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
        System.arraycopy(out, 0, pixels, 0, pixels.length);
    }
}
