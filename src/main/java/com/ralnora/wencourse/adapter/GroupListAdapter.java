/*
 * Lists user tags with a follow toggle. Each row shows the tag text and a button reading 取消 on a
 * gray border when the tag is already followed, or 关注 on an orange border when it is not. Tapping
 * the row asks the hosting ConcernGroupActivity to switch that position to the opposite state.
 */
package com.ralnora.wencourse.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.ConcernGroupActivity;
import com.ralnora.wencourse.adapter.base.BaseAdapterHelper;
import com.ralnora.wencourse.adapter.base.QuickAdapter;
import com.ralnora.wencourse.entity.response.UserTagListResponseEntity;
import com.ralnora.wencourse.util.http.DataInterface;

public class GroupListAdapter extends QuickAdapter<UserTagListResponseEntity.ContentEntity> {

    protected DataInterface mDataInterface;
    public GroupListAdapter(Context context) {
        super(context, R.layout.item_group_list);
    }

    /**
     * View.setBackground needs API level 16, which this annotation declares for the method.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void convert(final int position, BaseAdapterHelper helper, final UserTagListResponseEntity.ContentEntity item) {

        helper.setText(R.id.tv_name, item.getTagContent());
        TextView cb = (TextView) helper.getView().findViewById(R.id.cb_concern);
        LinearLayout ll_group = (LinearLayout) helper.getView().findViewById(R.id.ll_group);
        if (item.getFavorite()) {
            cb.setBackground(context.getResources().getDrawable(R.drawable.btn_border_gray));
            helper.setText(R.id.cb_concern, "取消");
            helper.setTextColor(R.id.cb_concern, context.getResources().getColor(R.color.gray_cc));
        } else {
            cb.setBackground(context.getResources().getDrawable(R.drawable.btn_border_orange));
            helper.setText(R.id.cb_concern, "关注");
            helper.setTextColor(R.id.cb_concern, context.getResources().getColor(R.color.orange_red));
        }
        ll_group.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The context is cast to ConcernGroupActivity, so the adapter works only when
                // created with that activity; any other context throws ClassCastException on tap.
                if (item.getFavorite()) {
                    ((ConcernGroupActivity)context).updateGroup(false,position);
                } else {
                    ((ConcernGroupActivity)context).updateGroup(true,position);
                }
            }
        });
    }

}
