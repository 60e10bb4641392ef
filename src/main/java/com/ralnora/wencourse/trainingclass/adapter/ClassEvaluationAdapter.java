/*
 * Fills a row for each of the user's training classes with name, major, organization, and training
 * type plus year. It derives a status label and a button caption from two flags: whether
 * evaluation has closed and whether the user has evaluated. The button opens
 * ClassEvaluationDetailActivity with the whole class item passed as a serializable extra.
 */
package com.ralnora.wencourse.trainingclass.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.adapter.base.BaseAdapterHelper;
import com.ralnora.wencourse.adapter.base.QuickAdapter;
import com.ralnora.wencourse.entity.response.MyTrainingClassListResponseBo;
import com.ralnora.wencourse.trainingclass.view.ClassEvaluationDetailActivity;

public class ClassEvaluationAdapter extends QuickAdapter<MyTrainingClassListResponseBo.TrainingClassBo> {

    private Context mContext;
    public ClassEvaluationAdapter(Context context) {
        super(context, R.layout.item_list_evalution_class);
        mContext = context;
    }

    @Override
    protected void convert(int position, BaseAdapterHelper helper, final MyTrainingClassListResponseBo.TrainingClassBo item) {
        helper.setText(R.id.txt_class_name, item.getClassName());
        helper.setText(R.id.txt_major_name, item.getMajorName());
        helper.setText(R.id.txt_organizationName, item.getOrganizationName());
        helper.setText(R.id.txt_class_detail, item.getTrainingType() + "  " + item.getTrainingYear());
        // When evaluation has closed, the status reads "已评教" if the user evaluated and "未评教，评教已结束"
        // otherwise. The button always reads "查看评教".
        if (item.isEvaluateFinished()) {
            helper.setText(R.id.txt_finished, "已结束");
            if (item.isHasEvaluate()) {
                helper.setText(R.id.txt_finished, "已评教");
            } else {
                helper.setText(R.id.txt_finished, "未评教，评教已结束");
            }
            helper.setText(R.id.btn_evalute, "查看评教");
        } else {
            // When evaluation is still open, a user who evaluated sees "已评教"/"查看评教" and one who
            // has not sees "待评教"/"去评教".
            helper.setText(R.id.txt_finished, "");
            if (item.isHasEvaluate()) {
                helper.setText(R.id.txt_finished, "已评教");
                helper.setText(R.id.btn_evalute, "查看评教");
            } else {
                helper.setText(R.id.txt_finished, "待评教");
                helper.setText(R.id.btn_evalute, "去评教");
            }

        }
        helper.getView(R.id.btn_evalute).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The detail screen opens only while evaluation is open; once it has closed, the
                // button click does nothing.
                if (!item.isEvaluateFinished()) {
                    Intent intent = new Intent(mContext,ClassEvaluationDetailActivity.class);
                    Bundle mBundle = new Bundle();
                    // The item is passed whole under "classInfo", so TrainingClassBo must stay
                    // Serializable.
                    mBundle.putSerializable("classInfo", item);
                    intent.putExtras(mBundle);
                    mContext.startActivity(intent);
                }
            }
        });
    }
}
