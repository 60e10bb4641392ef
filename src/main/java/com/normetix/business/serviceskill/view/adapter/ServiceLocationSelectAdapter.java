/*
 * Binds location rows for a single-choice list, each showing an address name and description plus
 * a checkbox only on the selected row. Tapping any row clears every item's flag, marks the tapped
 * one and redraws the whole list.
 */
package com.normetix.business.serviceskill.view.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normetix.business.R;
import com.normetix.business.serviceskill.model.BaiduLocationViewModel;
import com.normetix.common.adapter.RecyclerViewBaseViewHolder;

public class ServiceLocationSelectAdapter extends BaseQuickAdapter<BaiduLocationViewModel, RecyclerViewBaseViewHolder> {
    public ServiceLocationSelectAdapter() {
        super(R.layout.item_baidu_location);
    }

    @Override
    protected void convert(RecyclerViewBaseViewHolder helper, BaiduLocationViewModel item) {
        // With the quick-adapter holder a true flag to setGone shows the view, so only the
        // selected row displays its checked box.
        if (item.isSelected) {
            helper.setGone(R.id.chk_selected, true);
            helper.setChecked(R.id.chk_selected, true);
        } else {
            helper.setGone(R.id.chk_selected, false);
        }
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (BaiduLocationViewModel viewModel : getData()) {
                    viewModel.isSelected = false;
                }
                // Every flag was just cleared, so this toggle always yields true, and tapping an
                // already selected row keeps it selected.
                item.isSelected = !item.isSelected;
                notifyDataSetChanged();
            }
        });
        helper.setText(R.id.txt_address_name, item.addressName);
        helper.setText(R.id.txt_address_desc, item.addressDesc);
    }
}
