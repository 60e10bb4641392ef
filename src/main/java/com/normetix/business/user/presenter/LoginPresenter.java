/*
 * Runs three login routes: by login name, by identity card number, and by mobile number with an
 * auth code and IP address. Each route subscribes to the matching UserInteractor call and maps its
 * result onto the same two view callbacks. When the returned model's flag is true, loginSuccess
 * gets the user id; otherwise loginFailed gets the server message. If the stream errors, the error
 * is logged and loginFailed gets the exception's message.
 */
package com.normetix.business.user.presenter;

import com.normetix.base.presenter.BasePresenter;
import com.normetix.business.user.interactor.UserInteractor;
import com.normetix.business.user.model.UserMobileAuthRequest;
import com.normetix.business.user.view.UserLoginView;

import timber.log.Timber;

public class LoginPresenter extends BasePresenter<UserInteractor, UserLoginView> {

    public void login(String userLoginName, String userPassword) {
        // A rejected login still arrives here as a normal item with its flag false; only a thrown
        // error reaches the second lambda.
        interactor.userAuth(userLoginName, userPassword).subscribe(
                loginViewModel -> {
                    if (loginViewModel.getLoginSuccess()) {
                        view.loginSuccess(loginViewModel.getUserId());
                    } else {
                        view.loginFailed(loginViewModel.getResponseMessage());
                    }
                },
                throwable -> {
                    Timber.e(throwable);
                    // Throwable.getMessage may be null, so the view can receive a null failure
                    // message.
                    view.loginFailed(throwable.getMessage());
                }
        );
    }

    /**
     * Same flow as login, but the credential is the identity card number.
     */
    public void loginWithDentityNumber(String userIdentityCardNumber, String userPassword) {
        interactor.userAuthWithIdentityNumber(userIdentityCardNumber, userPassword)
                .subscribe(
                    resultViewModel -> {
                        if (resultViewModel.getLoginSuccess()) {
                            view.loginSuccess(resultViewModel.getUserId());
                        } else {
                            view.loginFailed(resultViewModel.getResponseMessage());
                        }
                    },
                    throwable -> {
                        Timber.e(throwable);
                        view.loginFailed(throwable.getMessage());
                    }
                );
    }

    public void loginWithMobileAuthCode(String mobile, String authCode, String ipAddress) {
        // Unlike the other two routes, this one packs its arguments into a request object before
        // calling the interactor.
        UserMobileAuthRequest userAuthRequest = new UserMobileAuthRequest();
        userAuthRequest.userLoginPhone = mobile;
        userAuthRequest.authCode = authCode;
        // The caller supplies the IP address; this presenter does not look it up.
        userAuthRequest.ipAddress = ipAddress;
        interactor.userMobileAuth(userAuthRequest).subscribe(
                loginViewModel -> {
                    if (loginViewModel.getLoginSuccess()) {
                        view.loginSuccess(loginViewModel.getUserId());
                    } else {
                        view.loginFailed(loginViewModel.getResponseMessage());
                    }
                },
                throwable -> {
                    Timber.e(throwable);
                    view.loginFailed(throwable.getMessage());
                }
        );
    }
}
