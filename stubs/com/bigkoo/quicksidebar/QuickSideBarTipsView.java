// Stand-in for QuickSideBar (com.bigkoo.quicksidebar): QuickSideBarTipsView, a round tip showing the letter touched on
// a QuickSideBarView at that letter's height.
package com.bigkoo.quicksidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class QuickSideBarTipsView extends View {
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private String letter = "";
    private float centreY;

    public QuickSideBarTipsView(Context context) {
        this(context, null);
    }

    public QuickSideBarTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 28 * density;
        // attrs goes only to View here, so the circle colour and the text size are fixed, while
        // the library view reads them from XML attributes.
        circlePaint.setColor(0xCC2196F3);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(24 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setText(String letter, int position, float y) {
        this.letter = letter;
        this.centreY = y;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = Math.max(radius, Math.min(getHeight() - radius, centreY));
        float x = getWidth() - radius;
        canvas.drawCircle(x, y, radius, circlePaint);
        canvas.drawText(letter, x, y - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}
