/*
 * Adapter for the first-level category list. It tracks one checked row index and recolours text
 * and background in convert, so exactly the row at that index is drawn as selected.
 */
package com.ralnora.wencourse.course.adapter;

import android.content.Context;
import android.graphics.Color;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.adapter.base.BaseAdapterHelper;
import com.ralnora.wencourse.adapter.base.QuickAdapter;
import com.ralnora.wencourse.entity.cloudresponse.GetCourseCategory;

import java.util.ArrayList;

/**
 * 分类选择界面左侧的一级分类，选中的一行高亮
 */
public class CourseCategorySelectAdapter extends QuickAdapter<GetCourseCategory.ChildGroup> {
    private int checkedPosition;

    public CourseCategorySelectAdapter(Context context) {
        super(context, R.layout.item_course_category_select);
    }

    /**
     * Replaces all rows and moves the highlight back to the first row; a null list makes addAll
     * throw before the index is reset.
     */
    public void setData(ArrayList<GetCourseCategory.ChildGroup> list) {
        data.clear();
        data.addAll(list);
        checkedPosition = 0;
    }

    /**
     * Redraws every visible row, because the previous highlight must also be repainted back to its
     * unselected colours.
     */
    public void checked(int position) {
        checkedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(int position, BaseAdapterHelper helper, GetCourseCategory.ChildGroup item) {
        // The selected row gets green text on white and every other row dark text on grey; an
        // index outside the list highlights nothing.
        boolean checked = position == checkedPosition;
        helper.setText(R.id.txt_category_name, item.getName());
        helper.setTextColor(R.id.txt_category_name, checked ? Color.parseColor("#4caf50") : Color.parseColor("#333333"));
        helper.getView().setBackgroundColor(checked ? Color.WHITE : Color.parseColor("#f2f2f2"));
    }
}
