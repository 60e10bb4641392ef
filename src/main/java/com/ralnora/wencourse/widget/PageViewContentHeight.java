/*
 * A ViewPager whose paging touch handling can be switched off one event at a time through a
 * TouchCallback. When the callback returns true, the pager neither intercepts nor handles that
 * event; when it returns false, normal ViewPager behaviour applies.
 */
package com.ralnora.wencourse.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 自定义拦截touch事件
 *
 */
public class PageViewContentHeight extends ViewPager
{

    /**
     * The default callback returns false for every event, so the pager swipes normally until
     * another callback is set.
     */
    private TouchCallback mTouchCallback = new TouchCallback()
    {
        @Override
        public boolean onTouchEvent(final MotionEvent ev)
        {
            return false;
        }
    };

    public PageViewContentHeight(final Context context)
    {
        super(context);
    }

    public PageViewContentHeight(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setInterceptTouchCallback(final TouchCallback touchCallback)
    {
        // Passing null here causes a NullPointerException on the next touch, since both touch
        // methods call the callback without a check.
        mTouchCallback = touchCallback;
    }

    @Override
    public boolean onTouchEvent(final MotionEvent ev)
    {
        // Returning false without calling super leaves the event unhandled by the pager, so it
        // does not scroll.
        return mTouchCallback.onTouchEvent(ev) ? false : super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev)
    {
        return mTouchCallback.onTouchEvent(ev) ? false : super.onInterceptTouchEvent(ev);
    }

    public interface TouchCallback
    {
        boolean onTouchEvent(MotionEvent ev);
    }
}
