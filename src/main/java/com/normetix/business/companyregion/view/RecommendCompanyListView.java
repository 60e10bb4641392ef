/*
 * Receives a page of recommended companies, or the message of a failed load, from its presenter.
 */
package com.normetix.business.companyregion.view;

import com.normetix.base.view.BaseView;
import com.normetix.business.companyregion.model.viewmodel.RecommendCompanyItemViewModel;

import java.util.List;

public interface RecommendCompanyListView extends BaseView {
    void showRecommendCompany(List<RecommendCompanyItemViewModel> companyList);

    void loadCompanyFailed(String message);
}
