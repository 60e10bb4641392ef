/*
 * Vertical ticker that cycles through an adapter's items with just two child views. setAdapter
 * creates both views and shows item 0. start posts a repeating task on the main looper; every
 * INTERVAL ms it fills the hidden view with the next item and slides it up into place while the
 * shown view slides out above, then the two views swap roles. stop, which also runs on detach,
 * removes the pending task.
 */
package com.ralnora.wencourse.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.ralnora.wencourse.adapter.AutoScrollAdverViewAdapter;

/**
 * 上下滚动的公告栏：两块视图轮流显示适配器里的各组，每隔一段时间向上滚到下一组
 */
public class AutoScrollAdverView extends FrameLayout {
    /**
     * Milliseconds between scrolls; the first scroll also waits this long after start.
     */
    private static final long INTERVAL = 3000;
    /**
     * Slide length in milliseconds, well under INTERVAL, so each slide ends before the next one
     * starts.
     */
    private static final long DURATION = 500;

    private AutoScrollAdverViewAdapter adapter;
    private View currentView;
    private View nextView;
    /**
     * Index of the item shown in currentView.
     */
    private int position;
    private boolean running;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            scrollToNext();
            // Reposts itself, so scrolling continues until stop removes the callback.
            handler.postDelayed(this, INTERVAL);
        }
    };

    public AutoScrollAdverView(Context context) {
        this(context, null);
    }

    public AutoScrollAdverView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(AutoScrollAdverViewAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        position = 0;
        currentView = adapter.getView(this);
        nextView = adapter.getView(this);
        // nextView is added first so currentView draws on top of it.
        addView(nextView);
        addView(currentView);
        adapter.setItem(currentView, adapter.getItem(0));
        nextView.setVisibility(View.GONE);
    }

    private void scrollToNext() {
        // With fewer than two items there is nothing to cycle; the task keeps running but does
        // nothing.
        if (adapter == null || adapter.getCount() < 2) {
            return;
        }
        // Wraps around, e.g. with 3 items the position goes 0, 1, 2, 0.
        position = (position + 1) % adapter.getCount();
        final View out = currentView;
        final View in = nextView;
        adapter.setItem(in, adapter.getItem(position));
        int height = getHeight();
        // The incoming view starts one full height below, so it slides up from outside the bounds.
        in.setTranslationY(height);
        in.setVisibility(View.VISIBLE);
        in.animate().translationY(0).setDuration(DURATION).start();
        out.animate().translationY(-height).setDuration(DURATION).withEndAction(new Runnable() {
            @Override
            public void run() {
                // Reset once hidden so the view is back in place when it is reused as the next
                // view.
                out.setVisibility(View.GONE);
                out.setTranslationY(0);
            }
        }).start();
        // Roles swap at once rather than at animation end, so the next scroll uses the right
        // views.
        currentView = in;
        nextView = out;
    }

    public void start() {
        // Prevents a second copy of the task from being posted, which would double the scroll
        // rate.
        if (running) {
            return;
        }
        running = true;
        handler.postDelayed(scrollTask, INTERVAL);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(scrollTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
