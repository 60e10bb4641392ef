/*
 * Binds each credit change to a row of the credit detail layout, putting the change's description,
 * time and value into that row's three text views.
 */
package com.normetix.business.mall.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normetix.business.R;
import com.normetix.business.mall.model.UserCreditDetailItemViewModel;
import com.normetix.common.adapter.RecyclerViewBaseViewHolder;

public class UserCreditDetailRecyclerAdapter extends BaseQuickAdapter<UserCreditDetailItemViewModel, RecyclerViewBaseViewHolder> {
    public UserCreditDetailRecyclerAdapter() {
        // Every row is inflated from this one layout, so all items share a single view type.
        super(R.layout.item_recycler_user_credit_detail);
    }

    @Override
    protected void convert(RecyclerViewBaseViewHolder helper, UserCreditDetailItemViewModel item) {
        helper.setText(R.id.txt_change_description, item.changeDescription);
        helper.setText(R.id.txt_change_time, item.changeTime);
        helper.setText(R.id.txt_change_value, item.changeValue);
    }
}
