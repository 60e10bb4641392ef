// Stand-in for FlycoTabLayout (com.flyco.tablayout): SegmentTabLayout, a segmented row of white titles in a rounded
// white frame, for the title bars (the theme's colorPrimary) that hold it; the current segment is filled white with
// its title in the bar's colour. A tap selects a segment and tells the listener.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class SegmentTabLayout extends LinearLayout {
    private final int color;
    private final float density;
    private int currentTab;
    private OnTabSelectListener listener;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        density = getResources().getDisplayMetrics().density;
        TypedValue value = new TypedValue();
        // XML attributes reach only LinearLayout here, so the library's own tl_ styling attributes
        // are ignored and the colours come only from the theme's colorPrimary or a fixed fallback.
        color = context.getTheme().resolveAttribute(android.support.v7.appcompat.R.attr.colorPrimary, value, true)
                ? value.data : 0xFF222831;
        GradientDrawable frame = new GradientDrawable();
        frame.setCornerRadius(4 * density);
        frame.setStroke((int) density, Color.WHITE);
        setBackground(frame);
    }

    public void setTabData(String[] titles) {
        // Null titles throw a NullPointerException and an empty array just leaves no tabs, whereas
        // the library's setTabData throws IllegalStateException for either.
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding((int) (12 * density), 0, (int) (12 * density), 0);
            int position = i;
            tab.setOnClickListener(v -> {
                if (position == currentTab) {
                    if (listener != null) {
                        listener.onTabReselect(position);
                    }
                } else {
                    setCurrentTab(position);
                    if (listener != null) {
                        listener.onTabSelect(position);
                    }
                }
            });
            addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        setCurrentTab(currentTab);
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == currentTab;
            GradientDrawable fill = new GradientDrawable();
            fill.setCornerRadius(4 * density);
            fill.setColor(selected ? Color.WHITE : Color.TRANSPARENT);
            tab.setBackground(fill);
            tab.setTextColor(selected ? color : Color.WHITE);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }
}
