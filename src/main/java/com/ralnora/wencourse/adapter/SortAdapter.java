/*
 * Lists SortModel names with a letter header over the first row of each letter group, so rows must
 * already be ordered by sort letter for the groups to come out right. getPositionForSection lets
 * an index bar jump to a letter's first row.
 */
package com.ralnora.wencourse.adapter;

import android.content.Context;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.adapter.base.BaseAdapterHelper;
import com.ralnora.wencourse.adapter.base.QuickAdapter;
import com.ralnora.wencourse.widget.SortModel;

import java.util.List;

/**
 * 按首字母分组的城市/省份列表，每组第一行上方显示字母
 */
public class SortAdapter extends QuickAdapter<SortModel> {

    public SortAdapter(Context context, List<SortModel> list) {
        super(context, R.layout.item_sort_city, list);
    }

    @Override
    protected void convert(int position, BaseAdapterHelper helper, SortModel item) {
        String letter = letterOf(item);
        // A header shows when the letter differs from the row above; for letters A, A, B only rows
        // 0 and 2 get one.
        boolean first = position == 0 || !letter.equals(letterOf(getItem(position - 1)));
        helper.setVisible(R.id.txt_catalog, first);
        helper.setText(R.id.txt_catalog, letter);
        helper.setText(R.id.txt_name, item.getName());
    }

    private static String letterOf(SortModel model) {
        // A null sort letter is grouped under "#".
        return model.getSortLetters() == null ? "#" : model.getSortLetters();
    }

    /**
     * 首字母为 section 的第一行的位置，没有时为 -1
     */
    public int getPositionForSection(char section) {
        for (int i = 0; i < getCount(); i++) {
            // The stored letter is upper-cased before comparing, so a row stored as "b" matches
            // section 'B'.
            if (letterOf(getItem(i)).toUpperCase().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }
}
