/*
 * Sends one credit event and only logs the outcome: a refusal logs the server's message and a
 * failed call logs the throwable, while the IUserCreditTool view is never called.
 */
package com.normetix.business.cloudservice.presenter;

import com.normetix.base.presenter.BasePresenter;
import com.normetix.business.cloudservice.interactor.CloudServiceInteractor;
import com.normetix.business.cloudservice.model.UserCreditEventPushRequestModel;
import com.normetix.business.cloudservice.tool.IUserCreditTool;

import timber.log.Timber;

public class UserCreditPresenter extends BasePresenter<CloudServiceInteractor, IUserCreditTool> {

    public void pushUserCreditEvent(UserCreditEventPushRequestModel requestModel) {
        interactor.pushUserCreditEvent(requestModel).subscribe(result -> {
            if (!result.isSuccess) {
                Timber.e(result.message);
            }
        }, Timber::e);
    }
}
