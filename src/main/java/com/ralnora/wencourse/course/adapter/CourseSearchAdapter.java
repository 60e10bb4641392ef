/*
 * Binds course search results into rows showing title, lesson count, student count and picture.
 * Tapping a row opens the course detail screen for that result.
 */
package com.ralnora.wencourse.course.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.adapter.base.BaseAdapterHelper;
import com.ralnora.wencourse.adapter.base.QuickAdapter;
import com.ralnora.wencourse.course.model.CourseSearchResponseBo;
import com.ralnora.wencourse.course.view.CourseDetailActivity;

public class CourseSearchAdapter  extends QuickAdapter<CourseSearchResponseBo.SearchResultBo.SearchResultDataBo> {

    private Context mContext;

    public CourseSearchAdapter(final Context context) {
        super(context, R.layout.item_recycle_course_search);
        mContext = context;
    }

    @Override
    protected void convert(final int position, BaseAdapterHelper helper, final CourseSearchResponseBo.SearchResultBo.SearchResultDataBo item) {

        helper.setText(R.id.txt_course_title,item.getTitle());
        // Counts are joined to fixed labels; 8 lessons and 120 students show as "8课时" and "共120人".
        helper.setText(R.id.txt_lession_num,item.getLessonNum()+"课时");
        helper.setText(R.id.txt_student_num,"共"+item.getStudentNum()+"人");

        // Uses the result's picture field, where the recommended-course rows sharing this layout
        // use the middle picture.
        helper.displayImage(R.id.img_course, item.getPicture());

        helper.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(mContext, CourseDetailActivity.class);
                // The string id is parsed to int for the "course_id" extra, so a non-numeric id
                // throws NumberFormatException when the row is tapped.
                i.putExtra("course_id",Integer.parseInt(item.getId()));
                mContext.startActivity(i);
            }
        });

    }

}
