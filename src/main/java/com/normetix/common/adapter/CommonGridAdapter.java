/*
 * Builds each grid cell in code as a vertical column with a 28dp icon over a 13sp title. Cells are
 * recycled through a holder kept in the view tag. Every bind sets both the title and the icon, so
 * a reused cell keeps nothing from its previous item.
 */
package com.normetix.common.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normetix.common.adapter.item.CommonGridItem;
import com.normetix.common.utils.ImageUtil;
import com.normetix.common.utils.UIUtil;

import java.util.List;

/**
 * Grid cells of icon over title, one per item and in list order, so a cell's position is the
 * item's index.
 */
public class CommonGridAdapter extends BaseAdapter {

    private Context context;
    private List<CommonGridItem> items;

    public CommonGridAdapter(Context context, List<CommonGridItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid shows no cells instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public CommonGridItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new cell is built only when no recycled view is passed in. Sizes are given in dp and
        // converted to pixels for the screen's density.
        if (convertView == null) {
            LinearLayout cell = new LinearLayout(context);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER);
            int padding = UIUtil.dip2pixel(context, 12);
            cell.setPadding(0, padding, 0, padding);
            // Uses AbsListView.LayoutParams because the grid is the cell's parent: the cell takes
            // the full column width and a height from its content.
            cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            holder = new ViewHolder();
            holder.icon = new ImageView(context);
            int size = UIUtil.dip2pixel(context, 28);
            cell.addView(holder.icon, new LinearLayout.LayoutParams(size, size));
            holder.title = new TextView(context);
            holder.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            holder.title.setTextColor(Color.parseColor("#333333"));
            holder.title.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            titleParams.topMargin = UIUtil.dip2pixel(context, 6);
            cell.addView(holder.title, titleParams);
            // The holder in the tag lets a recycled cell skip rebuilding its children.
            cell.setTag(holder);
            convertView = cell;
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CommonGridItem item = getItem(position);
        holder.title.setText(item.getItemTitle());
        // Icon source order: a non-zero resource id wins, then a non-empty URL; otherwise the icon
        // is cleared. For example, an item with both a resource and a URL shows the resource, and
        // one with neither shows no image instead of the recycled cell's old one.
        if (item.getIconResId() != 0) {
            holder.icon.setImageResource(item.getIconResId());
        } else if (!TextUtils.isEmpty(item.getIconUrl())) {
            ImageUtil.showImage(context, holder.icon, item.getIconUrl());
        } else {
            holder.icon.setImageDrawable(null);
        }
        return convertView;
    }

    private static class ViewHolder {
        ImageView icon;
        TextView title;
    }
}
