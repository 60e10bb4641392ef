/*
 * Each setter builds fresh RequestOptions from options() and adds its own size or shape before
 * load starts the request.
 */
package com.ralnora.wencourse.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * 用 Glide 加载网络图片。小图、普通图、大图只是占位和缓存尺寸不同。
 */
public class ImageViewUtil {
    private static final int PLACEHOLDER_COLOR = Color.parseColor("#f2f2f2");

    private static RequestOptions options() {
        // The same light grey drawable stands in while loading and after a failure.
        ColorDrawable placeholder = new ColorDrawable(PLACEHOLDER_COLOR);
        return new RequestOptions().placeholder(placeholder).error(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
    }

    private static void load(Context context, String url, ImageView imageView, RequestOptions options) {
        // A missing context or view makes the call a silent no-op.
        if (context == null || imageView == null) {
            return;
        }
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public static void setSmallImageWithURLString(Context context, String url, ImageView imageView) {
        // Requests a 200x200 px target instead of the view's own size.
        load(context, url, imageView, options().override(200, 200));
    }

    public static void setNormalImageWithURLString(Context context, String url, ImageView imageView) {
        load(context, url, imageView, options());
    }

    public static void setLargeImageWithURLString(Context context, String url, ImageView imageView) {
        // dontTransform drops Glide's transformations, so no crop or fit is applied.
        load(context, url, imageView, options().dontTransform());
    }

    /**
     * 头像：圆形显示，不做渐变（圆形 ImageView 不支持渐变动画）
     */
    public static void setUserAvatar(Context context, String url, ImageView imageView) {
        load(context, url, imageView, options().circleCrop().dontAnimate());
    }
}
