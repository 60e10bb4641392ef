/*
 * Builds its overlay on the first show and reuses it: a full-window dimmed FrameLayout with a
 * white grid of item cells along its bottom, added to the activity's decor view. The menu counts
 * as showing while the overlay has a parent, so show and hide do nothing when already in that
 * state. The Builder collects activity, items, column count and listener. Items added after the
 * overlay is built are not drawn.
 */
package com.normetix.common.view.popview;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.TextView;

import com.normetix.common.utils.UIUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu laid over the whole activity: the items in a grid of columnCount columns along the
 * bottom, on a dimmed background. A tap on an item goes to the listener and hides the menu; a tap
 * on the background only hides it.
 */
public class PopMenu {

    private final Activity activity;
    private final List<PopMenuItem> menuItems;
    private final int columnCount;
    private final PopMenuItemListener listener;
    private FrameLayout rootView;

    private PopMenu(Builder builder) {
        this.activity = builder.activity;
        // The builder's own list is kept, so items added through that builder before the first
        // show still appear.
        this.menuItems = builder.menuItems;
        this.columnCount = builder.columnCount;
        this.listener = builder.listener;
    }

    public void show() {
        // Without this check the overlay would be added a second time while it still has a parent,
        // which addView rejects.
        if (isShowing()) {
            return;
        }
        if (rootView == null) {
            rootView = buildView();
        }
        // Added to the decor view rather than android.R.id.content, so the dim covers the whole
        // window.
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        decorView.addView(rootView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void hide() {
        if (isShowing()) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    public boolean isShowing() {
        return rootView != null && rootView.getParent() != null;
    }

    private FrameLayout buildView() {
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.parseColor("#99000000"));
        // A clickable background takes every touch, so views under the menu get none, and a tap on
        // it hides the menu.
        root.setClickable(true);
        root.setOnClickListener(v -> hide());

        GridLayout grid = new GridLayout(activity);
        grid.setColumnCount(columnCount);
        grid.setBackgroundColor(Color.WHITE);
        int padding = UIUtil.dip2pixel(activity, 16);
        grid.setPadding(0, padding, 0, padding);
        // A clickable grid stops taps between cells from reaching the background and hiding the
        // menu.
        grid.setClickable(true);
        // Each cell gets an equal share of the display width; for example, 1080 / 4 = 270 per
        // cell.
        int cellWidth = UIUtil.getDisplayWidth(activity) / columnCount;
        for (int i = 0; i < menuItems.size(); i++) {
            final int position = i;
            PopMenuItem item = menuItems.get(i);
            TextView cell = new TextView(activity);
            cell.setText(item.getTitle());
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            cell.setTextColor(Color.parseColor("#333333"));
            // The icon is drawn above the title; a null drawable leaves only the text.
            cell.setCompoundDrawablesWithIntrinsicBounds(null, item.getDrawable(), null, null);
            cell.setCompoundDrawablePadding(UIUtil.dip2pixel(activity, 8));
            cell.setPadding(0, padding / 2, 0, padding / 2);
            // The menu is hidden before the listener runs, so the listener can show this or
            // another menu again.
            cell.setOnClickListener(v -> {
                hide();
                if (listener != null) {
                    listener.onItemClick(this, position);
                }
            });
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = cellWidth;
            grid.addView(cell, params);
        }
        root.addView(grid, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return root;
    }

    public static class Builder {
        private Activity activity;
        private final List<PopMenuItem> menuItems = new ArrayList<>();
        /**
         * Four columns unless columnCount is called.
         */
        private int columnCount = 4;
        private PopMenuItemListener listener;

        public Builder attachToActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder columnCount(int columnCount) {
            this.columnCount = columnCount;
            return this;
        }

        public Builder addMenuItem(PopMenuItem menuItem) {
            menuItems.add(menuItem);
            return this;
        }

        public Builder setOnItemClickListener(PopMenuItemListener listener) {
            this.listener = listener;
            return this;
        }

        public PopMenu build() {
            return new PopMenu(this);
        }
    }
}
