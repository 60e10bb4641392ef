/*
 * Binds live classes to list rows showing title, time text and cover image. Each row opens
 * CourseDetailActivity with the item's course id. One isRecord flag, set through setRecord,
 * decides the time text for every row at once.
 */
package com.ralnora.wencourse.trainingclass.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.adapter.base.BaseAdapterHelper;
import com.ralnora.wencourse.adapter.base.QuickAdapter;
import com.ralnora.wencourse.course.view.CourseDetailActivity;
import com.ralnora.wencourse.entity.entity.LiveClassEntity;
import com.ralnora.wencourse.util.DateUtil;

/**
 * 直播课列表：封面、标题、开播时间（录播时显示“回看”），点击进入课程详情
 */
public class LiveClassAdapter extends QuickAdapter<LiveClassEntity> {
    /**
     * Shared by all rows. setRecord only assigns it, so rows already drawn keep their old text
     * until they are bound again.
     */
    private boolean isRecord;

    public LiveClassAdapter(Context context) {
        super(context, R.layout.item_live_class);
    }

    public void setRecord(boolean isRecord) {
        this.isRecord = isRecord;
    }

    @Override
    protected void convert(int position, BaseAdapterHelper helper, final LiveClassEntity item) {
        helper.setText(R.id.txt_live_class_title, item.getTitle());
        // The record flag wins over any start time, so recorded classes always show 回看.
        if (isRecord) {
            helper.setText(R.id.txt_live_class_time, "回看");
        } else if (!TextUtils.isEmpty(item.getStartTime())) {
            // Builds the date part and the time part from the same startTime, joined by a space
            // and followed by 开播.
            helper.setText(R.id.txt_live_class_time, DateUtil.timeYMD(item.getStartTime()) + " "
                    + DateUtil.timeHSM(item.getStartTime()) + " 开播");
        } else {
            // With no start time the row shows no time, rather than text the view held before.
            helper.setText(R.id.txt_live_class_time, "");
        }
        helper.displayImage(R.id.img_live_class, item.getPicture());
        // Set again on each bind and capturing this row's final item, so a click opens the class
        // currently shown.
        helper.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CourseDetailActivity.class);
                // The detail screen receives the id under the key "course_id".
                intent.putExtra("course_id", item.getCourseId());
                context.startActivity(intent);
            }
        });
    }
}
