/*
 * Loads the forum of a company's page for a forum id and user and hands it to the view; on failure
 * the error is logged and the view gets its message.
 */
package com.normetix.business.companyregion.presenter;

import com.normetix.base.presenter.BasePresenter;
import com.normetix.business.companyregion.interactor.CompanyRegionInteractor;
import com.normetix.business.companyregion.view.CompanyDefinedView;

import timber.log.Timber;

/**
 * A company's own page (forum) with its modules.
 */
public class CompanyDefinedPresenter extends BasePresenter<CompanyRegionInteractor, CompanyDefinedView> {

    public void loadActivityList(String forumId, int userId) {
        interactor.loadCompanyForum(forumId, userId).subscribe(forum -> view.getForumListSuccess(forum), throwable -> {
            Timber.e(throwable);
            view.getListFailed(throwable.getMessage());
        });
    }
}
