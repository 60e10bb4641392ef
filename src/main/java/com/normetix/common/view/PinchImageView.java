/*
 * Shows a drawable through three matrices: baseMatrix fits it to the view, zoomMatrix holds the
 * user's zoom and pan in view pixels, and drawMatrix is their product handed to the ImageView.
 * Touches feed a scale detector for pinch and a gesture detector for pan, double tap and tap.
 * Every change goes through applyMatrix, which clamps the picture to the view and writes that
 * correction back into zoomMatrix. fitImage recomputes the base for new drawables and sizes, and
 * the nested activity opens a full-screen instance that grows from the caller's bounds.
 */
package com.normetix.common.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * An image view the user can zoom with two fingers (1x to 4x of the fitted picture), pan while
 * zoomed, and toggle between 1x and 2x with a double tap. A single tap counts as a click.
 */
public class PinchImageView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;
    private final Matrix baseMatrix = new Matrix();
    private final Matrix zoomMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PinchImageView(Context context) {
        this(context, null);
    }

    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The MATRIX scale type makes the ImageView draw with setImageMatrix instead of its own
        // scaling.
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Scroll distances are the previous position minus the current one, so they are
                // negated to move the picture with the finger.
                zoomMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Above 1x, with a small margin for float error, the factor 1/zoom returns exactly
                // to 1x. Otherwise the picture zooms to 2x around the tap point.
                zoomBy(currentZoom() > 1.01f ? 1f / currentZoom() : 2f, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Fires only after the double-tap timeout passes without a second tap, so a double
                // tap never also clicks.
                return performClick();
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The superclass constructor can call this before this class's field initializers run,
        // while zoomMatrix is still null.
        if (zoomMatrix == null) {
            return;
        }
        zoomMatrix.reset();
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors must see every event; gestureDetector is called first in the expression
        // so the || can't skip it.
        boolean handled = scaleDetector.onTouchEvent(event);
        handled = gestureDetector.onTouchEvent(event) || handled;
        return handled || super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Centres the picture and scales it to fit the view, as FIT_CENTER does.
     */
    private void fitImage() {
        Drawable drawable = getDrawable();
        // Skipped until there is a picture, a laid-out view and a positive intrinsic size; the
        // next setImageDrawable or onSizeChanged fits it then.
        if (drawable == null || getWidth() == 0 || drawable.getIntrinsicWidth() <= 0) {
            return;
        }
        RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        RectF dst = new RectF(0, 0, getWidth(), getHeight());
        baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        applyMatrix();
    }

    private float currentZoom() {
        float[] values = new float[9];
        zoomMatrix.getValues(values);
        // Reading only the x scale is enough because zoomMatrix only receives uniform scales and
        // translations.
        return values[Matrix.MSCALE_X];
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        // The zoom is clamped to 1..4 before scaling. At zoom 3, a factor of 2 gives target 4, so
        // the applied factor becomes 4/3.
        float target = Math.max(1f, Math.min(MAX_SCALE, currentZoom() * factor));
        factor = target / currentZoom();
        zoomMatrix.postScale(factor, factor, focusX, focusY);
        applyMatrix();
    }

    /**
     * Keeps the zoomed picture covering the view where it is larger than the view, and centred
     * where it is smaller.
     */
    private void applyMatrix() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        // postConcat applies baseMatrix first and zoomMatrix after it, so zoom and pan act in view
        // pixels.
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(zoomMatrix);
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawMatrix.mapRect(rect);
        float dx = 0;
        float dy = 0;
        if (rect.width() <= getWidth()) {
            // Centring: a 600 px wide picture in a 1000 px view with its left edge at 50 gets dx =
            // 200 - 50 = 150.
            dx = (getWidth() - rect.width()) / 2 - rect.left;
        } else if (rect.left > 0) {
            // When the picture is wider than the view, a gap at the left edge is closed first (a
            // left edge at 100 moves by -100); otherwise a gap at the right edge is closed.
            dx = -rect.left;
        } else if (rect.right < getWidth()) {
            dx = getWidth() - rect.right;
        }
        if (rect.height() <= getHeight()) {
            dy = (getHeight() - rect.height()) / 2 - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < getHeight()) {
            dy = getHeight() - rect.bottom;
        }
        // The correction also goes into zoomMatrix so the next gesture starts from the clamped
        // position.
        zoomMatrix.postTranslate(dx, dy);
        drawMatrix.postTranslate(dx, dy);
        setImageMatrix(drawMatrix);
    }

    /**
     * Full-screen viewer of one picture. It opens growing out of the bounds the picture had on the
     * calling screen; a tap closes it.
     */
    public static class PinchImageActivity extends Activity {

        private static final String EXTRA_URL = "extra_url";
        private static final String EXTRA_START_BOUNDS = "extra_start_bounds";

        /**
         * @param scaleType how the picture was shown in startBounds; the viewer itself always
         *                  fits the whole picture to the screen
         */
        public static void startActivity(Context context, String url, Rect startBounds, ImageView.ScaleType scaleType) {
            Intent intent = new Intent(context, PinchImageActivity.class);
            intent.putExtra(EXTRA_URL, url);
            intent.putExtra(EXTRA_START_BOUNDS, startBounds);
            // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            if (context instanceof Activity) {
                ((Activity) context).overridePendingTransition(0, 0);
            }
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout root = new FrameLayout(this);
            root.setBackgroundColor(Color.BLACK);
            PinchImageView imageView = new PinchImageView(this);
            root.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            setContentView(root);
            imageView.setOnClickListener(v -> finish());

            Glide.with(this).load(getIntent().getStringExtra(EXTRA_URL)).into(imageView);

            Rect startBounds = getIntent().getParcelableExtra(EXTRA_START_BOUNDS);
            if (startBounds != null && !startBounds.isEmpty()) {
                // Posted so it runs after layout, when root has its size and screen position.
                root.post(() -> {
                    int[] location = new int[2];
                    root.getLocationOnScreen(location);
                    // Pivot at the top-left so the scale shrinks toward that corner and the
                    // translation alone places it on startBounds.
                    imageView.setPivotX(0);
                    imageView.setPivotY(0);
                    imageView.setScaleX((float) startBounds.width() / root.getWidth());
                    imageView.setScaleY((float) startBounds.height() / root.getHeight());
                    // startBounds are treated as screen coordinates, and subtracting root's screen
                    // position makes them local. For example, root 1080x1920 at (0, 0) and bounds
                    // 540x540 at (100, 400) give a scale of 0.5 by about 0.28 and a translation of
                    // (100, 400), animated to identity in 250 ms.
                    imageView.setTranslationX(startBounds.left - location[0]);
                    imageView.setTranslationY(startBounds.top - location[1]);
                    imageView.animate().scaleX(1).scaleY(1).translationX(0).translationY(0).setDuration(250).start();
                });
            }
        }

        @Override
        public void finish() {
            super.finish();
            // Replaces the default exit transition with a fade-out.
            overridePendingTransition(0, android.R.anim.fade_out);
        }
    }
}
