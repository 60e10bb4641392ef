// Stand-in for HappyBubble (com.xujiaji.happybubble): BubbleDialog, a dialog whose content sits in a BubbleLayout
// placed under (Position.BOTTOM) or over (Position.TOP) the view it was opened from, shifted by offsetX, its look
// pointing at that view; with an Auto value it goes over the view when there is no room under it.
package com.xujiaji.happybubble;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

@SuppressWarnings("unchecked")
public class BubbleDialog<T extends BubbleDialog> extends Dialog {
    public enum Position { TOP, BOTTOM }

    public enum Auto { UP_AND_DOWN }

    private BubbleLayout bubbleLayout;
    private View contentView;
    private View clickedView;
    private Position position = Position.BOTTOM;
    private Auto auto;
    private int offsetX;
    private boolean calBar;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int margin;

    public BubbleDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public T setPosition(Position position) {
        this.position = position;
        return (T) this;
    }

    public T setClickedView(View clickedView) {
        this.clickedView = clickedView;
        return (T) this;
    }

    public T setBubbleLayout(BubbleLayout bubbleLayout) {
        this.bubbleLayout = bubbleLayout;
        return (T) this;
    }

    public T setOffsetX(int offsetX) {
        this.offsetX = offsetX;
        return (T) this;
    }

    public T autoPosition(Auto auto) {
        this.auto = auto;
        return (T) this;
    }

    /** Whether the status bar is taken off the height of the opening view (the window sits below it). */
    public T calBar(boolean calBar) {
        this.calBar = calBar;
        return (T) this;
    }

    public T addContentView(View contentView) {
        this.contentView = contentView;
        return (T) this;
    }

    /** The size of the content, and its least distance from the left edge of the screen. */
    public T setLayout(int width, int height, int margin) {
        this.width = width;
        this.height = height;
        this.margin = margin;
        return (T) this;
    }

    @Override
    public void show() {
        if (bubbleLayout == null) {
            bubbleLayout = new BubbleLayout(getContext());
        }
        if (contentView.getParent() != bubbleLayout) {
            bubbleLayout.removeAllViews();
            bubbleLayout.addView(contentView, new FrameLayout.LayoutParams(width, height));
            setContentView(bubbleLayout);
        }
        place();
        super.show();
    }

    private void place() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (clickedView == null) {
            params.gravity = Gravity.CENTER;
            getWindow().setAttributes(params);
            return;
        }
        int[] location = new int[2];
        clickedView.getLocationOnScreen(location);
        Rect frame = new Rect();
        clickedView.getWindowVisibleDisplayFrame(frame);
        bubbleLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int bubbleWidth = bubbleLayout.getMeasuredWidth();
        int bubbleHeight = bubbleLayout.getMeasuredHeight();
        boolean below = position == Position.BOTTOM;
        if (auto != null) {
            below = location[1] + clickedView.getHeight() + bubbleHeight <= frame.bottom;
        }
        int anchorX = location[0] + clickedView.getWidth() / 2;
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = Math.max(margin, anchorX - bubbleWidth / 2 + offsetX);
        params.y = (below ? location[1] + clickedView.getHeight() : location[1] - bubbleHeight) - (calBar ? frame.top : 0);
        bubbleLayout.setLook(below, anchorX - params.x);
        getWindow().setAttributes(params);
    }
}
