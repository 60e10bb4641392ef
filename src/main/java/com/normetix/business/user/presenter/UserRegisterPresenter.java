/*
 * Sends registration and password-reset requests and reports both through the same pair of view
 * callbacks. The view therefore sees registerSuccess or registerFailed whichever request it made.
 */
package com.normetix.business.user.presenter;

import com.normetix.base.model.SimpleViewModel;
import com.normetix.base.presenter.BasePresenter;
import com.normetix.business.user.interactor.UserInteractor;
import com.normetix.business.user.view.UserSetPasswordView;

import timber.log.Timber;

/**
 * Registration and password reset both need the SMS code sent to the phone.
 */
public class UserRegisterPresenter extends BasePresenter<UserInteractor, UserSetPasswordView> {

    public void userRegister(String phoneNumber, String password, String authCode, String ipAddress) {
        interactor.userRegister(phoneNumber, password, authCode, ipAddress).subscribe(
                this::registerResult,
                throwable -> {
                    Timber.e(throwable);
                    // A failed or unreadable request reports the throwable's message, which can be
                    // null, unlike a refusal's message.
                    view.registerFailed(throwable.getMessage());
                });
    }

    public void userResetPassword(String phoneNumber, String password, String authCode) {
        // The reset reuses registerResult, so a successful reset also calls registerSuccess.
        interactor.userResetPassword(phoneNumber, password, authCode).subscribe(
                this::registerResult,
                throwable -> {
                    Timber.e(throwable);
                    view.registerFailed(throwable.getMessage());
                });
    }

    /**
     * Handles the outcome of both requests. A refusal passes on the server's message, which
     * message() turns into empty text when the server sent none.
     */
    private void registerResult(SimpleViewModel result) {
        if (result.isSuccess) {
            view.registerSuccess();
        } else {
            view.registerFailed(result.message);
        }
    }
}
