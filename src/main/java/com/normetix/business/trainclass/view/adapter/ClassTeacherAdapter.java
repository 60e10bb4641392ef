/*
 * Binds each teacher to the fixed item_rc_course_expert row: avatar loaded from its URL, then name
 * and major as text.
 */
package com.normetix.business.trainclass.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normetix.business.R;
import com.normetix.business.trainclass.model.viewmodel.CourseExpertViewModel;
import com.normetix.common.adapter.RecyclerViewBaseViewHolder;

/**
 * The teachers of a class, one row each: avatar, name and major.
 */
public class ClassTeacherAdapter extends BaseQuickAdapter<CourseExpertViewModel, RecyclerViewBaseViewHolder> {
    public ClassTeacherAdapter() {
        super(R.layout.item_rc_course_expert);
    }

    @Override
    protected void convert(RecyclerViewBaseViewHolder helper, CourseExpertViewModel item) {
        // The avatar goes through setUrlAvatar, not the setUrlImage loader the course adapter
        // uses.
        helper.setUrlAvatar(R.id.img_teacher_avadar, item.avatarUrl);
        helper.setText(R.id.txt_teacher_name, item.expertName);
        helper.setText(R.id.txt_teacher_major, item.major);
    }
}
