/*
 * Loads an article's hot and newest comments a page at a time and publishes new comments. Each
 * result or failure goes to the CommentListView, and errors are also logged.
 */
package com.normetix.business.news.presenter;

import com.normetix.base.presenter.BasePresenter;
import com.normetix.business.news.interactor.NewsInteractor;
import com.normetix.business.news.view.CommentListView;

import timber.log.Timber;

public class CommentListPresenter extends BasePresenter<NewsInteractor, CommentListView> {
    /**
     * Both comment queries ask for this many per page, and the newest list uses it to tell when it
     * has ended.
     */
    private static final int PAGE_SIZE = 10;

    public void loadHotCommentList(int articleId, int pageNum) {
        // A failure here is only logged; the view gets no call.
        interactor.loadHotCommentList(articleId, pageNum, PAGE_SIZE).subscribe(
                list -> view.receiveHotComment(list),
                Timber::e);
    }

    /**
     * A page shorter than the page size is the last one.
     */
    public void loadRecentCommentList(int articleId, int pageNum) {
        interactor.loadRecentCommentList(articleId, pageNum, PAGE_SIZE).subscribe(list -> {
            view.receiveRecentComment(list);
            // For example, a page of 4 comments is shown and then ends the list. A full page of 10
            // leaves more to fetch, so when exactly 20 comments exist, a third request is needed
            // and its empty page ends the list.
            if (list.size() < PAGE_SIZE) {
                view.noMoreComment();
            }
        }, throwable -> {
            Timber.e(throwable);
            view.receiveRecentCommentFail(throwable.getMessage());
        });
    }

    public void publishComment(int articleId, int userId, String content) {
        interactor.publishComment(articleId, userId, content).subscribe(result -> {
            // A refused publish passes on the server's message. A failed request passes on the
            // exception's message. Both go through publishCommentFail.
            if (result.isSuccess) {
                view.publishCommentSuccess();
            } else {
                view.publishCommentFail(result.message);
            }
        }, throwable -> {
            Timber.e(throwable);
            view.publishCommentFail(throwable.getMessage());
        });
    }
}
