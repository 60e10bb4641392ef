/*
 * Binds recommended courses into search-style rows showing title, lesson count, student count and
 * middle picture. Tapping a row starts the course detail screen for that course.
 */
package com.ralnora.wencourse.course.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.adapter.base.BaseAdapterHelper;
import com.ralnora.wencourse.adapter.base.QuickAdapter;
import com.ralnora.wencourse.course.model.CourseDetailExtensionResponseBo;
import com.ralnora.wencourse.course.view.CourseDetailActivity;

public class CourseDetailAdapter extends QuickAdapter<CourseDetailExtensionResponseBo.RecommendCourseBo> {

    private Context mContext;

    public CourseDetailAdapter(final Context context) {
        super(context, R.layout.item_recycle_course_search);
        mContext = context;
    }

    @Override
    protected void convert(final int position, BaseAdapterHelper helper, final CourseDetailExtensionResponseBo.RecommendCourseBo item) {

        helper.setText(R.id.txt_course_title,item.getTitle());
        // Counts are joined to fixed text labels; a lesson number of 12 shows as "12课时" and 300
        // students as "共300人".
        helper.setText(R.id.txt_lession_num,item.getLessonNum()+"课时");
        helper.setText(R.id.txt_student_num,"共"+item.getStudentNum()+"人");

        helper.displayImage(R.id.img_course, item.getMiddlePicture());

        helper.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(mContext, CourseDetailActivity.class);
                // The id arrives as a string and is parsed to int for the "course_id" extra, so a
                // non-numeric id throws NumberFormatException when the row is tapped.
                i.putExtra("course_id",Integer.parseInt(item.getId()));
                mContext.startActivity(i);
            }
        });

    }

}
