/*
 * Binds each CommonGridItem of the subject grid into an item_grid_config row: its icon URL goes to
 * the icon view and its title to the text view.
 */
package com.normetix.business.community.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normetix.business.R;
import com.normetix.common.adapter.RecyclerViewBaseViewHolder;
import com.normetix.common.adapter.item.CommonGridItem;

/**
 * Grid of subjects: icon over title.
 */
public class IndustrySectionRecyclerAdapter extends BaseQuickAdapter<CommonGridItem, RecyclerViewBaseViewHolder> {

    public IndustrySectionRecyclerAdapter() {
        super(R.layout.item_grid_config);
    }

    /**
     * Runs each time a row is bound, and holders are reused, so both views are set on every call.
     */
    @Override
    protected void convert(RecyclerViewBaseViewHolder helper, CommonGridItem item) {
        helper.setUrlImage(R.id.icon, item.getIconUrl());
        helper.setText(R.id.text, item.getItemTitle());
    }
}
