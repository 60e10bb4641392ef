/*
 * Loads the recommended subjects a page at a time and the company regions for the tabs, passing
 * each result to the view from the base presenter.
 */
package com.normetix.business.companyregion.presenter;

import com.normetix.base.presenter.BasePresenter;
import com.normetix.business.companyregion.interactor.CompanyRegionInteractor;
import com.normetix.business.companyregion.view.CompanyRegionMainView;

import timber.log.Timber;

/**
 * The recommended subjects, a page at a time, and the company regions as tabs.
 */
public class CompanyRegionMainPresenter extends BasePresenter<CompanyRegionInteractor, CompanyRegionMainView> {

    public void loadCompanySubject(int page, int pageSize) {
        // A failure here is only logged: the view is not told, so it keeps whatever it showed
        // before.
        interactor.loadRecommendSubjectList(page, pageSize).subscribe(subjects -> view.showRecommendSubject(subjects),
                throwable -> Timber.e(throwable));
    }

    public void loadRecommendCompanySubject() {
        interactor.loadCompanyRegionList().subscribe(regions -> view.showCompanyTab(regions),
                throwable -> Timber.e(throwable));
    }
}
