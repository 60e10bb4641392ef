/*
 * Shows hot cities in a grid. Tapping a city's text forwards its name, code and position to the
 * registered SelectCityListener, and a tap does nothing while no listener is set.
 */
package com.ralnora.wencourse.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.adapter.base.BaseAdapterHelper;
import com.ralnora.wencourse.adapter.base.QuickAdapter;
import com.ralnora.wencourse.entity.entity.HotcityItem;

public class CityGridViewAdapter extends QuickAdapter<HotcityItem> {

    private SelectCityListener listener;
    private int chooseItem = -1;

    public CityGridViewAdapter(Context context) {
        super(context, R.layout.city_item);
    }

    @Override
    protected void convert(final int position, BaseAdapterHelper helper, final HotcityItem item) {
        TextView item_city = (TextView) helper.getView().findViewById(R.id.item_city);
        helper.setText(R.id.item_city, item.getCityName());
        item_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The listener receives the name with the suffix 市 appended, so a city named X
                    // arrives as X市.
                    listener.selectCity(item.getCityName() + "市", item.getCityCode(), position);
                }
            }
        });
    }


    public void setListener(SelectCityListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the chosen position and calls notifyDataSetChanged so every visible cell is bound
     * again.
     */
    public void setChooseItem(int chooseItem) {
        this.chooseItem = chooseItem;
        notifyDataSetChanged();
    }

    public interface SelectCityListener {
        void selectCity(String cityName, String cityCode, int position);
    }
}
