/*
 * Screen where the user picks a password after a phone code step, used either to register a new
 * account or to reset an existing password, chosen by the type extra. The complete button checks
 * the length and hands phone, password and code to the register presenter. Its result comes back
 * through registerSuccess or registerFailed. After a successful registration the credentials are
 * cached, listeners are notified and the login presenter signs the user in, answering through
 * loginSuccess or loginFailed. Phone number, code and type come from the launching intent and are
 * shared by every step.
 */
package com.normetix.business.user.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.normetix.annotation.apt.Extra;
import com.normetix.annotation.aspect.InjectComponent;
import com.normetix.apt.LPRouter;
import com.normetix.base.model.LoginEvent;
import com.normetix.base.model.UserInfoManager;
import com.normetix.base.model.UserInfoModel;
import com.normetix.base.view.BaseActivity;
import com.normetix.business.R;
import com.normetix.business.databinding.ActivityUserSetPasswordBinding;
import com.normetix.business.user.presenter.LoginPresenter;
import com.normetix.business.user.presenter.UserRegisterPresenter;
import com.normetix.business.user.tool.UserInfoTool;
import com.normetix.common.RxBus;
import com.normetix.common.UserBehaviorLogTool;
import com.normetix.common.utils.IpHelper;

import javax.inject.Inject;

public class UserSetPasswordActivity extends BaseActivity<ActivityUserSetPasswordBinding> implements UserLoginView, UserSetPasswordView {
    /**
     * Starts false with the text masked, and is flipped only after the masking has been swapped.
     */
    private Boolean isPasswordVisible = false;
    @Inject
    LoginPresenter loginPresenter;
    @Inject
    UserRegisterPresenter registerPresenter;
    @Inject
    UserInfoModel userInfoModel;
    // 0: register, 1: reset password
    @Extra("extra_type")
    public int setPasswordType;
    @Extra("extra_id")
    public String phoneNumber;

    @Extra("extra_code")
    public String authCode;

    @InjectComponent("UserComponent")
    @Override
    protected void onCreateSubView(Bundle savedInstanceState) {
        // Binding runs before the click listeners are set, so the extra fields are filled before
        // any handler reads them.
        LPRouter.bind(this);
        this.setTitle(getResources().getString(R.string.title_set_act_set));
        viewBinding.btnComplete.setOnClickListener(view -> userSetPassword(view));
        viewBinding.imgPasswordVisible.setOnClickListener(view -> changePasswordVisibleStatus());

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_set_password;
    }

    private void userSetPassword(View view) {
        String password = viewBinding.edtPassword.getText().toString();
        // The isEmpty test covers the case the length test also catches; for example "abc12" (5
        // characters) only shows the hint, while "abc123" goes on to a request.
        if (TextUtils.isEmpty(password) || password.length() < 6) {
            showToast(getString(R.string.hint_register_password));
            return;
        }
        switch (setPasswordType) {
            case 0:
                // Only registration sends the device IP; a reset sends just phone, password and
                // code.
                registerPresenter.userRegister(phoneNumber, password, authCode, IpHelper.getIp(this));
                break;
            case 1:
                registerPresenter.userResetPassword(phoneNumber, password, authCode);
                break;
            default:
                break;
        }
    }

    @Override
    public void registerSuccess() {
        // The password is read from the edit text again here, not kept from the request, and is
        // stored with the phone before the cache write.
        userInfoModel.setLoginPhone(phoneNumber);
        userInfoModel.setPassword(viewBinding.edtPassword.getText().toString());
        UserInfoManager.cacheUserInfo(this, userInfoModel);
        // Posted for both register and reset, before the type decides the rest.
        RxBus.getDefault().post("user_set_password", true);
        switch (setPasswordType) {
            case 0:
                UserBehaviorLogTool.getDefault().event("signUp").addProperties("signUpMethod", getString(R.string.title_login_account_name)).post();
                Intent intent = new Intent();
                intent.setAction("user_register_success");
                intent.putExtra("user_register_success", phoneNumber);
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                showToast(getString(R.string.toast_register_success));
                // Registration logs the user in straight away; the progress text is dismissed in
                // loginSuccess or loginFailed.
                showProgressText(getString(R.string.dialog_login_loading), false);
                loginPresenter.login(phoneNumber, viewBinding.edtPassword.getText().toString());
                break;
            case 1:
                showToast(getString(R.string.toast_reset_password_success));
                // A reset only closes the screen and leaves the user to log in elsewhere.
                viewFinish();
                break;
            default:
                break;
        }


    }

    @Override
    public void registerFailed(String msg) {
        showToast(msg);

    }

    /**
     * The phone check callbacks from UserLoginView have no role on this screen and are left empty.
     */
    @Override
    public void checkLoginPhoneError(String errorMessage) {

    }

    @Override
    public <T> void checkLoginPhoneResult(T data) {

    }

    @Override
    public void loginSuccess(int userID) {
        dismissProgressText();
        RxBus.getDefault().post("user_register_success", true);
        showToast(getString(R.string.toast_login_successful));
        UserInfoTool.getDefault().userLogin(userID, phoneNumber, false);
        // LoginEvent state 0 marks a login; the settings screen listens on this same tag and
        // reacts only to state 2.
        RxBus.getDefault().post("rx_login_state_change", new LoginEvent(0, getString(R.string.toast_login_successful)));
        viewFinish();
        UserBehaviorLogTool.getDefault().userLogin(String.valueOf(userID));
    }

    @Override
    public void loginFailed(String errorMessage) {
        dismissProgressText();
        // The account was already created, so the screen closes even though the automatic login
        // failed.
        showToast(getString(R.string.toast_login_failed));
        viewFinish();
    }


    private void changePasswordVisibleStatus() {
        // Taps on the eye icon are ignored while the field is empty, so the flag and icon stay
        // unchanged.
        if (TextUtils.isEmpty(viewBinding.edtPassword.getText())) {
            return;
        }
        if (isPasswordVisible) {
            viewBinding.edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            viewBinding.imgPasswordVisible.setImageDrawable(getResources().getDrawable(R.drawable.ic_password_invisible));
        } else {
            viewBinding.edtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            viewBinding.imgPasswordVisible.setImageDrawable(getResources().getDrawable(R.drawable.ic_password_visible));
        }
        isPasswordVisible = !isPasswordVisible;

    }
}
