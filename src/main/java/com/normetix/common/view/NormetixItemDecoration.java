/*
 * Reserves space after every item except the last in getItemOffsets, and paints a filled rectangle
 * into that space in onDraw, beneath the items. Both passes use isLast, which compares the adapter
 * position with the state's item count, so the two stay in step. Orientation is read as a
 * LinearLayoutManager constant: vertical gives bottom offsets with horizontal lines, anything else
 * gives right offsets with vertical lines.
 */
package com.normetix.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Divider lines of deviderSpace px in one color between the items of a list, inset by padding px
 * at both ends of the line. No line follows the last item.
 */
public class NormetixItemDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final int deviderSpace;
    private final int padding;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private NormetixItemDecoration(Builder builder) {
        this.orientation = builder.orientation;
        this.deviderSpace = builder.deviderSpace;
        this.padding = builder.padding;
        paint.setColor(builder.color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The last item gets no offset, so the list ends flush with its final item.
        if (isLast(view, parent, state)) {
            return;
        }
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.bottom = deviderSpace;
        } else {
            outRect.right = deviderSpace;
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent, state)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                // Margin and translation are added so the line sits right under the child and
                // follows it while item animations move the child.
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                // The line spans the list's inner width minus padding at each end. For example,
                // width 1080 with no list padding and padding 32 draws from 32 to 1048.
                canvas.drawRect(parent.getPaddingLeft() + padding, top,
                        parent.getWidth() - parent.getPaddingRight() - padding, top + deviderSpace, paint);
            } else {
                int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
                canvas.drawRect(left, parent.getPaddingTop() + padding,
                        left + deviderSpace, parent.getHeight() - parent.getPaddingBottom() - padding, paint);
            }
        }
    }

    private boolean isLast(View view, RecyclerView parent, RecyclerView.State state) {
        // Uses the adapter position, not the child index, because only some items are attached as
        // children at any time.
        return parent.getChildAdapterPosition(view) == state.getItemCount() - 1;
    }

    public static class Builder {
        private Context context;
        /**
         * Defaults to vertical; color, thickness and padding default to 0.
         */
        private int orientation = LinearLayoutManager.VERTICAL;
        private int color;
        private int deviderSpace;
        private int padding;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public Builder setDeviderSpace(int deviderSpace) {
            this.deviderSpace = deviderSpace;
            return this;
        }

        public Builder setPadding(int padding) {
            this.padding = padding;
            return this;
        }

        /**
         * Builder values are copied into final fields, so later builder changes don't affect a
         * built decoration.
         */
        public NormetixItemDecoration build() {
            return new NormetixItemDecoration(this);
        }
    }
}
