package com.normetix.business.community.presenter;

import com.normetix.base.presenter.BasePresenter;
import com.normetix.business.community.interactor.CommunityInteractor;
import com.normetix.business.community.model.IInfomationItem;
import com.normetix.business.community.model.ThreadListRequestModel;
import com.normetix.business.community.view.CommunityMainView;
import com.normetix.common.utils.Utility;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * The community feed: the newest approved threads of every category, a page at a time.
 */
public class CommunityMainPresenter extends BasePresenter<CommunityInteractor, CommunityMainView> {
    private static final int PAGE_SIZE = 10;

    /**
     * A page shorter than PAGE_SIZE (or none) ends the paging with noMoreData.
     */
    public void loadThreadList(int pageNum) {
        interactor.loadThreadList(request(pageNum, PAGE_SIZE)).subscribe(list -> {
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
     * The same feed, a page of pageSize posts for the news index.
     */
    public void loadArticlesForAppNews(int pageNum, int pageSize) {
        interactor.loadThreadList(request(pageNum, pageSize)).subscribe(
                list -> view.receiveArticlesForAppNews(list == null ? new ArrayList<>() : list),
                throwable -> {
                    Timber.e(throwable);
                    view.receiveArticlesForAppNewsError(throwable.getMessage());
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
