/*
 * Binds book entries into list rows that show the title, chief editor, price and thumbnail.
 * Tapping a row opens that book's URL in the in-app web page activity.
 */
package com.ralnora.wencourse.course.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.ViewWebPage;
import com.ralnora.wencourse.adapter.base.BaseAdapterHelper;
import com.ralnora.wencourse.adapter.base.QuickAdapter;
import com.ralnora.wencourse.course.model.CourseDetailExtensionResponseBo;

public class BookAdapter extends QuickAdapter<CourseDetailExtensionResponseBo.BookBo> {

    private Context mContext;

    public BookAdapter(final Context context) {
        super(context, R.layout.item_lv_book);
        mContext = context;
    }

    @Override
    protected void convert(final int position, BaseAdapterHelper helper, final CourseDetailExtensionResponseBo.BookBo item) {
        helper.setText(R.id.txt_book_titile,item.getProductTitle());
        helper.setText(R.id.txt_book_author,item.getChiefEditor());
        // The offer price string is appended to a yen sign without formatting, so a value of 39.5
        // shows as ¥39.5.
        helper.setText(R.id.txt_book_cost,"¥"+item.getOfferPrice());

        helper.displayImage(R.id.img_book, item.getThumbUrl());

        helper.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty string is passed as the page title argument, and mContext must be able
                // to start activities.
                Intent intent = ViewWebPage.actionView(mContext, "", item.getUrl());
                mContext.startActivity(intent);
            }
        });
    }
}
