/*
 * Loads the crop list and passes it whole to a data view, reporting a failure's message to the
 * same view.
 */
package com.normetix.business.community.presenter;

import com.normetix.base.presenter.BasePresenter;
import com.normetix.base.view.BaseDataView;
import com.normetix.business.community.interactor.CommunityInteractor;
import com.normetix.business.community.model.SimpleSectionViewModel;

import java.util.List;

import timber.log.Timber;

/**
 * The crops a post can be related to.
 */
public class SimpleSectionPresenter extends BasePresenter<CommunityInteractor, BaseDataView<List<SimpleSectionViewModel>>> {

    public void loadCropData() {
        // The list goes to the view as received, with no paging and no check for an empty list.
        interactor.loadCropList().subscribe(list -> view.receiveData(list), throwable -> {
            Timber.e(throwable);
            view.receiveDataError(throwable.getMessage());
        });
    }
}
