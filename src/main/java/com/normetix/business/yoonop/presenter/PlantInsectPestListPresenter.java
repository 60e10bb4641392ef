/*
 * Loads one page of a crop's pests of a category and passes the list, or the failure's message, to
 * the list view.
 */
package com.normetix.business.yoonop.presenter;

import com.normetix.base.presenter.BasePresenter;
import com.normetix.business.yoonop.interactor.YoonopInteractor;
import com.normetix.business.yoonop.view.PlantInsectPestListView;

import timber.log.Timber;

public class PlantInsectPestListPresenter extends BasePresenter<YoonopInteractor, PlantInsectPestListView> {

    public void loadInsectPestList(String cropName, String pestType, int pageNum, int pageSize) {
        interactor.loadInsectPestList(cropName, pestType, pageNum, pageSize).subscribe(
                list -> view.showInsectPestList(list),
                throwable -> {
                    Timber.e(throwable);
                    // Logged first. A refusal's message comes from the server and may be empty.
                    view.showErrorMessage(throwable.getMessage());
                });
    }
}
