/*
 * Binds hot-course items into a course list row with title, lesson count, student count and
 * thumbnail. Tapping a row opens ClassDetailActivity for that item's id.
 */
package com.ralnora.wencourse.trainingclass.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.adapter.base.BaseAdapterHelper;
import com.ralnora.wencourse.adapter.base.QuickAdapter;
import com.ralnora.wencourse.trainingclass.model.ClassIntroductionAddtionResponseBo;
import com.ralnora.wencourse.trainingclass.view.ClassDetailActivity;

public class ClassDetailAdapter extends QuickAdapter<ClassIntroductionAddtionResponseBo.HotCourse> {

    private Context mContext;

    public ClassDetailAdapter(Context context) {
        super(context, R.layout.item_recycle_course_search);
        mContext = context;
    }

    @Override
    protected void convert(int position, BaseAdapterHelper helper, final ClassIntroductionAddtionResponseBo.HotCourse item) {
        helper.setText(R.id.txt_course_title, item.getTitle());
        // Counts get a unit suffix. For example, a lesson number of 12 shows "12课时" and a student
        // number of 30 shows "共30人".
        helper.setText(R.id.txt_lession_num, item.getLessonNum() + "课时");
        helper.setText(R.id.txt_student_num, "共" + item.getStudentNum() + "人");
        helper.displayImage(R.id.img_course, item.getSmallPicture());
        helper.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(mContext,ClassDetailActivity.class);
                // The id goes under the "class_id" key, which is the same key the class-list
                // adapters use when they open ClassDetailActivity.
                i.putExtra("class_id",item.getId());
                mContext.startActivity(i);
            }
        });
    }
}
