// Stand-in for HappyBubble (com.xujiaji.happybubble): BubbleLayout, a white rounded frame with a pointer ("look") on
// its top or bottom edge, drawn in code; BubbleDialog places the pointer at the view it was opened from.
package com.xujiaji.happybubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final int lookLength;
    private final int lookWidth;
    private int radius;
    private boolean lookUp = true;
    private int lookPosition = -1;

    public BubbleLayout(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        lookLength = (int) (10 * density);
        lookWidth = (int) (14 * density);
        radius = (int) (8 * density);
        paint.setColor(Color.WHITE);
        setWillNotDraw(false);
        setLook(true, -1);
    }

    public void setBubbleRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    /** Points the look up (bubble below the view) or down, at x from the left edge (-1: the middle). */
    void setLook(boolean up, int x) {
        lookUp = up;
        lookPosition = x;
        setPadding(0, up ? lookLength : 0, 0, up ? 0 : lookLength);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        RectF body = new RectF(0, lookUp ? lookLength : 0, w, lookUp ? h : h - lookLength);
        float x = lookPosition < 0 ? w / 2f : Math.max(radius + lookWidth / 2f, Math.min(w - radius - lookWidth / 2f, lookPosition));
        path.reset();
        path.addRoundRect(body, radius, radius, Path.Direction.CW);
        float edge = lookUp ? body.top : body.bottom;
        path.moveTo(x - lookWidth / 2f, edge);
        path.lineTo(x, lookUp ? 0 : h);
        path.lineTo(x + lookWidth / 2f, edge);
        path.close();
        canvas.drawPath(path, paint);
    }
}
