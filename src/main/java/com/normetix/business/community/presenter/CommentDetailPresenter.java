/*
 * Turns interactor streams into calls on the detail screen: a page of replies or answers, the
 * invited answers, the like states of comments and of the thread, and whether the user follows an
 * author. Each method subscribes once and reports to the view. Failures of the paging call reach
 * receiveDataError, while failures of the invite and status calls are only logged. Like and follow
 * queries are made as the signed-in user, whose id comes from userInfoModel.
 */
package com.normetix.business.community.presenter;

import com.normetix.base.presenter.BasePresenter;
import com.normetix.business.community.interactor.CommunityInteractor;
import com.normetix.business.community.model.ArticleCommentPageViewModel;
import com.normetix.business.community.view.farmexample.CommentDetailView;
import com.normetix.common.utils.Utility;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

/**
 * Loads the replies of a comment (detailType 1) or the answers of a thread (detailType 2), the
 * invited answers, and the like and follow states the detail screen shows.
 */
public class CommentDetailPresenter extends BasePresenter<CommunityInteractor, CommentDetailView> {
    /**
     * Fixed at 10. The same value is sent as the page size and is compared with the returned page
     * length to find the last page.
     */
    private final int pageSize;

    public CommentDetailPresenter() {
        pageSize = 10;
    }

    /**
     * The total count goes to getCommentDetailSuccess before the page; a page shorter than pageSize
     * ends paging.
     */
    public void getCommentDetail(int detailType, String articleId, String commentId, int pageNum) {
        // Any detailType other than 1 takes the thread-answer branch, and commentId is not sent
        // there.
        Observable<ArticleCommentPageViewModel> page = detailType == 1
                ? interactor.loadCommentReplyList(articleId, commentId, pageNum, pageSize)
                : interactor.loadThreadCommentList(articleId, pageNum, pageSize);
        page.subscribe(model -> {
            view.getCommentDetailSuccess(model.totalCount);
            view.receiveData(model.commentList);
            // Example: with pageSize 10 and 7 comments returned, the 7 are shown and noMoreData
            // ends paging. Exactly 10 leaves paging on, so the next request may come back empty.
            if (model.commentList.size() < pageSize) {
                view.noMoreData();
            }
        }, throwable -> {
            Timber.e(throwable);
            view.receiveDataError(throwable.getMessage());
        });
    }

    public void getInviteCommentList(String articleId) {
        interactor.loadInviteCommentList(articleId).subscribe(list -> view.getInviteCommentListSuccess(list),
                throwable -> Timber.e(throwable));
    }

    /**
     * commentType is handed back with the result, so the screen knows which list it is for.
     */
    public void getCommentClickLikeStatus(String commentType, List<String> commentIdList) {
        interactor.commentLikeStatus(userInfoModel.getUserId(), commentIdList).subscribe(statusList -> {
            HashMap<String, Integer> likeStatusMap = new HashMap<>();
            // Ids and states are paired by position and the loop stops at the shorter list, so an
            // id without a state is left out of the map. A duplicate id keeps the later state.
            for (int i = 0; i < statusList.size() && i < commentIdList.size(); i++) {
                likeStatusMap.put(commentIdList.get(i), statusList.get(i));
            }
            view.loadCommentClickLikeStatusSuccess(commentType, likeStatusMap);
        }, throwable -> Timber.e(throwable));
    }

    public void getThreadClickLikeStatus(String articleId) {
        // The thread counts as liked only when Utility.listHasElement accepts the list and its
        // first state is 1. Any other reply reads as not liked.
        interactor.threadLikeStatus(userInfoModel.getUserId(), Collections.singletonList(articleId)).subscribe(statusList ->
                        view.getArticleClickLikeStatus(Utility.listHasElement(statusList) && statusList.get(0) == 1),
                throwable -> Timber.e(throwable));
    }

    public void getUserSubscribeStatus(int userId) {
        interactor.userSubscribeStatus(userInfoModel.getUserId(), userId).subscribe(isSubscribe ->
                view.getUserSubscribeStatusSuccess(isSubscribe), throwable -> Timber.e(throwable));
    }
}
