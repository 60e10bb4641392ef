/*
 * Binds expert list rows with the avatar, name, description, answer count and a category label
 * taken from the expert's first subject. The ask button opens QuestionPublishActivity for that
 * expert. When row clicks are enabled, the row itself opens ExpertDetailActivity with the expert
 * attached. Whether the ask button shows depends on both the click flag and whether the current
 * user is an expert.
 */
package com.ralnora.wencourse.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.util.Util;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.ExpertDetailActivity;
import com.ralnora.wencourse.activity.QuestionPublishActivity;
import com.ralnora.wencourse.adapter.base.BaseAdapterHelper;
import com.ralnora.wencourse.adapter.base.QuickAdapter;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.entity.response.AskExpertListResponseEntity;
import com.ralnora.wencourse.util.ImageViewUtil;

public class ExpertAdapter extends QuickAdapter<AskExpertListResponseEntity.ContentEntity> {

    /**
     * Stays true with the one-argument constructor; the two-argument form lets a screen turn off
     * row clicks and hide the ask button.
     */
    private Boolean isClickEnable = true;

    public ExpertAdapter(Context context) {
        super(context, R.layout.item_expert);
    }

    public ExpertAdapter(Context context, Boolean isClickEnable) {
        super(context, R.layout.item_expert);
        this.isClickEnable = isClickEnable;
    }

    @Override
    protected void convert(int position, BaseAdapterHelper helper, final AskExpertListResponseEntity.ContentEntity item) {
        // The avatar is requested only when binding runs on the main thread, as reported by
        // Glide's Util check; otherwise no avatar load is started.
        if (Util.isOnMainThread()) {
            ImageViewUtil.setUserAvatar(helper.getContext(), item.getUserInfo().getAvatarUrl(), (ImageView) helper.getView(R.id.head_img));
        }
        helper.setText(R.id.tv_user_name, item.getExpertName());
        helper.setText(R.id.tv_user_introduction, item.getExpertDesc());
        helper.setText(R.id.answers_num, item.getExpertPerformanceMap().getQUESTION_QUANTITY() + "个回答");
        if (MyApplication.getInstance().isExpert()) {
            helper.getView(R.id.ask_to_expert).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.ask_to_expert).setVisibility(View.VISIBLE);
        }
        // Set from the first subject when there is one; otherwise the label is cleared.
        if (item.getSubjectNames().size() > 0) {
            helper.setText(R.id.tv_user_category, item.getSubjectNames().get(0) + "专家");
        } else {
            helper.setText(R.id.tv_user_category, "");
        }
        helper.getView(R.id.ask_to_expert).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QuestionPublishActivity.startActivity(context, item);
            }
        });
        // This branch decides the ask button's final visibility. With clicks enabled it is hidden
        // only for expert users, and with clicks disabled it is always hidden.
        if(isClickEnable){
            helper.getView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 跳转到专家想关的页面
                    Intent intent = new Intent(context,ExpertDetailActivity.class);
                    intent.putExtra("fromOf","fromExpertAdapter");
                    // The expert entity travels as the item extra, alongside fromOf set to
                    // fromExpertAdapter.
                    intent.putExtra("item",item);
                    context.startActivity(intent);
                }
            });
            helper.getView(R.id.ask_to_expert).setVisibility(MyApplication.getInstance().isExpert() ? View.INVISIBLE : View.VISIBLE);
        }else{
            helper.getView(R.id.ask_to_expert).setVisibility(View.INVISIBLE);
        }
    }
}
