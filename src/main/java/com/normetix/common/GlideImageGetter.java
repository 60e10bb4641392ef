/*
 * Supplies the images for Html.fromHtml text. getDrawable returns an empty placeholder at once,
 * and Glide fills it in later. The TextView is then given its own text again so that the spans
 * pick up the new size. The Builder sets the context used by Glide, the TextView to refresh and
 * the display width, and getDrawable reads all three on each call.
 */
package com.normetix.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Loads the images of an HTML text with Glide. Each image is shown at imgWidth, its height kept in
 * proportion, and the text view is laid out again once the image has arrived.
 */
public class GlideImageGetter implements Html.ImageGetter {

    private Context context;
    private TextView textView;
    /**
     * A value of 0 or less means the image's own width is used.
     */
    private int imgWidth;

    private GlideImageGetter(Builder builder) {
        this.context = builder.context;
        this.textView = builder.textView;
        this.imgWidth = builder.imgWidth;
    }

    @Override
    public Drawable getDrawable(String source) {
        // Returned before loading finishes. It has no bounds and draws nothing until
        // onResourceReady fills it, so the text is first laid out without the image.
        final UrlDrawable urlDrawable = new UrlDrawable();
        Glide.with(context)
                .asDrawable()
                .load(source)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        int width = imgWidth > 0 ? imgWidth : resource.getIntrinsicWidth();
                        // The height is scaled by the same ratio as the width, multiplying before
                        // dividing to keep integer precision: a 600x400 image shown 300 wide gives
                        // 400*300/600 = 200. A zero intrinsic width would divide by zero, so the
                        // raw height is used in that case.
                        int height = resource.getIntrinsicWidth() > 0
                                ? resource.getIntrinsicHeight() * width / resource.getIntrinsicWidth()
                                : resource.getIntrinsicHeight();
                        resource.setBounds(0, 0, width, height);
                        // The text layout measures the placeholder's bounds, so they must match
                        // those of the loaded image.
                        urlDrawable.setBounds(0, 0, width, height);
                        urlDrawable.drawable = resource;
                        // Setting the same text again makes the view lay out anew with the
                        // placeholder's new bounds.
                        textView.setText(textView.getText());
                    }
                });
        return urlDrawable;
    }

    private static class UrlDrawable extends android.graphics.drawable.BitmapDrawable {
        private Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            // Stays null until the image has loaded; until then the placeholder draws nothing.
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }

    public static class Builder {
        private Context context;
        private TextView textView;
        private int imgWidth;

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder textView(TextView textView) {
            this.textView = textView;
            return this;
        }

        public Builder imgWidth(int imgWidth) {
            this.imgWidth = imgWidth;
            return this;
        }

        public GlideImageGetter build() {
            return new GlideImageGetter(this);
        }
    }
}
