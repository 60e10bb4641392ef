/*
 * Draws a heart path in the middle of the view, filled red when liked and outlined grey otherwise.
 * onSizeChanged rebuilds the path for each size, and onDraw picks colour and style from liked. The
 * click listener set in the constructor flips liked, redraws and reports the new state.
 * performAnimation is not tied to the click; callers start the bounce themselves.
 */
package com.normetix.common.view.likebutton;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;

/**
 * A heart that is filled when liked and outlined when not. A tap toggles it and tells the
 * {@link OnLikeListener}; {@link #performAnimation()} plays a short bounce.
 */
public class LikeButton extends View {

    private static final int COLOR_LIKED = Color.parseColor("#F5544D");
    private static final int COLOR_UNLIKED = Color.parseColor("#999999");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path heart = new Path();
    private boolean liked;
    private OnLikeListener onLikeListener;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A stroke width of 1.5 × density is about 1.5dp; it only matters in the outlined style.
        paint.setStrokeWidth(getResources().getDisplayMetrics().density * 1.5f);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // liked is flipped before the listener runs, so liked() and unLiked() see the new state,
        // and onItemClick follows either call.
        setOnClickListener(v -> {
            setLiked(!liked);
            if (onLikeListener != null) {
                if (liked) {
                    onLikeListener.liked(this);
                } else {
                    onLikeListener.unLiked(this);
                }
                onLikeListener.onItemClick();
            }
        });
    }

    /**
     * Changes the state without calling the listener; only a tap reports.
     */
    public void setLiked(boolean liked) {
        this.liked = liked;
        invalidate();
    }

    public void setOnLikeListener(OnLikeListener onLikeListener) {
        this.onLikeListener = onLikeListener;
    }

    public void performAnimation() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(this, "scaleX", 0.6f, 1f),
                ObjectAnimator.ofFloat(this, "scaleY", 0.6f, 1f));
        // A tension of 3 carries the scale past 1 before it settles, which gives the bounce.
        set.setInterpolator(new OvershootInterpolator(3f));
        set.setDuration(300);
        set.start();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The heart spans 80% of the shorter padded side and is centred in the whole view. For
        // example, 100×60 px without padding gives size 48, left 26 and top 6.
        float size = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom()) * 0.8f;
        float left = (w - size) / 2;
        float top = (h - size) / 2;
        heart.reset();
        // The path starts at the bottom tip, 95% down the square, and rises along the left lobe to
        // the notch at 25%. It then falls along the right lobe; control points just outside the
        // square round the lobes.
        heart.moveTo(left + size / 2, top + size * 0.95f);
        heart.cubicTo(left - size * 0.1f, top + size * 0.5f, left + size * 0.1f, top - size * 0.1f, left + size / 2, top + size * 0.25f);
        heart.cubicTo(left + size * 0.9f, top - size * 0.1f, left + size * 1.1f, top + size * 0.5f, left + size / 2, top + size * 0.95f);
        heart.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Colour and style are chosen at draw time, so setLiked only needs invalidate.
        paint.setColor(liked ? COLOR_LIKED : COLOR_UNLIKED);
        paint.setStyle(liked ? Paint.Style.FILL : Paint.Style.STROKE);
        canvas.drawPath(heart, paint);
    }
}
