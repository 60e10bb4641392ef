/*
 * Loads the mall's product grid one page of ten at a time. Each page, the end of the list or an
 * error message is passed to the list view.
 */
package com.normetix.business.mall.presenter;

import com.normetix.base.presenter.BasePresenter;
import com.normetix.business.mall.interactor.MallInteractor;
import com.normetix.business.mall.view.MallProdutionListView;

import timber.log.Timber;

public class MallProdutionListPresenter extends BasePresenter<MallInteractor, MallProdutionListView> {
    private static final int PAGE_SIZE = 10;

    /**
     * A page shorter than the page size is the last one.
     */
    public void loadProductionData(int pageNum) {
        interactor.loadMallProductList(pageNum, PAGE_SIZE).subscribe(list -> {
            view.receiveData(list);
            // A page of 7 items is shown and then ends the list. A full page of 10 leaves loading
            // on, and a following empty page then ends it.
            if (list.size() < PAGE_SIZE) {
                view.noMoreData();
            }
        }, throwable -> {
            // The interactor already observes on the main thread, so both callbacks may touch the
            // view directly.
            Timber.e(throwable);
            view.receiveDataError(throwable.getMessage());
        });
    }
}
