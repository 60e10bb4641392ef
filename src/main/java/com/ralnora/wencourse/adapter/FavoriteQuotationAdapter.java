/*
 * Adapts a list of strings to rows inflated from the item_favorite_quotation layout through
 * QuickAdapter.
 */
package com.ralnora.wencourse.adapter;

import android.content.Context;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.adapter.base.BaseAdapterHelper;
import com.ralnora.wencourse.adapter.base.QuickAdapter;

public class FavoriteQuotationAdapter extends QuickAdapter<String> {

    public FavoriteQuotationAdapter(Context context) {
        super(context, R.layout.item_favorite_quotation);
    }

    /**
     * Sets no view, so each row appears exactly as its layout defines it, whatever its string.
     */
    @Override
    protected void convert(int position, BaseAdapterHelper helper, String item) {

    }
}
