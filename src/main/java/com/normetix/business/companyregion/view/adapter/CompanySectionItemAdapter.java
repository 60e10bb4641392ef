package com.normetix.business.companyregion.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normetix.business.R;
import com.normetix.business.companyregion.model.CompanyForumContentModel;
import com.normetix.common.adapter.RecyclerViewBaseViewHolder;

/**
 * Entries of a company section in the section's style: 1 title and time, 2 picture and title, 3 big
 * picture, title and time.
 */
public class CompanySectionItemAdapter extends BaseQuickAdapter<CompanyForumContentModel, RecyclerViewBaseViewHolder> {
    private final int mode;

    public CompanySectionItemAdapter(int layoutResId, int mode) {
        super(layoutResId);
        this.mode = mode;
    }

    @Override
    protected void convert(RecyclerViewBaseViewHolder helper, CompanyForumContentModel item) {
        helper.setText(R.id.txt_title, item.getTitle());
        if (mode != 2) {
            helper.setText(R.id.txt_time, item.getCreateTime());
        }
        if (mode != 1) {
            helper.setUrlImage(R.id.img, item.getImageUrl());
        }
    }
}
