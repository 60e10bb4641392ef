/*
 * Loads the signed-in user's farmer profile into the view and sends profile edits, telling the
 * view whether the edit was saved. The user id comes from userInfoModel, which BasePresenter
 * supplies.
 */
package com.normetix.business.user.presenter;

import com.normetix.base.presenter.BasePresenter;
import com.normetix.business.user.interactor.UserInteractor;
import com.normetix.business.user.model.ModifyUserInfoRequestModel;
import com.normetix.business.user.view.ModifyUserInfoView;

import timber.log.Timber;

public class ModifyUserInfoPresenter extends BasePresenter<UserInteractor, ModifyUserInfoView> {

    public void loadFarmerProfile() {
        // A failed load, including a refusal that content() turns into an error, is only logged;
        // the view is not told.
        interactor.loadFarmerProfile(userInfoModel.getUserId()).subscribe(
                viewModel -> view.receivedFarmerProfile(viewModel),
                Timber::e);
    }

    public void modifyUserInfo(ModifyUserInfoRequestModel requestModel) {
        interactor.modifyUserInfo(requestModel).subscribe(
                result -> {
                    // A refusal arrives here with isSuccess false. Only a failed or unreadable
                    // request reaches the error branch, and both paths end in modifyFailure.
                    if (result.isSuccess) {
                        view.modifySuccess();
                    } else {
                        view.modifyFailure(result.message);
                    }
                },
                throwable -> {
                    Timber.e(throwable);
                    view.modifyFailure(throwable.getMessage());
                });
    }
}
