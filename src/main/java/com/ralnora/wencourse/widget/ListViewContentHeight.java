/*
 * A ListView that measures to the full height of all its rows, for nesting in a scrolling page,
 * and can report whether its content is at the top.
 */
package com.ralnora.wencourse.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * 高度等于全部内容高度的 ListView，用在可滚动的页面里
 */
public class ListViewContentHeight extends ListView {

    public ListViewContentHeight(Context context) {
        super(context);
    }

    public ListViewContentHeight(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListViewContentHeight(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a huge size makes ListView measure every row; MAX_VALUE >> 2 still fits in
        // a MeasureSpec's size bits without touching the mode bits.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    /**
     * 是否显示在最顶部（没有内容也算）
     */
    public boolean isTop() {
        if (getChildCount() == 0) {
            return true;
        }
        View first = getChildAt(0);
        // At the top means the first item is laid out and its top edge has not moved above the top
        // padding.
        return getFirstVisiblePosition() == 0 && first.getTop() >= getPaddingTop();
    }
}
