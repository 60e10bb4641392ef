/*
 * Fills each item_expert_service_evalution row from a ServiceEvalutionViewModel: note title,
 * service type, time and image, then the submitter's avatar, name and time. A rating area follows
 * the item's need-to-comment and already-commented flags. The rating button posts the item,
 * stamped with its position, on the default EventBus. Tapping the row opens
 * ServiceNoteDetailActivity for the note id.
 */
package com.ralnora.wencourse.expert.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.adapter.base.BaseAdapterHelper;
import com.ralnora.wencourse.adapter.base.QuickAdapter;
import com.ralnora.wencourse.expert.model.ServiceEvalutionViewModel;
import com.ralnora.wencourse.expert.view.ServiceNoteDetailActivity;
import com.ralnora.wencourse.util.ImageViewUtil;
import com.ypy.eventbus.EventBus;

public class ServiceEvalutionAdapter extends QuickAdapter<ServiceEvalutionViewModel> {

    public ServiceEvalutionAdapter(Context context) {
        super(context, R.layout.item_expert_service_evalution);
    }

    @Override
    protected void convert(int position, BaseAdapterHelper helper, final ServiceEvalutionViewModel item) {
        helper.setText(R.id.txt_service_title,item.getNoteTitle());
        helper.setText(R.id.txt_service_type,item.getServiceType());
        helper.setText(R.id.txt_service_time,item.getOperationTime());
        helper.displayImage(R.id.img_service,item.getNoteImageUrl());

        //设置用户的头像
        ImageView userImageView=  helper.getView(R.id.img_avatar);
        // The avatar goes through ImageViewUtil rather than displayImage, which the note image
        // above uses.
        ImageViewUtil.setUserAvatar(helper.getContext(),item.getAvatarUrl(),userImageView);
        helper.setText(R.id.txt_opertation_name,item.getUserName());
        helper.setText(R.id.txt_submit_time,item.getCreateTime());
        //判断是否要评论，评论进行可视化的操作
        if(!item.isNeedToComment()){
            // Both visibility cases are set explicitly, so a reused row view starts from the right
            // state.
            helper.setVisible(R.id.llayout_evalution,false);
        }else{
            helper.setVisible(R.id.llayout_evalution,true);
            //设置评论的内容
            if(item.isHasCommenced()) {
                helper.setText(R.id.txt_service_tip,"已经评价过了");
                helper.setVisible(R.id.btn_evalute,false);
            }
            else {
                helper.setText(R.id.txt_service_tip,"请您进行服务评价");
                helper.setVisible(R.id.btn_evalute,true);
            }
        }

        helper.getView(R.id.btn_evalute).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The position is set just before posting, so a subscriber receives the row index
               // with the item.
               item.setPostion(position);
                EventBus.getDefault().post(item);
            }
        });
        helper.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Integer.parseInt throws NumberFormatException if noteId is null or not a decimal
                // integer, so the note id must be numeric text.
                ServiceNoteDetailActivity.startActivity(helper.getContext(), Integer.parseInt(item.getNoteId()));
            }
        });

    }
}
