/*
 * Shows the lessons of a class schedule, one row each, with the date split into its day and month.
 */
package com.normetix.business.course.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normetix.business.R;
import com.normetix.business.course.model.viewmodel.NgClassScheduleItemViewModel;
import com.normetix.common.adapter.RecyclerViewBaseViewHolder;

/**
 * The lessons of a class schedule; the date is shown as day and month.
 */
public class NgClassScheduleAdapter extends BaseQuickAdapter<NgClassScheduleItemViewModel, RecyclerViewBaseViewHolder> {
    public NgClassScheduleAdapter() {
        super(R.layout.item_class_schedule);
    }

    @Override
    protected void convert(RecyclerViewBaseViewHolder helper, NgClassScheduleItemViewModel item) {
        // Day and month are shown only for a date with exactly three parts; an empty lessonDate
        // splits into one part, so both stay blank. A month part of 05 shows as 05月, keeping its
        // leading zero.
        String[] date = item.lessonDate.split("-");
        helper.setText(R.id.txt_day, date.length == 3 ? date[2] : "");
        helper.setText(R.id.txt_month, date.length == 3 ? date[1] + "月" : "");
        helper.setText(R.id.txt_course_name, item.lessonName);
        helper.setText(R.id.txt_course_teacher_name, item.teacherName);
        helper.setText(R.id.txt_course_time, item.lessonTime);
    }
}
