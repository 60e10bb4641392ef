/*
 * Binds expert reviews to item_expert_comment rows. The reviewer's nickname and avatar URL come
 * from each review's user info, and the review content is converted with String.valueOf before
 * display.
 */
package com.ralnora.wencourse.adapter;

import android.content.Context;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.adapter.base.BaseAdapterHelper;
import com.ralnora.wencourse.adapter.base.QuickAdapter;
import com.ralnora.wencourse.entity.entity.ExpertReview;

public class ExpertCommentAdapter extends QuickAdapter<ExpertReview> {

    public ExpertCommentAdapter(Context context) {
        super(context, R.layout.item_expert_comment);
    }

    @Override
    protected void convert(int position, BaseAdapterHelper helper, ExpertReview item) {
        helper.setText(R.id.tv_user_name,item.getUserInfo().getNickName());
        helper.setText(R.id.tv_content, String.valueOf(item.getContent()));
        helper.displayImage(R.id.head_img,item.getUserInfo().getAvatarUrl());
    }
}
