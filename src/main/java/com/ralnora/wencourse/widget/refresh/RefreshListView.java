/*
 * A ListView that reports finger movement to one listener. It passes on the distance moved on each
 * move event, a fling when the release speed passes the system minimum, and a stop on release or
 * cancel. Each report says whether the list is at its top. It also forwards refresh state to a
 * RefreshView parent.
 */
package com.ralnora.wencourse.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.ListView;

/**
 * RefreshView 里的列表：报告手指拖动、抛出和停下，并能显示外层的刷新状态
 */
public class RefreshListView extends ListView {
    private OnListViewScrollListener onListViewScrollListener;
    /**
     * Obtained on the first touch event and recycled on release or cancel, so one tracker covers
     * one gesture.
     */
    private VelocityTracker velocityTracker;
    private float lastY;
    private final int minFlingVelocity;

    public RefreshListView(Context context) {
        this(context, null);
    }

    public RefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
    }

    public void setOnListViewScrollListener(OnListViewScrollListener listener) {
        this.onListViewScrollListener = listener;
    }

    /**
     * 显示或隐藏外层 RefreshView 的刷新圈
     */
    public void setRefreshing(boolean refreshing) {
        ViewParent parent = getParent();
        // With any other parent, or none, nothing happens.
        if (parent instanceof RefreshView) {
            ((RefreshView) parent).setRefreshing(refreshing);
        }
    }

    /**
     * 第一行完整显示（或没有内容）时为顶部
     */
    public boolean isTop() {
        if (getChildCount() == 0) {
            return true;
        }
        View first = getChildAt(0);
        // The first row counts as fully shown when it is adapter item 0 and its top is not above
        // the top padding.
        return getFirstVisiblePosition() == 0 && first.getTop() >= getPaddingTop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (onListViewScrollListener != null) {
                    // Previous minus current y, so a finger moving up from 500 to 490 reports 10.
                    onListViewScrollListener.onScroll(lastY - ev.getY(), isTop());
                }
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A unit of 1000 gives pixels per second, which is compared with the scaled
                // minimum fling velocity.
                velocityTracker.computeCurrentVelocity(1000);
                float velocityY = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (onListViewScrollListener != null) {
                    if (Math.abs(velocityY) > minFlingVelocity) {
                        // Negated so an upward fling, whose y velocity is negative, is reported as
                        // positive.
                        onListViewScrollListener.onFling(-velocityY, isTop());
                    }
                    // Called after any fling report, fast release or not.
                    onListViewScrollListener.onStop(isTop());
                }
                break;
            default:
                break;
        }
        // The ListView still handles the event, so its own scrolling goes on alongside the
        // reports.
        return super.onTouchEvent(ev);
    }

    public interface OnListViewScrollListener {
        /**
         * 手指拖动，y 为这次移动的距离（向上为正）
         */
        void onScroll(float y, Boolean isTop);

        /**
         * 抛出，y 为速度（像素/秒，向上为正）
         */
        void onFling(float y, Boolean isTop);

        void onStop(Boolean isTop);
    }
}
