/*
 * Binds each language item to an item_change_language row, showing its name and a tick image that
 * is visible only while the item is marked selected.
 */
package com.normetix.business.user.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normetix.business.R;
import com.normetix.business.user.model.ChangeLanguageItemViewModel;
import com.normetix.common.adapter.RecyclerViewBaseViewHolder;

/**
 * The languages the app offers; the one in use is ticked.
 */
public class ChangeLanguageAdapter extends BaseQuickAdapter<ChangeLanguageItemViewModel, RecyclerViewBaseViewHolder> {
    public ChangeLanguageAdapter() {
        super(R.layout.item_change_language);
    }

    @Override
    protected void convert(RecyclerViewBaseViewHolder helper, ChangeLanguageItemViewModel item) {
        helper.setText(R.id.txt_language_name, item.languageName);
        helper.setVisible(R.id.img_selected, item.isSelected);
    }
}
