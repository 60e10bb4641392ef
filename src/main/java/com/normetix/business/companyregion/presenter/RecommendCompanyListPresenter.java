/*
 * Loads one page of companies recommended in a region and hands it to the view; on failure it logs
 * the error and passes its message on.
 */
package com.normetix.business.companyregion.presenter;

import com.normetix.base.presenter.BasePresenter;
import com.normetix.business.companyregion.interactor.CompanyRegionInteractor;
import com.normetix.business.companyregion.view.RecommendCompanyListView;
import com.normetix.business.location.tool.LocationTool;

import timber.log.Timber;

/**
 * The companies recommended in a region, for the province of the user's location.
 */
public class RecommendCompanyListPresenter extends BasePresenter<CompanyRegionInteractor, RecommendCompanyListView> {

    public void loadRecommendCompany(int regionId, int pageNum, int pageSize) {
        // The province's area code comes from the user's location in the base presenter's user
        // info, read again at each call, so a load after a location change asks for the new
        // province.
        String province = LocationTool.getDefault().getNormetixLocation(userInfoModel.getLocation()).getProvince().areaCode;
        interactor.loadRecommendCompanyList(regionId, province, pageNum, pageSize).subscribe(
                companies -> view.showRecommendCompany(companies),
                throwable -> {
                    Timber.e(throwable);
                    view.loadCompanyFailed(throwable.getMessage());
                });
    }
}
