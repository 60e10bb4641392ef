/*
 * Fetches the signed-in user's total learning time and farmer profile for the study view. Both
 * requests use the user id held in userInfoModel.
 */
package com.normetix.business.user.presenter;

import com.normetix.base.presenter.BasePresenter;
import com.normetix.business.user.interactor.UserInteractor;
import com.normetix.business.user.view.MyStudyView;

import timber.log.Timber;

public class MyStudyPresenter extends BasePresenter<UserInteractor, MyStudyView> {

    public void getTotalLearningTime() {
        // A refused request also lands in the error branch, because content() throws, so
        // getTimeFailed receives the server's message.
        interactor.getTotalLearningTime(userInfoModel.getUserId()).subscribe(
                viewModel -> view.showUserLearningTime(viewModel),
                throwable -> {
                    Timber.e(throwable);
                    view.getTimeFailed(throwable.getMessage());
                });
    }

    /**
     * A failure is only logged; the profile rows stay hidden.
     */
    public void loadFarmerProfile() {
        interactor.loadFarmerProfile(userInfoModel.getUserId()).subscribe(
                viewModel -> view.receivedFarmerProfile(viewModel),
                Timber::e);
    }
}
