/*
 * Wraps a ViewPager with a row of dot indicators pinned to the bottom centre, plus a timer that
 * flips to the next page. setAdapter rebuilds the dots and jumps to the adapter's middle start
 * position; start and stop then control the timer. The timer is one self-reposting Runnable on a
 * main-thread Handler. Touch handling and window detach remove that Runnable, and the running flag
 * tells them whether to post it again.
 */
package com.ralnora.wencourse.widget.carousefigure;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * 轮播图：ViewPager 加底部的圆点指示，可自动翻页
 */
public class CarouselFigureView extends FrameLayout {
    /**
     * Delay in milliseconds between automatic flips, and after a touch ends.
     */
    private static final long INTERVAL = 4000;

    public ViewPager pager;
    private final LinearLayout indicatorLayout;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean auto = true;
    /**
     * True between start and stop; touches and detaching remove the pending task without clearing
     * it, so it decides whether to post again.
     */
    private boolean running;
    private boolean showIndicator = true;

    /**
     * Reposts itself even with one page or no adapter, so the timer keeps ticking until
     * removeCallbacks is called.
     */
    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            if (pager.getAdapter() != null && pager.getAdapter().getCount() > 1) {
                // Stepping forward by one relies on the adapter's repeated positions to keep going
                // past the last real page.
                pager.setCurrentItem(pager.getCurrentItem() + 1, true);
            }
            handler.postDelayed(this, INTERVAL);
        }
    };

    public CarouselFigureView(Context context) {
        this(context, null);
    }

    public CarouselFigureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorLayout = new LinearLayout(context);
        indicatorLayout.setGravity(Gravity.CENTER);
        int padding = dp(8);
        indicatorLayout.setPadding(padding, padding, padding, padding);
        addView(indicatorLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the highlighted dot in step with swipes and timed flips.
                selectIndicator(position);
            }
        });
    }

    private int dp(float value) {
        // The cast truncates, so 6dp at density 1.75 gives 10 pixels, not 10.5.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public CarouseFigureBaseAdapter getAdapter() {
        return (CarouseFigureBaseAdapter) pager.getAdapter();
    }

    public void setAdapter(CarouseFigureBaseAdapter adapter) {
        pager.setAdapter(adapter);
        // Dots are built from the new adapter's size before setFirst moves to its start position
        // and highlights the matching dot.
        initIndicatorView();
        setFirst();
    }

    /**
     * 按页数重建指示圆点
     */
    public void initIndicatorView() {
        indicatorLayout.removeAllViews();
        CarouseFigureBaseAdapter adapter = getAdapter();
        int size = adapter == null ? 0 : adapter.getSize();
        for (int i = 0; i < size; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
            params.leftMargin = dp(3);
            params.rightMargin = dp(3);
            indicatorLayout.addView(dot, params);
        }
        // Hidden when dots are turned off or there is at most one page.
        indicatorLayout.setVisibility(showIndicator && size > 1 ? View.VISIBLE : View.GONE);
        selectIndicator(pager.getCurrentItem());
    }

    private void selectIndicator(int position) {
        int count = indicatorLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            // The modulo maps a looping position to its dot, so position 1501 with three dots
            // lights dot 1. With no dots the loop body never runs.
            dot.setColor(i == position % count ? Color.WHITE : Color.parseColor("#80FFFFFF"));
            indicatorLayout.getChildAt(i).setBackgroundDrawable(dot);
        }
    }

    public void isShowIndicator(boolean show) {
        this.showIndicator = show;
        // Uses the number of dots, which matches the adapter size after initIndicatorView.
        indicatorLayout.setVisibility(show && indicatorLayout.getChildCount() > 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * 回到第一页（数据换了之后也用它刷新）
     */
    public void setFirst() {
        CarouseFigureBaseAdapter adapter = getAdapter();
        if (adapter == null) {
            return;
        }
        // Notifying first lets getCount reflect the current size before the jump, and the
        // adapter's POSITION_NONE rebuilds all pages.
        adapter.notifyDataSetChanged();
        pager.setCurrentItem(adapter.getFirstPosition(), false);
        // Set directly because the page listener may not fire when the pager already sits on that
        // position.
        selectIndicator(adapter.getFirstPosition());
    }

    public void setAuto(boolean auto) {
        this.auto = auto;
        if (!auto) {
            stop();
        }
    }

    public void start() {
        if (!auto) {
            return;
        }
        // Removing before posting leaves a single pending task however often start is called.
        handler.removeCallbacks(scrollTask);
        handler.postDelayed(scrollTask, INTERVAL);
        running = true;
    }

    public void stop() {
        handler.removeCallbacks(scrollTask);
        running = false;
    }

    /**
     * 停止翻页，去掉页面和指示
     */
    public void clear() {
        stop();
        pager.setAdapter(null);
        indicatorLayout.removeAllViews();
    }

    public void setViewPagerOnTouchListener(OnTouchListener listener) {
        pager.setOnTouchListener(listener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Touches change the timer only while running, so a tap does not restart a stopped
        // carousel.
        if (running) {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                handler.removeCallbacks(scrollTask);
            } else if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                // Restarts with a full interval when the gesture ends or is cancelled.
                handler.removeCallbacks(scrollTask);
                handler.postDelayed(scrollTask, INTERVAL);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the pending task but keeps running set, so reattaching can resume it.
        handler.removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            handler.removeCallbacks(scrollTask);
            handler.postDelayed(scrollTask, INTERVAL);
        }
    }
}
