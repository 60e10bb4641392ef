/*
 * Binds each SimpleSectionViewModel to an item_simple_select row, showing its sectionName as the
 * text and making the tick's visibility follow its isSelected flag.
 */
package com.normetix.business.community.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normetix.business.R;
import com.normetix.business.community.model.SimpleSectionViewModel;
import com.normetix.common.adapter.RecyclerViewBaseViewHolder;

/**
 * Sections to pick from; a selected one carries a tick.
 */
public class SimpleSectionAdapter extends BaseQuickAdapter<SimpleSectionViewModel, RecyclerViewBaseViewHolder> {

    public SimpleSectionAdapter() {
        super(R.layout.item_simple_select);
    }

    @Override
    protected void convert(RecyclerViewBaseViewHolder helper, SimpleSectionViewModel item) {
        helper.setText(R.id.txt_content, item.sectionName);
        // Set on every bind, so a reused row that showed a tick drops it when the new item is not
        // selected.
        helper.setVisible(R.id.img_tick, item.isSelected);
    }
}
