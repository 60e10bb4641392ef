/*
 * Binds class entries whose time and status text depend on a list state fixed at construction.
 * "finished" shows an end label instead of times, and "teaching" shows a mapped state instead of
 * the third category. Type text and selection come from the item's type. Each bind logs the item,
 * and every tap opens ClassDetailActivity.
 */
package com.ralnora.wencourse.trainingclass.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.adapter.base.BaseAdapterHelper;
import com.ralnora.wencourse.adapter.base.QuickAdapter;
import com.ralnora.wencourse.trainingclass.model.CommonClassEntity;
import com.ralnora.wencourse.trainingclass.model.CommonClassEntityHelper;
import com.ralnora.wencourse.trainingclass.view.ClassDetailActivity;
import com.ralnora.wencourse.util.DateUtil;
import com.ralnora.wencourse.util.LogUtil;
import com.ralnora.wencourse.util.StringUtil;

public class CommonClassAdapter2 extends QuickAdapter<CommonClassEntity> {

    private Context mContext;
    /**
     * Compared with equals against "finished" and "teaching", so it must not be null. Any other
     * value takes the else branches of both checks.
     */
    private String classState;

    public CommonClassAdapter2(Context context, String classState) {
        super(context, R.layout.item_commom_class2);
        mContext = context;
        this.classState = classState;
    }

    @Override
    protected void convert(int position, BaseAdapterHelper helper, final CommonClassEntity item) {
        LogUtil.e("commonClassItem", StringUtil.toString(item));
        helper.setText(R.id.course_title_txt, item.getTitle());
        helper.setText(R.id.course_num_txt, "课程"+item.getCourseNum());
        helper.setVisible(R.id.line_view, true);

        helper.setText(R.id.course_type_txt, item.getType());
        //time format
        if (classState.equals("finished")) {
            helper.setText(R.id.course_time_txt, "已结束");
        } else {
            String startDate = DateUtil.timeMD(item.getStartTime());
            String endDate = DateUtil.timeMD(item.getEndTime());
            String startTime = DateUtil.timeHSM(item.getStartTime());
            String endTime = DateUtil.timeHSM(item.getEndTime());
            // If start and end format to the same month/day, the date is written once with a "-"
            // time range. Otherwise both full date-times are joined with "至".
            if (startDate.equals(endDate)) {
                helper.setText(R.id.course_time_txt, startDate + " " + startTime + " - " + endTime);
            } else {
                helper.setText(R.id.course_time_txt, startDate + " " + startTime + " 至 " + endDate + " " + endTime);
            }

        }
        //状态
        if (classState.equals("teaching")) {
            // Teaching lists show the state mapped by CommonClassEntityHelper. Every other state
            // shows the raw third category, and concatenating with "" turns a null into "null".
            helper.setText(R.id.course_status_txt, ""+ CommonClassEntityHelper.getTrueState(item.getState()));
        } else {
            helper.setText(R.id.course_status_txt, ""+item.getThirdCategory());
        }

        // This replaces the raw type set a few lines above with the helper's mapped text, so the
        // mapped value is what the user sees.
        helper.setText(R.id.course_type_txt, CommonClassEntityHelper.getTrueType(item.getType()));
        // The type label is selected for every type except "online". getType must be non-null
        // here, or equals throws.
        helper.setSelected(R.id.course_type_txt,item.getType().equals("online")?false:true);

        helper.displayImage(R.id.course_img, item.getPicture());
        helper.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ClassDetailActivity.class);
                intent.putExtra("class_id", item.getId());
                mContext.startActivity(intent);
            }
        });
    }
}
