// Stand-in for QuickSideBar (com.bigkoo.quicksidebar): QuickSideBarView, a column of letters; touching it reports the
// letter under the finger (its index and the y of its centre) and the start and end of the touch.
package com.bigkoo.quicksidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bigkoo.quicksidebar.listener.OnQuickSideBarTouchListener;

import java.util.ArrayList;
import java.util.List;

public class QuickSideBarView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float maxItemHeight;
    /**
     * The list starts empty here, so no letters show until setLetters is called, while the library
     * view starts with its default letter list.
     */
    private List<String> letters = new ArrayList<>();
    private int choose = -1;
    private OnQuickSideBarTouchListener listener;

    public QuickSideBarView(Context context) {
        this(context, null);
    }

    public QuickSideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attrs is not read here, so item height, text size and colours are fixed, while the
        // library view takes them from XML attributes.
        float density = getResources().getDisplayMetrics().density;
        maxItemHeight = 18 * density;
        paint.setTextSize(12 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setLetters(List<String> letters) {
        this.letters = letters;
        invalidate();
    }

    public void setOnQuickSideBarTouchListener(OnQuickSideBarTouchListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        return letters.isEmpty() ? maxItemHeight : Math.min(maxItemHeight, (float) getHeight() / letters.size());
    }

    private float top() {
        return (getHeight() - itemHeight() * letters.size()) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        for (int i = 0; i < letters.size(); i++) {
            paint.setColor(i == choose ? 0xFF2196F3 : 0xFF757575);
            float centre = top() + itemHeight * i + itemHeight / 2;
            canvas.drawText(letters.get(i), getWidth() / 2f, centre - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                listener.onLetterTouching(true);
                // falls through: the touched letter is reported too
            case MotionEvent.ACTION_MOVE:
                int index = (int) Math.floor((event.getY() - top()) / itemHeight());
                if (index != choose && index >= 0 && index < letters.size()) {
                    choose = index;
                    listener.onLetterChanged(letters.get(index), index, top() + itemHeight() * index + itemHeight() / 2);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                listener.onLetterTouching(false);
                invalidate();
                break;
        }
        return true;
    }
}
