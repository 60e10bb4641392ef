/*
 * Changes the phone a user logs in with and the phone the user's declarations are filed under.
 * Each change ends in exactly one success or failure callback on the view.
 */
package com.normetix.business.user.presenter;

import com.normetix.base.presenter.BasePresenter;
import com.normetix.business.user.interactor.UserInteractor;
import com.normetix.business.user.view.IUpdateUserPhoneContract;

import timber.log.Timber;

public class UpdateUserPhonePresenter extends BasePresenter<UserInteractor, IUpdateUserPhoneContract> {

    public void updateLoginPhone(int userId, String phoneNumber, String authCode) {
        // The user id comes from the caller, not from userInfoModel. A refusal gives
        // updateLoginPhoneFailed the server's message, which is empty text when the server sent
        // none.
        interactor.updateLoginPhone(userId, phoneNumber, authCode).subscribe(
                result -> {
                    if (result.isSuccess) {
                        view.updateLoginPhoneSuccess();
                    } else {
                        view.updateLoginPhoneFailed(result.message);
                    }
                },
                throwable -> {
                    Timber.e(throwable);
                    // Request and parse failures use the throwable's message, which can be null.
                    view.updateLoginPhoneFailed(throwable.getMessage());
                });
    }

    /**
     * Moves the user's declarations from the old phone number to the new one.
     */
    public void updateDeclarePhone(String oldPhoneNumber, String newPhoneNumber) {
        // Follows the same pattern as updateLoginPhone, with its own pair of view callbacks, so
        // the two changes can be told apart.
        interactor.updateDeclarePhone(oldPhoneNumber, newPhoneNumber).subscribe(
                result -> {
                    if (result.isSuccess) {
                        view.updateDeclarePhoneSuccess();
                    } else {
                        view.updateDeclarePhoneFailed(result.message);
                    }
                },
                throwable -> {
                    Timber.e(throwable);
                    view.updateDeclarePhoneFailed(throwable.getMessage());
                });
    }
}
