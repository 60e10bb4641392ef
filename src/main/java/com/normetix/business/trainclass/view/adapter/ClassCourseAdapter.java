/*
 * Binds each course to a row whose layout the caller passes in; that layout must contain
 * image_class, txt_class_title and txt_content.
 */
package com.normetix.business.trainclass.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normetix.business.R;
import com.normetix.business.trainclass.model.viewmodel.SimpleCourseViewModel;
import com.normetix.common.adapter.RecyclerViewBaseViewHolder;

/**
 * The courses of a class, one row each: picture, name and teacher.
 */
public class ClassCourseAdapter extends BaseQuickAdapter<SimpleCourseViewModel, RecyclerViewBaseViewHolder> {
    /**
     * The caller chooses the row layout, unlike the teacher adapter with its fixed one.
     */
    public ClassCourseAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(RecyclerViewBaseViewHolder helper, SimpleCourseViewModel item) {
        helper.setUrlImage(R.id.image_class, item.courseImage);
        helper.setText(R.id.txt_class_title, item.courseName);
        helper.setText(R.id.txt_content, item.teacherName);
    }
}
