/*
 * Binds schedule entries with course name, teacher, time-of-day label and a month/day split taken
 * from the training time. The divider can be switched off for the whole adapter through
 * setShowDividerLine.
 */
package com.ralnora.wencourse.trainingclass.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.adapter.base.BaseAdapterHelper;
import com.ralnora.wencourse.adapter.base.QuickAdapter;
import com.ralnora.wencourse.trainingclass.model.NGClassDetailRespModel;

public class ClassScheduleAdapter extends QuickAdapter<NGClassDetailRespModel.TrainingClassItem> {

    /**
     * Read on each bind, so it affects only rows bound after it changes.
     */
    private boolean isShowDividerLine = true;

    public ClassScheduleAdapter(Context context) {
        super(context, R.layout.item_class_schedule);
    }

    @Override
    protected void convert(int position, BaseAdapterHelper helper, NGClassDetailRespModel.TrainingClassItem item) {
        helper.setText(R.id.txt_course_name, item.getItemName());
        helper.setText(R.id.txt_course_teacher_name, item.getTrainingTeacher());
        // Morning takes precedence over afternoon, then evening. If no flag equals 1, the time
        // text is cleared.
        if (item.getIsMorningTrained() == 1) {
            helper.setText(R.id.txt_course_time, "上午");
        } else if (item.getIsAfternoonTrained() == 1) {
            helper.setText(R.id.txt_course_time, "下午");
        } else if (item.getIsEveningTrained() == 1) {
            helper.setText(R.id.txt_course_time, "晚上");
        } else {
            helper.setText(R.id.txt_course_time, "");
        }
        // The divider is only ever hidden here; this method never sets it back to visible.
        if (!isShowDividerLine) {
            helper.getView(R.id.divider).setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getTrainingTime())) {
            // The time is split on "/" and the first two parts become month and day. For example,
            // "03/15" shows "03" and "15". An empty time, or one with no "/", leaves both fields
            // unchanged.
            String[] timeSplite = item.getTrainingTime().split("/");
            if (timeSplite.length > 1) {
                helper.setText(R.id.txt_month, timeSplite[0]);
                helper.setText(R.id.txt_day, timeSplite[1]);
            }
        }
    }

    public void setShowDividerLine(boolean showDividerLine) {
        isShowDividerLine = showDividerLine;
    }
}
