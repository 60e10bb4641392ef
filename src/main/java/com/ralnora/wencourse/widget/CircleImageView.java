/*
 * Clips an ImageView's drawing to the largest circle that fits inside its padding, centred in the
 * content area; the constructor forces CENTER_CROP so the image fills that area before the clip.
 */
package com.ralnora.wencourse.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形图片（头像）：按视图内切圆裁剪
 */
public class CircleImageView extends ImageView {
    /**
     * Reused and rebuilt on each draw, so size or padding changes take effect without a new
     * allocation.
     */
    private final Path clipPath = new Path();

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        clipPath.reset();
        // Example: content 100x60 with padding 10 gives centre (60, 40) and radius min(100, 60) /
        // 2 = 30.
        clipPath.addCircle(getPaddingLeft() + width / 2f, getPaddingTop() + height / 2f,
                Math.min(width, height) / 2f, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        // Restores the canvas so the clip does not affect anything drawn after this view.
        canvas.restoreToCount(save);
    }
}
