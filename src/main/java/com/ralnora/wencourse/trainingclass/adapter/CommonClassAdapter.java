/*
 * Binds class entries with title, student count, course count and picture. A type marker is shown
 * only for classes the user belongs to. A tap opens ClassDetailActivity for members and shows a
 * toast for non-members.
 */
package com.ralnora.wencourse.trainingclass.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.adapter.base.BaseAdapterHelper;
import com.ralnora.wencourse.adapter.base.QuickAdapter;
import com.ralnora.wencourse.trainingclass.model.CommonClassEntity;
import com.ralnora.wencourse.trainingclass.view.ClassDetailActivity;
import com.ralnora.wencourse.util.ToastUtil;

public class CommonClassAdapter extends QuickAdapter<CommonClassEntity> {

    private Context mContext;

    public CommonClassAdapter(Context context) {
        super(context, R.layout.item_commom_class);
        mContext = context;
    }

    @Override
    protected void convert(int position, BaseAdapterHelper helper, final CommonClassEntity item) {
        helper.setText(R.id.course_title_txt, item.getTitle());
        // For example, 25 students shows "25人" and a course count of 4 shows "课程4".
        helper.setText(R.id.txt_studentNum, item.getStudentNum() + "人");
        helper.setText(R.id.course_num_txt, "课程"+item.getCourseNum());
        helper.setVisible(R.id.line_view, true);
        // The visibility is set in both branches so that a recycled row does not keep the previous
        // item's state.
        if (item.isStudent()) {
            helper.setVisible(R.id.course_type_txt, true);
        } else {
            helper.setVisible(R.id.course_type_txt, false);
        }
        helper.displayImage(R.id.class_img, item.getPicture());
        helper.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Membership is checked again at tap time, so only member rows navigate. Other
                // rows only show the "您不是班级成员" toast.
                if(item.isStudent()){
                    Intent intent = new Intent(mContext,ClassDetailActivity.class);
                    intent.putExtra("class_id", item.getId());
                    mContext.startActivity(intent);
                }else {
                    ToastUtil.show(mContext,"您不是班级成员,暂不支持进入");
                }

            }
        });
    }
}
