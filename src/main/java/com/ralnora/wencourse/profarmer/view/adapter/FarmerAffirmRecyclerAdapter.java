/*
 * Binds each FarmerAffirmViewModel to a row of the layout passed in by the caller. The row shows
 * level name and affirm time in one text view, separated by four spaces, so the layout must
 * contain a view with id text.
 */
package com.ralnora.wencourse.profarmer.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.profarmer.model.FarmerAffirmViewModel;

public class FarmerAffirmRecyclerAdapter extends BaseQuickAdapter<FarmerAffirmViewModel, BaseViewHolder> {

    public FarmerAffirmRecyclerAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, FarmerAffirmViewModel item) {
        helper.setText(R.id.text, item.getLevelName() + "    " + item.getAffirmTime());
    }
}
