/*
 * Binds each company menu entry to an icon loaded from its address and its name as the label,
 * using the item_grid_config layout for every row.
 */
package com.normetix.business.companyregion.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normetix.business.R;
import com.normetix.business.companyregion.model.viewmodel.CompanyMenuItemViewModel;
import com.normetix.common.adapter.RecyclerViewBaseViewHolder;

/**
 * A company's menu as icons with their names.
 */
public class CompanyDetailMenuAdapter extends BaseQuickAdapter<CompanyMenuItemViewModel, RecyclerViewBaseViewHolder> {

    /**
     * One layout serves all items; the data is set later through the base adapter.
     */
    public CompanyDetailMenuAdapter() {
        super(R.layout.item_grid_config);
    }

    @Override
    protected void convert(RecyclerViewBaseViewHolder helper, CompanyMenuItemViewModel item) {
        helper.setUrlImage(R.id.icon, item.iconUrl);
        helper.setText(R.id.text, item.name);
    }
}
