/*
 * The callbacks through which CommentListPresenter reports pages of hot and newest comments, the
 * end of the newest list, and the outcome of publishing.
 */
package com.normetix.business.news.view;

import com.normetix.base.view.BaseView;
import com.normetix.business.news.model.item.CommentItem;

import java.util.List;

public interface CommentListView extends BaseView {
    void receiveHotComment(List<CommentItem> commentItems);

    void receiveRecentComment(List<CommentItem> commentItems);

    void noMoreComment();

    void receiveRecentCommentFail(String message);

    void publishCommentSuccess();

    void publishCommentFail(String message);
}
