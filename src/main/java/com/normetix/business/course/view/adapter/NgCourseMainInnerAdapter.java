/*
 * Binds course rows with picture and title; the third line depends on the flag given at
 * construction.
 */
package com.normetix.business.course.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normetix.business.R;
import com.normetix.business.course.model.viewmodel.CourseDetailInfoViewModel;
import com.normetix.common.adapter.RecyclerViewBaseViewHolder;

/**
 * Course rows: picture, title and, for the ZhiNong list, the category, else the learning count.
 */
public class NgCourseMainInnerAdapter extends BaseQuickAdapter<CourseDetailInfoViewModel, RecyclerViewBaseViewHolder> {
    /**
     * Fixed for the adapter's lifetime, so every row makes the same choice.
     */
    private final boolean isZhiNong;

    public NgCourseMainInnerAdapter(boolean isZhiNong) {
        super(R.layout.item_list_local_course);
        this.isZhiNong = isZhiNong;
    }

    @Override
    protected void convert(RecyclerViewBaseViewHolder helper, CourseDetailInfoViewModel item) {
        helper.setUrlImage(R.id.img_course, item.largePicture);
        helper.setText(R.id.txt_course_title, item.title);
        // With isZhiNong true the row names the course's category; otherwise it shows hitNum
        // through the label_course_hit text.
        helper.setText(R.id.txt_course_member, isZhiNong ? item.categoryName : mContext.getString(R.string.label_course_hit, item.hitNum));
    }
}
