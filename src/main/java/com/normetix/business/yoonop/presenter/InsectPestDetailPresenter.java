/*
 * Loads one pest's details through the interactor and hands either the result or the error's
 * message to the detail view.
 */
package com.normetix.business.yoonop.presenter;

import com.normetix.base.presenter.BasePresenter;
import com.normetix.business.yoonop.interactor.YoonopInteractor;
import com.normetix.business.yoonop.model.InsectPestDetailRequestModel;
import com.normetix.business.yoonop.view.InsectPestDetailView;

import timber.log.Timber;

public class InsectPestDetailPresenter extends BasePresenter<YoonopInteractor, InsectPestDetailView> {

    public void loadInsectPestDetail(InsectPestDetailRequestModel requestModel) {
        interactor.loadInsectPestDetail(requestModel).subscribe(
                viewModel -> view.showDetailInfo(viewModel),
                throwable -> {
                    // Logged first. For a server refusal, the message the view gets is the
                    // server's own, which may be empty.
                    Timber.e(throwable);
                    view.showErrorMessage(throwable.getMessage());
                });
    }
}
