package com.normetix.business.community.presenter;

import android.text.TextUtils;

import com.normetix.base.presenter.BasePresenter;
import com.normetix.base.view.BaseDataView;
import com.normetix.business.community.interactor.CommunityInteractor;
import com.normetix.business.community.model.IInfomationItem;
import com.normetix.business.community.model.ThreadListRequestModel;
import com.normetix.business.community.view.CommunityMainFragment;
import com.normetix.common.utils.Utility;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Pages of the threads of one category (0: every category), newest first; with an author, only that
 * user's threads.
 */
public class CommunityArticleListPresenter extends BasePresenter<CommunityInteractor, BaseDataView<List<IInfomationItem>>> {
    private static final int PAGE_SIZE = 10;

    /**
     * An empty userId asks for every author. A page shorter than PAGE_SIZE (or none) ends the paging
     * with noMoreData.
     */
    public void loadArticleList(int pageNum, int category, String userId) {
        ThreadListRequestModel request = request(pageNum, PAGE_SIZE);
        request.threadCategory = category;
        if (!TextUtils.isEmpty(userId)) {
            request.userId = userId;
        }
        interactor.loadThreadList(request).subscribe(list -> {
            if (Utility.listHasElement(list)) {
                view.receiveData(new ArrayList<IInfomationItem>(list));
            }
            if (list == null || list.size() < PAGE_SIZE) {
                view.noMoreData();
            }
        }, throwable -> {
            Timber.e(throwable);
            view.receiveDataError(throwable.getMessage());
        });
    }

    /**
     * A page of pageSize of the newest posts of every category, for the news index.
     */
    public void loadArticlesForAppNews(int pageNum, int pageSize, CommunityMainFragment.CommunityArticleListListener listener) {
        interactor.loadThreadList(request(pageNum, pageSize)).subscribe(
                list -> listener.onRecivedArticleList(list == null ? new ArrayList<>() : list),
                throwable -> {
                    Timber.e(throwable);
                    listener.onRecivedArticleFailed();
                });
    }

    private static ThreadListRequestModel request(int pageNum, int pageSize) {
        ThreadListRequestModel request = new ThreadListRequestModel();
        request.pageNum = pageNum;
        request.pageSize = pageSize;
        request.orderBy = "publishTime desc";
        return request;
    }
}
