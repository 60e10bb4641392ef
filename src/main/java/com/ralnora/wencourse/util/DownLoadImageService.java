/*
 * Fetches an image with Glide at its original size and hands a Bitmap or a failure to a callback.
 * run waits on the Glide future, so it belongs on a background thread, and the callback runs on
 * that same thread.
 */
package com.ralnora.wencourse.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

public class DownLoadImageService implements Runnable {

    /*
     * 下载后通知外部
     */
    private ImageDownLoadCallBack callBack;

    /*
     * 图片下载路径
     */
    private String url;

    private Context context;

    public DownLoadImageService(Context context, String url,
                                ImageDownLoadCallBack callBack) {
        this.url = url;
        this.callBack = callBack;
        this.context = context;
    }

    @Override
    public void run() {
        Drawable drawable = null;
        boolean downSuccess = false;
        try {
            drawable = Glide
                    .with(context)
                    .load(url)
                    .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .get();
            // Only a BitmapDrawable counts as success; any other drawable type, such as an
            // animated GIF, reports failure.
            downSuccess = (drawable instanceof BitmapDrawable);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Placed in finally so exactly one callback method runs per call, whether loading
            // succeeded, threw, or produced another drawable type.
            if (downSuccess) {
                callBack.onDownLoadSuccess(((BitmapDrawable) drawable).getBitmap());
            } else {
                callBack.onDownLoadFailed();
            }
        }
    }

    /*
     * 下载接口
     */
    public interface ImageDownLoadCallBack {
        public void onDownLoadSuccess(Bitmap bitmap);

        public void onDownLoadFailed();
    }
}
