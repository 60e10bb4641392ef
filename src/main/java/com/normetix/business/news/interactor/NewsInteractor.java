package com.normetix.business.news.interactor;

import com.normetix.base.model.SimpleViewModel;
import com.normetix.business.news.model.NewsListItemViewModel;
import com.normetix.business.news.model.PicNewsDetailViewModel;
import com.normetix.business.news.model.item.CommentItem;

import java.util.List;

import io.reactivex.Observable;

/**
 * News articles and their comments. Results arrive on the main thread; a refused call that returns
 * data ends in an error carrying the server's message.
 */
public interface NewsInteractor {
    Observable<PicNewsDetailViewModel> loadPicNewsDetail(int articleId);

    /**
     * The comments most liked, a page of them.
     */
    Observable<List<CommentItem>> loadHotCommentList(int articleId, int pageNum, int pageSize);

    /**
     * The newest comments first, a page of them.
     */
    Observable<List<CommentItem>> loadRecentCommentList(int articleId, int pageNum, int pageSize);

    Observable<SimpleViewModel> publishComment(int articleId, int userId, String content);

    /**
     * The articles of a section (its path, e.g. "video"), newest first, a page of them.
     */
    Observable<List<NewsListItemViewModel>> loadArticleList(String sectionPath, int pageNum, int pageSize);
}
