/*
 * Draws the image clipped to a rounded rectangle that covers the whole view. The constructor fixes
 * the corner radius once from CORNER_RADIUS_DP through UIUtil.dip2pixel. onSizeChanged rebuilds
 * the clip path for each new size, and onDraw applies that path around the superclass drawing, so
 * the rounded shape follows every resize.
 */
package com.normetix.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.normetix.common.utils.UIUtil;

/**
 * An image view whose picture is clipped to a rectangle with rounded corners (6dp).
 */
public class RoundImageView extends AppCompatImageView {

    private static final float CORNER_RADIUS_DP = 6;
    private final Path clipPath = new Path();
    private final float radius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        radius = UIUtil.dip2pixel(context, CORNER_RADIUS_DP);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Without reset, the rectangle of each earlier size would stay in the path alongside the
        // new one.
        clipPath.reset();
        clipPath.addRoundRect(new RectF(0, 0, w, h), radius, radius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        // Only super.onDraw runs under the clip; restoring to the saved count removes the clip
        // before anything else draws on this canvas.
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
