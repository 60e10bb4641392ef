package com.normetix.common;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * For a list laid out inside another scrolling view: the list itself never scrolls, so the outer
 * view takes every gesture.
 */
public class NoScrollLinearLayoutManager extends LinearLayoutManager {

    public NoScrollLinearLayoutManager(Context context) {
        super(context);
    }

    public NoScrollLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }
}
