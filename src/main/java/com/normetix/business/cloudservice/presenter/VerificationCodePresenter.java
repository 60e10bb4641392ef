/*
 * Sends and checks SMS codes through the interactor and reports each outcome to the
 * IVerificationCodeTool view on the main thread.
 */
package com.normetix.business.cloudservice.presenter;

import com.normetix.base.presenter.BasePresenter;
import com.normetix.business.cloudservice.interactor.CloudServiceInteractor;
import com.normetix.business.cloudservice.tool.IVerificationCodeTool;

import timber.log.Timber;

public class VerificationCodePresenter extends BasePresenter<CloudServiceInteractor, IVerificationCodeTool> {

    /**
     * Has the server send an SMS code to the phone for the app and store given.
     */
    public void sendAuthCode(String appCode, String storeId, String phoneNumber) {
        // Two paths lead to sendAuthCodeFailed: a refusal, with the server's message (empty if it
        // sent none), and a failed call, with the throwable's message.
        interactor.sendAuthCode(appCode, storeId, phoneNumber).subscribe(result -> {
            if (result.isSuccess) {
                view.sendAuthCodeSuccess();
            } else {
                view.sendAuthCodeFailed(result.message);
            }
        }, throwable -> {
            Timber.e(throwable);
            view.sendAuthCodeFailed(throwable.getMessage());
        });
    }

    /**
     * Checks the code the user typed against the phone number; outcomes split the same way as in
     * sendAuthCode.
     */
    public void verifyAuthCode(String phoneNumber, String authCode) {
        interactor.verifyAuthCode(phoneNumber, authCode).subscribe(result -> {
            if (result.isSuccess) {
                view.verifyAuthCodeSuccess();
            } else {
                view.verifyAuthCodeFailed(result.message);
            }
        }, throwable -> {
            Timber.e(throwable);
            view.verifyAuthCodeFailed(throwable.getMessage());
        });
    }
}
