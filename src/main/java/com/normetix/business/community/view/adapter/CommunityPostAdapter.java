/*
 * Adapts a list of menu items to grid cells, each showing the item's icon above its title.
 */
package com.normetix.business.community.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.normetix.business.R;
import com.normetix.common.view.popview.PopMenuItem;

import java.util.List;

/**
 * Cells of the bottom menus (post types, share channels): the item's icon over its title.
 */
public class CommunityPostAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Held as given, not copied, so count and content follow the caller's list.
     */
    private final List<PopMenuItem> menuItems;

    public CommunityPostAdapter(Context context, List<PopMenuItem> menuItems) {
        this.context = context;
        this.menuItems = menuItems;
    }

    @Override
    public int getCount() {
        return menuItems.size();
    }

    @Override
    public PopMenuItem getItem(int position) {
        return menuItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Items carry no ids of their own, so the position serves as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // Inflates a cell only when there is none to recycle.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_grid_config, parent, false);
        }
        PopMenuItem item = getItem(position);
        ImageView icon = view.findViewById(R.id.icon);
        icon.setImageDrawable(item.getDrawable());
        // A recycled cell may have shown an icon before, so visibility is set both ways: hidden
        // without a drawable, shown with one.
        icon.setVisibility(item.getDrawable() == null ? View.GONE : View.VISIBLE);
        ((TextView) view.findViewById(R.id.text)).setText(item.getTitle());
        return view;
    }
}
