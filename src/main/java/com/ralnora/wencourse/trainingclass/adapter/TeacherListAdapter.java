/*
 * Binds class teachers to rows showing name, introduction and avatar. It only reads the three
 * getters of ClassTeacherModel.
 */
package com.ralnora.wencourse.trainingclass.adapter;

import android.content.Context;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.adapter.base.BaseAdapterHelper;
import com.ralnora.wencourse.adapter.base.QuickAdapter;
import com.ralnora.wencourse.trainingclass.model.ClassTeacherRespModel;
import com.ralnora.wencourse.util.ImageViewUtil;

/**
 * 班级的老师：头像、姓名、简介
 */
public class TeacherListAdapter extends QuickAdapter<ClassTeacherRespModel.ClassTeacherModel> {

    public TeacherListAdapter(Context context) {
        super(context, R.layout.item_class_teacher);
    }

    @Override
    protected void convert(int position, BaseAdapterHelper helper, ClassTeacherRespModel.ClassTeacherModel item) {
        helper.setText(R.id.txt_teacher_name, item.getTeacherName());
        helper.setText(R.id.txt_teacher_intro, item.getIntroduction());
        // The avatar goes through ImageViewUtil.setUserAvatar with the adapter's context, not
        // through helper.displayImage as the cover images do.
        ImageViewUtil.setUserAvatar(context, item.getAvatarUrl(), helper.getView(R.id.img_teacher_avatar));
    }
}
