/*
 * Binds each company menu entry to a single line with its name, reusing the item_list_location
 * layout; the entry's icon and link are not shown.
 */
package com.normetix.business.companyregion.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normetix.business.R;
import com.normetix.business.companyregion.model.viewmodel.CompanyMenuItemViewModel;
import com.normetix.common.adapter.RecyclerViewBaseViewHolder;

/**
 * A company's menu as names only.
 */
public class CompanyDetailSimpleTextMenuAdapter extends BaseQuickAdapter<CompanyMenuItemViewModel, RecyclerViewBaseViewHolder> {

    public CompanyDetailSimpleTextMenuAdapter() {
        super(R.layout.item_list_location);
    }

    @Override
    protected void convert(RecyclerViewBaseViewHolder helper, CompanyMenuItemViewModel item) {
        helper.setText(R.id.title, item.name);
    }
}
