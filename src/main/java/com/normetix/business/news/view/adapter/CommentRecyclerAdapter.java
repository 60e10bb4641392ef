/*
 * Binds a comment's avatar, name, like count, text and time into a row. The layout is passed in,
 * so any layout with these five ids can use it.
 */
package com.normetix.business.news.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normetix.business.R;
import com.normetix.business.news.model.item.CommentItem;
import com.normetix.common.adapter.RecyclerViewBaseViewHolder;

/**
 * Comments of a news article, in a layout with the ids of item_news_comment_normal.
 */
public class CommentRecyclerAdapter extends BaseQuickAdapter<CommentItem, RecyclerViewBaseViewHolder> {
    public CommentRecyclerAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(RecyclerViewBaseViewHolder helper, CommentItem item) {
        helper.setUrlAvatar(R.id.img_user_avatar, item.userAvatar);
        helper.setText(R.id.txt_user_name, item.userName);
        // The count is turned into a String first, because a bare int would be taken as a string
        // resource id.
        helper.setText(R.id.txt_like_count, String.valueOf(item.likeCount));
        helper.setText(R.id.txt_comment_content, item.commentContent);
        helper.setText(R.id.txt_comment_time, item.commentTime);
    }
}
