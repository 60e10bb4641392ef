package com.normetix.business.community.view.farmexample;

import com.normetix.base.view.BaseDataView;
import com.normetix.business.community.model.ArticleCommentViewModel;

import java.util.HashMap;
import java.util.List;

/**
 * The replies of a comment (or the answers of a thread) arrive through BaseDataView.
 */
public interface CommentDetailView extends BaseDataView<List<ArticleCommentViewModel>> {
    void getCommentDetailSuccess(int count);

    void getInviteCommentListSuccess(List<ArticleCommentViewModel> inviteCommentList);

    void getUserSubscribeStatusSuccess(boolean isSubScribe);

    void getArticleClickLikeStatus(boolean isLike);

    /**
     * likeStatusMap: comment id to 1 liked, 0 not.
     */
    void loadCommentClickLikeStatusSuccess(String commenType, HashMap<String, Integer> likeStatusMap);
}
