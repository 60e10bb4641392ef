/*
 * Shows named options in item_simple_select rows, each with a tick image visible only when the
 * item is selected. The selection state lives in the SimpleViewModel items, so a change only shows
 * once the row is rebound.
 */
package com.ralnora.wencourse.profarmer.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.profarmer.model.SimpleViewModel;

public class SimpleSelectRecyclerAdapter extends BaseQuickAdapter<SimpleViewModel, BaseViewHolder> {

    public SimpleSelectRecyclerAdapter() {
        super(R.layout.item_simple_select);
    }

    @Override
    protected void convert(BaseViewHolder helper, SimpleViewModel item) {
        helper.setText(R.id.txt_content, item.getName());
        helper.setVisible(R.id.img_tick, item.getSelected());
    }
}
