/*
 * Fills each item_expert_question_evalution row from a QuestionAndAnswerViewModel in the
 * QuickAdapter convert hook: avatar, name, time, answer count, title, answer text and at most
 * three images. Two flags on the item decide whether the rating area is shown and whether its
 * button is shown. The rating button stamps the row position onto the item and posts it on the
 * default EventBus for a subscriber of that type to handle. Tapping the row opens
 * QuestionDetailActivity with the answer id.
 */
package com.ralnora.wencourse.expert.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.QuestionDetailActivity;
import com.ralnora.wencourse.adapter.NewsListImageAdapter;
import com.ralnora.wencourse.adapter.base.BaseAdapterHelper;
import com.ralnora.wencourse.adapter.base.QuickAdapter;
import com.ralnora.wencourse.fragment.model.viewmodel.QuestionAndAnswerViewModel;
import com.ypy.eventbus.EventBus;

public class QuestionEvalutionAdapter extends QuickAdapter<QuestionAndAnswerViewModel> {

    public QuestionEvalutionAdapter(Context context) {
        super(context, R.layout.item_expert_question_evalution);
    }

    @Override
    protected void convert(int position, BaseAdapterHelper helper, final QuestionAndAnswerViewModel item) {
        //设置用户的头像
        helper.displayImage(R.id.img_avatar,item.getAvatarUrl());
        helper.setText(R.id.txt_opertation_name,item.getUserName());
        helper.setText(R.id.txt_submit_time,item.getCreateTime());
        //判断是否要评论，评论进行可视化的操作
        if(!item.isNeedToComment()){
            // Each branch sets visibility both ways, so a row view reused for another item does
            // not keep the rating area or button state of the item shown before.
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
        helper.setText(R.id.txt_answer_count,item.getAnswerCount());
        helper.setText(R.id.txt_question_titile,item.getQuestionTitle());
        helper.setText(R.id.txt_answer_info,item.getAnswerInfo());
        //图片的设置
        if (item.getPics() != null && item.getPics().size() > 0) {
            GridView gridView = helper.getView(R.id.images);
            // 添加照片
            if(item.getPics().size()>=3){
                // Caps the grid at three images: with five pictures subList(0,3) shows the first
                // three, and with two pictures subList(0,2) shows both. subList is a view over the
                // item's own list, not a copy.
                NewsListImageAdapter gridImgAdapter = new NewsListImageAdapter(
                        helper.getContext(), item.getPics().subList(0,3));
                gridView.setAdapter(gridImgAdapter);
            }
            else{
                NewsListImageAdapter gridImgAdapter = new NewsListImageAdapter(
                        helper.getContext(), item.getPics().subList(0,item.getPics().size()));
                gridView.setAdapter(gridImgAdapter);
            }
            helper.setVisible(R.id.images,true);
        } else {
            // 没有设置照片
            helper.setVisible(R.id.images,false);
        }
        helper.getView(R.id.btn_evalute).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The posted item carries its row position. The listener is replaced on every
                // bind, so it refers to the item currently in this row.
                item.setPostion(position);
                EventBus.getDefault().post(item);
            }
        });
        helper.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the Intent from the adapter's context field but starts it from the row's
                // context; the id travels under the extra key answerID.
                Intent intent = new Intent(context,QuestionDetailActivity.class);
                intent.putExtra("answerID",item.getAnswerID());
                helper.getContext().startActivity(intent);
            }
        });
    }
}
