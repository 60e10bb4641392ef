/*
 * Gives every RecyclerView item a fixed gap of space pixels after it.
 */
package com.ralnora.wencourse.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 每一项右边和下边留出 space 像素的间距
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Left and top are not touched here, so the first column and first row get no leading gap.
        outRect.right = space;
        outRect.bottom = space;
    }
}
