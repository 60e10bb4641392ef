/*
 * Lists the teachers of a course or class, each row bound from one CourseTeacherViewModel.
 */
package com.normetix.business.course.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normetix.business.R;
import com.normetix.business.course.model.viewmodel.CourseDetailInfoViewModel;
import com.normetix.common.adapter.RecyclerViewBaseViewHolder;

/**
 * The teachers of a course or class: avatar, name and major.
 */
public class NgClassTeacherAdapter extends BaseQuickAdapter<CourseDetailInfoViewModel.CourseTeacherViewModel, RecyclerViewBaseViewHolder> {
    public NgClassTeacherAdapter() {
        super(R.layout.item_rc_course_expert);
    }

    @Override
    protected void convert(RecyclerViewBaseViewHolder helper, CourseDetailInfoViewModel.CourseTeacherViewModel item) {
        // The avatar goes through setUrlAvatar, not setUrlImage as the course pictures do, while
        // name and major are plain text.
        helper.setUrlAvatar(R.id.img_teacher_avadar, item.avatarUrl);
        helper.setText(R.id.txt_teacher_name, item.nickname);
        helper.setText(R.id.txt_teacher_major, item.major);
    }
}
