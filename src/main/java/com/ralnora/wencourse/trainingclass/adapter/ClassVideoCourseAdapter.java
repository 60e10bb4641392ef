/*
 * Binds recommended courses as video cards with title and middle-sized picture. Tapping a card
 * opens CourseDetailActivity for that course.
 */
package com.ralnora.wencourse.trainingclass.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.course.model.CourseDetailExtensionResponseBo;
import com.ralnora.wencourse.course.view.CourseDetailActivity;
import com.normetix.common.adapter.RecyclerViewBaseViewHolder;

public class ClassVideoCourseAdapter extends BaseQuickAdapter<CourseDetailExtensionResponseBo.RecommendCourseBo,RecyclerViewBaseViewHolder> {

    public ClassVideoCourseAdapter() {
        super(R.layout.item_video_course);

    }

    @Override
    protected void convert(RecyclerViewBaseViewHolder helper,final CourseDetailExtensionResponseBo.RecommendCourseBo item) {
        helper.setText(R.id.txt_course_name, item.getTitle());
        helper.setUrlImage(R.id.img_video_course, item.getMiddlePicture());
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mContext is the context field inherited from BaseQuickAdapter.
                Intent i = new Intent(mContext,CourseDetailActivity.class);
                // The string id is parsed to an int for "course_id", and Integer.parseInt throws
                // NumberFormatException if the id is not a decimal integer.
                i.putExtra("course_id",Integer.parseInt(item.getId()));
                mContext.startActivity(i);
            }
        });
    }

}
