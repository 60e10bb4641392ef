package com.normetix.business.course.view.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normetix.apt.LPRouter;
import com.normetix.business.R;
import com.normetix.business.trainclass.model.viewmodel.MyNGClassTrainingSimpleViewModel;
import com.normetix.common.adapter.RecyclerViewBaseViewHolder;

import java.util.HashMap;

/**
 * The user's training classes: cover, name and the time the user studied in the class (hours for
 * the online app, else the duration text). The study time opens the user's learning record.
 */
public class NgUserTrainingClassItemAdapter extends BaseQuickAdapter<MyNGClassTrainingSimpleViewModel, RecyclerViewBaseViewHolder> {
    private final boolean isNgOnline;

    public NgUserTrainingClassItemAdapter(boolean isNgOnline) {
        super(R.layout.item_commom_class);
        this.isNgOnline = isNgOnline;
    }

    @Override
    protected void convert(RecyclerViewBaseViewHolder helper, MyNGClassTrainingSimpleViewModel item) {
        helper.setUrlImage(R.id.class_img, item.classCover);
        helper.setText(R.id.course_title_txt, item.className);
        helper.setText(R.id.course_type_txt, item.classBeginTime);
        helper.setText(R.id.course_num_txt, isNgOnline ? "已学习 " + item.classStudyHours + " 学时" : "已学习 " + item.classStudyDuration);
        helper.addOnClickListener(R.id.course_num_txt);
    }

    /**
     * What a tap on a child view of a row does.
     */
    public void globalClickAction(View view, int position, MyNGClassTrainingSimpleViewModel model) {
        if (view.getId() == R.id.course_num_txt) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("extra_type", 1);
            params.put("extra_id", model.yunClassId);
            LPRouter.go(view.getContext(), "user_learning_class", params);
        }
    }
}
