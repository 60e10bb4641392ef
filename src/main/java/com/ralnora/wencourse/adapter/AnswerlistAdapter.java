/*
 * Binds one comment row on the answer detail screen: reply text as colored HTML, plus the author
 * name, time and avatar in their own views. Because the author name has its own view, the HTML
 * holds only the optional reply prefix and the content.
 */
package com.ralnora.wencourse.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;

import com.bumptech.glide.util.Util;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.adapter.base.BaseAdapterHelper;
import com.ralnora.wencourse.adapter.base.QuickAdapter;
import com.ralnora.wencourse.entity.entity.AnswerInfo;
import com.ralnora.wencourse.util.ImageViewUtil;
import com.ralnora.wencourse.widget.CircleImageView;

/**
 * 功能:答案列表适配器
 */
public class AnswerlistAdapter extends QuickAdapter<AnswerInfo.AnswerCommentInfo> {

    /**
     * @param context 上下文
     */
    public AnswerlistAdapter(Context context) {
        super(context, R.layout.item_answer_detail_review);
    }

    @Override
    protected void convert(int position, BaseAdapterHelper helper, AnswerInfo.AnswerCommentInfo item) {
        String reContent = "";

        // A target id of 0, or a target equal to the author, means there is no reply prefix, only
        // the content.
        if (item.getToUserId() == 0 || item.getToUserId() == item.getUserId()) {//没回复任何人
            reContent = "<font color='#666666'>" + TextUtils.htmlEncode(String.valueOf(item.getContent())) + "</font>";
        } else {//回复其它用户
            // User text is HTML-encoded so it cannot be read as tags; String.valueOf shows a null
            // target name as "null".
            reContent = "<font color='#666666'>回复</font>" +
                    "<font color='#5dab2f'>" + TextUtils.htmlEncode(String.valueOf(item.getToUserName())) + "："
                    + "</font><font color='#666666'>" + TextUtils.htmlEncode(String.valueOf(item.getContent())) + "</font>";
        }

        helper.setText(R.id.txt_review_content, Html.fromHtml(reContent));//评论内容
        helper.setText(R.id.tv_user_name, item.getUserName());//用户昵称
        helper.setText(R.id.txt_create_time, item.getCreateTime());//时间
        // When convert runs off the main thread the avatar load is skipped, but the name, time and
        // text are still set.
        if (Util.isOnMainThread()) {//仅在主线程加载头像
            CircleImageView iv_portrait = (CircleImageView) helper.getView(R.id.iv_portrait);//用户头像
            ImageViewUtil.setUserAvatar(helper.getContext(), item.getUserProfile(), iv_portrait);
        }
    }
}
