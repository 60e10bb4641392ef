/*
 * Builds each action row in code as a single TextView, 50dp high and full width, and reuses it
 * when the list passes one back. Every bind sets both the text and the left drawable, so a
 * recycled row never keeps another item's icon.
 */
package com.normetix.common.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.normetix.common.utils.UIUtil;
import com.normetix.common.view.popview.PopMenuItem;

import java.util.List;

/**
 * Rows of the action sheet shown over an image (save, ...): the item's title centred, with its
 * icon on the left when it has one.
 */
public class ImageScannerToolAdapter extends BaseAdapter {

    private Context context;
    private List<PopMenuItem> menuItems;

    public ImageScannerToolAdapter(Context context, List<PopMenuItem> menuItems) {
        this.context = context;
        this.menuItems = menuItems;
    }

    @Override
    public int getCount() {
        return menuItems == null ? 0 : menuItems.size();
    }

    @Override
    public PopMenuItem getItem(int position) {
        return menuItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Any convertView passed in here was built by this method, so the cast to TextView holds.
        TextView textView = (TextView) convertView;
        if (textView == null) {
            textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setBackgroundColor(Color.WHITE);
            // 8dp gap between the left icon and the title.
            textView.setCompoundDrawablePadding(UIUtil.dip2pixel(context, 8));
            textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtil.dip2pixel(context, 50)));
        }
        PopMenuItem item = getItem(position);
        textView.setText(item.getTitle());
        // A null drawable clears the left icon. Intrinsic bounds keep the image at its own size.
        textView.setCompoundDrawablesWithIntrinsicBounds(item.getDrawable(), null, null, null);
        return textView;
    }
}
