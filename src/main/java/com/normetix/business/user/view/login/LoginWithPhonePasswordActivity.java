/*
 * Drives a phone-number-and-password sign-in screen built the same way as the ID-card screen. A
 * listener on the phone field validates the number on each edit and gates the login button; the
 * button checks the password and calls LoginPresenter.login, and the presenter answers through the
 * UserLoginView callbacks, each of which dismisses the progress dialog. On success, the entered
 * phone and password are also written into the injected UserInfoModel before the login broadcast.
 * The reset link carries the phone number over only when it is valid.
 */
package com.normetix.business.user.view.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.normetix.annotation.aspect.InjectComponent;
import com.normetix.apt.LPRouter;
import com.normetix.base.model.UserInfoModel;
import com.normetix.base.view.BaseActivity;
import com.normetix.business.R;
import com.normetix.business.databinding.ActivityLoginWithPhonePasswordBinding;
import com.normetix.business.user.presenter.LoginPresenter;
import com.normetix.business.user.tool.UserInfoTool;
import com.normetix.business.user.view.UserLoginView;
import com.normetix.common.utils.StringUtil;
import com.normetix.common.utils.UIUtil;
import com.normetix.common.view.splitedittext.ContentSplitEditText;

import java.util.HashMap;

import javax.inject.Inject;

public class LoginWithPhonePasswordActivity extends BaseActivity<ActivityLoginWithPhonePasswordBinding> implements UserLoginView {

    @Inject
    LoginPresenter loginPresenter;
    @Inject
    UserInfoModel globalUserInfo;

    @InjectComponent("UserComponent")
    @Override
    protected void onCreateSubView(Bundle savedInstanceState) {
        this.setTitle("手机号密码登录");
        // Starts disabled; only a valid phone entry turns it on.
        loginButtonEnable(false);

        viewBinding.txtResetPassword.setOnClickListener(v -> {
            resetPasswordAction();
        });

        viewBinding.btnLogin.setOnClickListener(v -> {
            loginAction();
        });

        viewBinding.txtAuthCodeLogin.setOnClickListener(v -> {
            this.jumpToAuthCodeLogin();
        });

        configEditTextListener();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_with_phone_password;
    }

    private String getInputPhoneNumber() {
        // Spaces are stripped, so "123 4567 8901" is read as the 11 characters "12345678901" for
        // every check and for the request.
        return viewBinding.edtPhoneNumber.getText().toString().replace(" ", "");
    }

    private void resetPasswordAction() {
        String phoneNumber = getInputPhoneNumber();
        HashMap<String, String> extra = new HashMap<>();
        // Prefills the reset flow only with a number that StringUtil accepts; a partial or
        // malformed entry is sent as empty.
        extra.put("extra_id", StringUtil.isPhoneNumber(phoneNumber) ? phoneNumber : "");
        LPRouter.go(this, "input_phone", extra);
    }

    private void jumpToAuthCodeLogin() {
        LPRouter.go(this, "login_with_auth_code");
        // finish() closes this screen after routing to code login.
        this.finish();
    }


    private void loginAction() {
        // The field listener already checked the phone before the button could be enabled, so only
        // the password is checked here; for example, "abc12" fails the 6-character minimum.
        String password = viewBinding.edtPassword.getText().toString();

        if (TextUtils.isEmpty(password)) {
            this.showErrorMessge("请输入密码");
            return;
        }

        if (password.length() < 6) {
            this.showErrorMessge("密码不能少于6位");
            return;
        }

        // The keyboard is hidden and focus is cleared before the progress dialog appears.
        UIUtil.hideSoftInputFromWindow(viewBinding.edtPassword);
        getWindow().getDecorView().clearFocus();
        showProgressText(getResources().getString(R.string.dialog_login_loading), false);
        loginPresenter.login(this.getInputPhoneNumber(), password);
    }

    @Override
    public void loginSuccess(int userId) {
        dismissProgressText();
        showHUD("登录成功", 1);
        // Reads both fields again at success time and stores them in the shared UserInfoModel,
        // where other code that injects that model can read them.
        globalUserInfo.setLoginPhone(this.getInputPhoneNumber());
        globalUserInfo.setPassword(viewBinding.edtPassword.getText().toString());
        // The broadcast includes the phone number and the phone-password method label, while the
        // ID screen passes an empty phone.
        UserInfoTool.getDefault().loginSuccessBroadcast(this,userId,this.getInputPhoneNumber(),"手机号密码");
    }

    @Override
    public void loginFailed(String errorMessage) {
        dismissProgressText();
        // Server text shares the label with the local check messages.
        this.showErrorMessge(errorMessage);
    }

    private void showErrorMessge(String message) {
        viewBinding.txtErrorMsg.setText(message);
        viewBinding.txtErrorMsg.setVisibility(View.VISIBLE);
    }

    private void hideErrorMessage() {
        // INVISIBLE keeps the label's space, so the layout does not jump.
        viewBinding.txtErrorMsg.setVisibility(View.INVISIBLE);
    }

    private void loginButtonEnable(Boolean enable) {
        // All enabled-state changes go through here, so the state and the background stay matched.
        viewBinding.btnLogin.setEnabled(enable);
        if(enable) {
            viewBinding.btnLogin.setBackground(getResources().getDrawable(R.drawable.normetix_btn_primary_color_bg_8r));
        }
        else {
            viewBinding.btnLogin.setBackground(getResources().getDrawable(R.drawable.normetix_btn_disable_normal_8r));
        }
    }

    private void configEditTextListener() {
        viewBinding.edtPhoneNumber.setOnTextChangeListener(new ContentSplitEditText.OnTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                hideErrorMessage();
                String phone = getInputPhoneNumber();
                // Under 11 characters the button is disabled silently; for example, 10 digits show
                // no error.
                if (phone.length() < 11) {
                    loginButtonEnable(false);
                    return;
                }

                // At 11 or more characters the format check runs, so a 12-character entry also
                // reaches it and is rejected if StringUtil does not accept it.
                if (!StringUtil.isPhoneNumber(phone)) {
                    showErrorMessge(getString(R.string.toast_wrong_phone_format));
                    loginButtonEnable(false);
                    return;
                }
                hideErrorMessage();
                loginButtonEnable(true);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });

        viewBinding.edtPassword.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Editing the password only hides the error; the button state depends on the phone
                // field alone.
                hideErrorMessage();
            }
        });
    }
}
