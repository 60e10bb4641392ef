/*
 * Phone-and-SMS-code login screen. Typing in either field clears the error line and re-evaluates
 * which buttons are enabled. The send link starts a 60 s countdown, and login hands the number,
 * code and device IP to the presenter. The presenter answers through the UserLoginView callbacks:
 * success stores the login phone and broadcasts the login, and failure shows the message on the
 * error line. countDownTimer is the shared state: while it is non-null, updateButtons leaves the
 * send link alone.
 */
package com.normetix.business.user.view.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.view.View;

import com.normetix.annotation.aspect.InjectComponent;
import com.normetix.base.model.UserInfoModel;
import com.normetix.base.view.BaseActivity;
import com.normetix.business.R;
import com.normetix.business.cloudservice.tool.VerificationCodeTool;
import com.normetix.business.databinding.ActivityLoginWithAuthCodeBinding;
import com.normetix.business.user.presenter.LoginPresenter;
import com.normetix.business.user.tool.UserInfoTool;
import com.normetix.business.user.view.UserLoginView;
import com.normetix.common.utils.IpHelper;
import com.normetix.common.utils.StringUtil;
import com.normetix.common.utils.UIUtil;
import com.normetix.common.view.splitedittext.ContentSplitEditText;

import javax.inject.Inject;

/**
 * Logs in with the phone number and the SMS code sent to it (route "login_with_auth_code").
 */
public class LoginWithAuthCodeActivity extends BaseActivity<ActivityLoginWithAuthCodeBinding> implements UserLoginView {

    @Inject
    LoginPresenter loginPresenter;
    @Inject
    UserInfoModel globalUserInfo;

    private CountDownTimer countDownTimer;

    @InjectComponent("UserComponent")
    @Override
    protected void onCreateSubView(Bundle savedInstanceState) {
        this.setTitle("验证码登录");
        // Both start disabled because the fields are empty and updateButtons runs only once text
        // changes.
        loginButtonEnable(false);
        viewBinding.txtSendAuthCode.setEnabled(false);

        viewBinding.txtSendAuthCode.setOnClickListener(v -> sendAuthCode());
        viewBinding.btnLogin.setOnClickListener(v -> loginAction());
        // Finishing here replaces this screen with the password screen, so back does not return to
        // it.
        viewBinding.txtPasswordLogin.setOnClickListener(v -> {
            startActivity(new Intent(this, LoginWithPhonePasswordActivity.class));
            this.finish();
        });

        configEditTextListener();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_with_auth_code;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when no countdown runs. Cancelling stops its ticks from writing to the views of a
        // destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Spaces shown in the phone field are stripped before validation, sending and login, so "123
     * 4567 8901" becomes "12345678901".
     */
    private String getInputPhoneNumber() {
        return viewBinding.edtPhoneNumber.getText().toString().replace(" ", "");
    }

    private void sendAuthCode() {
        // Disabled before sending so a second tap cannot send again. During the countdown only
        // onFinish can re-enable it, because updateButtons skips the link while countDownTimer is
        // set.
        viewBinding.txtSendAuthCode.setEnabled(false);
        VerificationCodeTool.getDefault().sendCode(getInputPhoneNumber());
        // One resend a minute: the link counts down and comes back when the minute is over.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left, truncated: 59,400 ms remaining reads "( 59s )".
                viewBinding.txtSendAuthCode.setText("( " + millisUntilFinished / 1000 + "s )");
            }

            @Override
            public void onFinish() {
                // Cleared first so updateButtons controls the send link again. The link comes back
                // enabled only if the number now in the field is still valid.
                countDownTimer = null;
                viewBinding.txtSendAuthCode.setText(getString(R.string.title_resend_auth_code));
                viewBinding.txtSendAuthCode.setEnabled(StringUtil.isPhoneNumber(getInputPhoneNumber()));
            }
        }.start();
    }

    private void loginAction() {
        String authCode = viewBinding.edtAuthCode.getText().toString();
        UIUtil.hideSoftInputFromWindow(viewBinding.edtAuthCode);
        getWindow().getDecorView().clearFocus();
        // Dismissed by loginSuccess or loginFailed, whichever the presenter calls.
        showProgressText(getResources().getString(R.string.dialog_login_loading), false);
        loginPresenter.loginWithMobileAuthCode(this.getInputPhoneNumber(), authCode, IpHelper.getIp(this));
    }

    @Override
    public void loginSuccess(int userId) {
        dismissProgressText();
        showHUD(getString(R.string.toast_login_successful), 1);
        // Records the login phone on the injected shared user info, then hands the user id and
        // phone to UserInfoTool's login broadcast.
        globalUserInfo.setLoginPhone(this.getInputPhoneNumber());
        UserInfoTool.getDefault().loginSuccessBroadcast(this, userId, this.getInputPhoneNumber(), "手机号验证码");
    }

    @Override
    public void loginFailed(String errorMessage) {
        dismissProgressText();
        this.showErrorMessge(errorMessage);
    }

    private void showErrorMessge(String message) {
        viewBinding.txtErrorMsg.setText(message);
        viewBinding.txtErrorMsg.setVisibility(View.VISIBLE);
    }

    /**
     * INVISIBLE rather than GONE keeps the error line's space, so the layout does not shift as
     * errors come and go.
     */
    private void hideErrorMessage() {
        viewBinding.txtErrorMsg.setVisibility(View.INVISIBLE);
    }

    /**
     * Swaps the background between the primary and disabled drawables to match the enabled state.
     */
    private void loginButtonEnable(Boolean enable) {
        viewBinding.btnLogin.setEnabled(enable);
        if (enable) {
            viewBinding.btnLogin.setBackground(getResources().getDrawable(R.drawable.normetix_btn_primary_color_bg_8r));
        } else {
            viewBinding.btnLogin.setBackground(getResources().getDrawable(R.drawable.normetix_btn_disable_normal_8r));
        }
    }

    /**
     * The code can be asked for once the number is a phone number, and login needs a code of 4
     * characters or more as well.
     */
    private void updateButtons() {
        boolean phoneValid = StringUtil.isPhoneNumber(getInputPhoneNumber());
        // While a countdown runs, the send link stays disabled whatever the number is, so editing
        // cannot cut the wait short.
        if (countDownTimer == null) {
            viewBinding.txtSendAuthCode.setEnabled(phoneValid);
        }
        // A valid number with code "123" keeps login disabled, and typing a fourth character
        // enables it.
        loginButtonEnable(phoneValid && viewBinding.edtAuthCode.getText().length() >= 4);
    }

    private void configEditTextListener() {
        viewBinding.edtPhoneNumber.setOnTextChangeListener(new ContentSplitEditText.OnTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                hideErrorMessage();
                String phone = getInputPhoneNumber();
                // The format error appears only once 11 or more digits are in, so a number still
                // being typed is not flagged. Ten digits show nothing, while eleven digits that
                // fail the check show the error.
                if (phone.length() >= 11 && !StringUtil.isPhoneNumber(phone)) {
                    showErrorMessge(getString(R.string.toast_wrong_phone_format));
                }
                updateButtons();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });

        viewBinding.edtAuthCode.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A code edit also clears the error line and re-checks the login button.
                hideErrorMessage();
                updateButtons();
            }
        });
    }
}
