/*
 * Asks the interactor for one page of a section's articles. It then tells the view what arrived,
 * that paging has ended, or why the request failed.
 */
package com.normetix.business.news.presenter;

import com.normetix.base.presenter.BasePresenter;
import com.normetix.base.view.BaseDataView;
import com.normetix.business.news.interactor.NewsInteractor;
import com.normetix.business.news.model.NewsListItemViewModel;
import com.normetix.common.utils.Utility;

import java.util.List;

import timber.log.Timber;

/**
 * Pages of the articles of one news section.
 */
public class NewsListPresenter extends BasePresenter<NewsInteractor, BaseDataView<List<NewsListItemViewModel>>> {
    private static final int PAGE_SIZE = 10;

    /**
     * A page shorter than PAGE_SIZE (or none) ends the paging with noMoreData.
     */
    public void loadArticleList(String sectionPath, int pageNum) {
        interactor.loadArticleList(sectionPath, pageNum, PAGE_SIZE).subscribe(list -> {
            // A null answer is treated as an empty page: nothing is handed to the view, but paging
            // still ends.
            if (list != null) {
                view.receiveData(list);
            }
            if (list == null || list.size() < PAGE_SIZE) {
                // receiveData runs before noMoreData. So a last page of 3 articles is shown first,
                // and the list is closed after it.
                view.noMoreData();
            }
        }, throwable -> {
            Timber.e(throwable);
            view.receiveDataError(throwable.getMessage());
        });
    }
}
