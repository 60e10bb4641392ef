/*
 * Binds each menu item to an item_my_info_menu row. Hidden rows are collapsed to no height. The
 * icon comes from a resource id first, then a URL, and is hidden when the item has neither.
 */
package com.normetix.business.user.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normetix.business.R;
import com.normetix.common.adapter.RecyclerViewBaseViewHolder;
import com.normetix.common.adapter.item.CommonGridItem;

/**
 * Rows of the user's menus: icon, title, subtitle and a divider. A row that is not visible takes no
 * room.
 */
public class MyInfoItemAdapter extends BaseQuickAdapter<CommonGridItem, RecyclerViewBaseViewHolder> {
    public MyInfoItemAdapter() {
        super(R.layout.item_my_info_menu);
    }

    @Override
    protected void convert(RecyclerViewBaseViewHolder helper, CommonGridItem item) {
        // Rows are recycled, so the height is set on every bind: WRAP_CONTENT for a visible row
        // and 0 for a hidden one. Height 0 is set alongside GONE so that a hidden row leaves no
        // gap in the list.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        lp.height = item.isVisible() ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
        helper.itemView.setLayoutParams(lp);
        helper.itemView.setVisibility(item.isVisible() ? View.VISIBLE : View.GONE);

        helper.setText(R.id.txt_title, item.getItemTitle());
        helper.setText(R.id.txt_sub_title, item.getSubTitle() == null ? "" : item.getSubTitle());
        // A resource id of 0 means none, so the URL is tried next. Here setGone's second argument
        // is true when the view should show, as with the divider below.
        if (item.getIconResId() != 0) {
            ((ImageView) helper.getView(R.id.img_icon)).setImageResource(item.getIconResId());
            helper.setGone(R.id.img_icon, true);
        } else if (!TextUtils.isEmpty(item.getIconUrl())) {
            helper.setUrlImage(R.id.img_icon, item.getIconUrl());
            helper.setGone(R.id.img_icon, true);
        } else {
            helper.setGone(R.id.img_icon, false);
        }
        helper.setGone(R.id.view_divider, item.isShowDivider());
    }
}
