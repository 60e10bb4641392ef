/*
 * Lets a user reset their password from a phone number and an SMS code, then logs them in with the
 * new password. On open it sends a code and starts a 60-second countdown on the resend label;
 * tapping the label again is ignored while the countdown runs. The submit button unlocks once the
 * code is 4 characters or longer. Submitting runs a chain: the reset request goes out, a
 * successful reset triggers a login with the same password, and a login failure returns to the
 * login entry screen.
 */
package com.normetix.business.user.view.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.normetix.annotation.apt.Extra;
import com.normetix.annotation.aspect.InjectComponent;
import com.normetix.apt.LPRouter;
import com.normetix.base.model.UserInfoModel;
import com.normetix.base.view.BaseActivity;
import com.normetix.business.R;
import com.normetix.business.cloudservice.tool.VerificationCodeTool;
import com.normetix.business.databinding.ActivityResetPasswordBinding;
import com.normetix.business.user.presenter.LoginPresenter;
import com.normetix.business.user.presenter.UserRegisterPresenter;
import com.normetix.business.user.tool.UserInfoTool;
import com.normetix.business.user.view.UserLoginView;
import com.normetix.business.user.view.UserSetPasswordView;
import com.normetix.common.RxBus;
import com.normetix.common.utils.UIUtil;

import javax.inject.Inject;

/**
 * Implements both view callbacks because the reset presenter reports to the register methods and
 * the login presenter reports to the login methods.
 */
public class ResetPasswordActivity extends BaseActivity<ActivityResetPasswordBinding> implements UserLoginView, UserSetPasswordView {
    /**
     * Phone number the code is sent to and the reset is done for, filled in by LPRouter.bind in
     * onCreateSubView.
     */
    @Extra("extra_id")
    public String phoneNumber;

    @Inject
    UserInfoModel userInfoModel;
    @Inject
    LoginPresenter loginPresenter;
    @Inject
    UserRegisterPresenter registerPresenter;

    private SMSCodeCountDownTimer countDownTimer;
    /**
     * Set true on each countdown tick and false when the resend view is restored or the timer is
     * cancelled; startCountDownTimer reads it to ignore repeat taps.
     */
    private Boolean isCountDownStatus = false;

    @Override
    @InjectComponent("UserComponent")
    protected void onCreateSubView(Bundle savedInstanceState) {
        LPRouter.bind(this);
        setTitle(getResources().getString(R.string.title_reset_password));

        // The button stays disabled until the code field's watcher sees at least 4 characters.
        loginButtonEnable(false);
        // The resend label starts disabled and is only enabled again by the timer's onFinish.
        setReSendStatusView(false);
        viewBinding.txtCodeErrorMsg.setVisibility(View.GONE);

        viewBinding.txtSendAuthCode.setOnClickListener(view -> startCountDownTimer());
        viewBinding.txtAuthCodeLogin.setOnClickListener(view -> loginWithAuthCode());
        viewBinding.btnLogin.setOnClickListener(view -> loginAction());

        configEditTextListener();
        // Sends the first code right away, so the user does not have to tap resend on arrival.
        startCountDownTimer();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_password;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops any further ticks or onFinish calls from reaching views of a destroyed
        // activity.
        cancelCountDownTimer();
        RxBus.getDefault().unregister(this);
    }

    private void loginWithAuthCode() {
        // Return to the login entry and open the auth code login page on top of it
        Intent intent = new Intent(this, LoginEntryActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Intent intent1 = new Intent(this, LoginWithAuthCodeActivity.class);
        startActivities(new Intent[]{intent, intent1});
        finish();
    }

    /**
     * First step of the reset chain; the result comes back through registerSuccess or
     * registerFailed.
     */
    private void loginAction() {
        String password = viewBinding.edtPassword.getText().toString();
        // The length check runs only here, not in the text watcher, so a short password is
        // reported on tap; for example, "12345" (5 characters) shows the hint and sends no
        // request.
        if (password.length() < 6) {
            showPswErrorMessge(getString(R.string.hint_register_password));
            return;
        }
        UIUtil.hideSoftInputFromWindow(viewBinding.edtPassword);
        this.getWindow().getDecorView().clearFocus();
        showProgressText(getString(R.string.toast_resetting_password), false);
        // The code is read as typed; the watcher has already enforced at least 4 characters by
        // enabling the button.
        registerPresenter.userResetPassword(phoneNumber, password, viewBinding.edtAuthCode.getText().toString());
    }

    /**
     * Last step of the chain. It stores the phone and the password still shown in the field as the
     * saved login, then broadcasts the login with the user type.
     */
    @Override
    public void loginSuccess(int user_type) {
        dismissProgressText();
        showHUD(getString(R.string.toast_login_successful), 1);
        userInfoModel.setLoginPhone(phoneNumber);
        userInfoModel.setPassword(viewBinding.edtPassword.getText().toString());
        UserInfoTool.getDefault().loginSuccessBroadcast(this, user_type, phoneNumber, "\u624b\u673a\u53f7\u5bc6\u7801");
    }

    @Override
    public void loginFailed(String msg) {
        dismissProgressText();
        showHUD(getString(R.string.toast_login_failed), -1);
        // CLEAR_TOP returns to an existing login entry screen and removes this screen from above
        // it. The boolean extra is read by that screen.
        Intent intent = new Intent(this, LoginEntryActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("extra_type", true);
        startActivity(intent);
        viewFinish();
    }

    @Override
    public void registerSuccess() {
        dismissProgressText();
        showProgressText(getResources().getString(R.string.dialog_login_loading), false);
        loginPresenter.login(phoneNumber, viewBinding.edtPassword.getText().toString());
    }

    @Override
    public void registerFailed(String msg) {
        dismissProgressText();

        // A failure message that contains the auth-code title string is shown as a code error. Any
        // other message is shown under the password field, so only one error line is visible at a
        // time.
        if (msg.contains(getString(R.string.title_auth_code))) {
            viewBinding.txtCodeErrorMsg.setVisibility(View.VISIBLE);
            hidePswErrorMessage();
        } else {
            viewBinding.txtCodeErrorMsg.setVisibility(View.GONE);
            showPswErrorMessge(msg);
        }
    }

    @Override
    public void checkLoginPhoneError(String errorMessage) {
    }

    @Override
    public <T> void checkLoginPhoneResult(T result) {
    }

    /**
     * The guard stops a second send while ticks are running. The timer is created once and
     * restarted on later taps.
     */
    private void startCountDownTimer() {
        if (isCountDownStatus) return;
        if (countDownTimer == null) {
            // Counts 60 000 ms in 1 000 ms steps, so the label reads roughly 59s down to 0s before
            // the resend text comes back.
            countDownTimer = new SMSCodeCountDownTimer(60 * 1000, 1000);
        }
        VerificationCodeTool.getDefault().sendCode(phoneNumber);
        countDownTimer.start();
    }

    private void cancelCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            isCountDownStatus = false;
        }
    }

    /**
     * Integer division drops the fraction; for example, 59 500 ms left gives 59 and the label "(
     * 59s )".
     */
    private void setCountDownStatusView(long millisUntilFinished) {
        isCountDownStatus = true;
        String formatTime = "( " + millisUntilFinished / 1000 + "s )";
        viewBinding.txtSendAuthCode.setText(formatTime);
        viewBinding.txtSendAuthCode.setTextColor(getResources().getColor(R.color.normetix_text_color_placeholder));
    }

    /**
     * Resets the countdown flag and restores the resend text; the colour follows whether the label
     * can be tapped.
     */
    private void setReSendStatusView(boolean isEnabled) {
        isCountDownStatus = false;
        viewBinding.txtSendAuthCode.setEnabled(isEnabled);
        viewBinding.txtSendAuthCode.setText(getResources().getString(R.string.title_resend_auth_code));
        viewBinding.txtSendAuthCode.setTextColor(isEnabled ? getResources().getColor(R.color.normetix_text_color_title) : getResources().getColor(R.color.normetix_text_color_placeholder));
    }

    private void showPswErrorMessge(String msg) {
        viewBinding.txtPswErrorMsg.setText(msg);
        viewBinding.txtPswErrorMsg.setVisibility(View.VISIBLE);
    }

    private void hidePswErrorMessage() {
        // INVISIBLE rather than GONE keeps the error line's space, so the layout does not shift as
        // the user types.
        viewBinding.txtPswErrorMsg.setVisibility(View.INVISIBLE);
    }

    /**
     * An inner class so that its callbacks can update this activity's label and countdown flag.
     */
    private class SMSCodeCountDownTimer extends CountDownTimer {
        public SMSCodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            setCountDownStatusView(millisUntilFinished);
        }

        @Override
        public void onFinish() {
            setReSendStatusView(true);
        }
    }

    private void loginButtonEnable(Boolean isEnable) {
        viewBinding.btnLogin.setEnabled(isEnable);
        if (isEnable) {
            viewBinding.btnLogin.setBackground(getResources().getDrawable(R.drawable.normetix_btn_primary_color_bg_8r));
        } else {
            viewBinding.btnLogin.setBackground(getResources().getDrawable(R.drawable.normetix_btn_disable_normal_8r));
        }
    }

    private void configEditTextListener() {
        viewBinding.edtAuthCode.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Any edit to the code clears a shown code error. At 3 characters the button is
            // disabled; at 4 or more it is enabled.
            @Override
            public void afterTextChanged(Editable editable) {
                viewBinding.txtCodeErrorMsg.setVisibility(View.GONE);
                String inputString = editable.toString();
                if (inputString.length()< 4) {
                    loginButtonEnable(false);
                } else {
                    loginButtonEnable(true);
                }
            }
        });

        viewBinding.edtPassword.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                hidePswErrorMessage();
            }
        });
    }
}
