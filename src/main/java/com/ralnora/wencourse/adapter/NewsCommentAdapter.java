/*
 * Fills each review row from an AhlReviewListEntity on the single item_news_comment layout through
 * QuickAdapter: author nickname and avatar, content, creation time and like count.
 */
package com.ralnora.wencourse.adapter;

import android.content.Context;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.adapter.base.BaseAdapterHelper;
import com.ralnora.wencourse.adapter.base.QuickAdapter;
import com.ralnora.wencourse.entity.entity.AhlReviewListEntity;
import com.ralnora.wencourse.util.ImageViewUtil;

/**
 * 新闻评论：评论人的头像和昵称（没有用户信息时为匿名）、内容、时间、点赞数
 */
public class NewsCommentAdapter extends QuickAdapter<AhlReviewListEntity> {

    public NewsCommentAdapter(Context context) {
        super(context, R.layout.item_news_comment);
    }

    @Override
    protected void convert(int position, BaseAdapterHelper helper, AhlReviewListEntity item) {
        if (item.getUserInfo() != null) {
            helper.setText(R.id.txt_comment_name, item.getUserInfo().getNickName());
            ImageViewUtil.setUserAvatar(context, item.getUserInfo().getAvatarUrl(), helper.getView(R.id.img_comment_avatar));
        } else {
            helper.setText(R.id.txt_comment_name, "匿名用户");
            ImageViewUtil.setUserAvatar(context, null, helper.getView(R.id.img_comment_avatar));
        }
        helper.setText(R.id.txt_comment_content, item.getContent());
        helper.setText(R.id.txt_comment_time, item.getCreateTime());
        // The like label is blank at zero or below; a count of 3 gives "赞 3".
        helper.setText(R.id.txt_comment_praise, item.getClickLikeCount() > 0 ? "赞 " + item.getClickLikeCount() : "");
    }
}
