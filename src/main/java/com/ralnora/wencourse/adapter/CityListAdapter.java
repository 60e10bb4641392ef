/*
 * Lists cities by name, colouring the row at the chosen position red and every other row black_82.
 * chooseItem starts at -1, which matches no position, so nothing is highlighted until
 * setChooseItem is called.
 */
package com.ralnora.wencourse.adapter;

import android.content.Context;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.adapter.base.BaseAdapterHelper;
import com.ralnora.wencourse.adapter.base.QuickAdapter;
import com.ralnora.wencourse.entity.entity.cityList;

public class CityListAdapter extends QuickAdapter<cityList> {

    private int chooseItem = -1;

    public CityListAdapter(Context context) {
        super(context, R.layout.item_city);

    }


    @Override
    protected void convert(final int position, BaseAdapterHelper helper, cityList item) {

        helper.setText(R.id.item_text, item.getCityName());

        if (chooseItem == position) {
            helper.setTextColor(R.id.item_text, context.getResources().getColor(R.color.red));
        } else {
            helper.setTextColor(R.id.item_text, context.getResources().getColor(R.color.black_82));
        }
    }

    /**
     * notifyDataSetChanged makes the visible rows rebind, which moves the red colour to the new
     * position.
     */
    public void setChooseItem(int chooseItem) {
        this.chooseItem = chooseItem;
        notifyDataSetChanged();
    }
}
