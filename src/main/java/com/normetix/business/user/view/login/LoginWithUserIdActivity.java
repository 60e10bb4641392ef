/*
 * Signs in on behalf of an entered numeric user ID. After local checks, the password is sent
 * together with a fixed phone account, and on success the login broadcast carries the entered ID
 * rather than the one the presenter returns. The ID is held in a field between the request and the
 * callback.
 */
package com.normetix.business.user.view.login;

import android.os.Bundle;
import android.text.TextUtils;

import com.normetix.annotation.aspect.InjectComponent;
import com.normetix.base.view.BaseActivity;
import com.normetix.business.R;
import com.normetix.business.databinding.ActivityLoginWithUserIdBinding;
import com.normetix.business.user.presenter.LoginPresenter;
import com.normetix.business.user.tool.UserInfoTool;
import com.normetix.business.user.view.UserLoginView;
import com.normetix.common.utils.UIUtil;

import javax.inject.Inject;

public class LoginWithUserIdActivity extends BaseActivity<ActivityLoginWithUserIdBinding> implements UserLoginView {
    @Inject
    LoginPresenter loginPresenter;
    /**
     * Every request from this screen logs in with this account.
     */
    private final String devPhoneNumber = "10000000000";
    /**
     * Set just before the request and read in loginSuccess; 0 means no pending ID and is restored
     * on failure.
     */
    private int inputUserId = 0;

    @InjectComponent("UserComponent")
    @Override
    protected void onCreateSubView(Bundle savedInstanceState) {
        this.setTitle("用户登录");
        viewBinding.btnLogin.setOnClickListener(v -> {
            loginAction();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_with_user_id;
    }

    private void loginAction() {
        if (TextUtils.isEmpty(viewBinding.edtUserId.getText())) {
            showHUD("请输入用户ID", -1);
            return;
        }

        if (TextUtils.isEmpty(viewBinding.edtPassword.getText())) {
            showHUD("请输入密码", -1);
            return;
        }

        int userId;
        try {
            // Non-numeric or out-of-range text such as "12a" or "99999999999" lands in the catch
            // and shows the same ID error as zero or a negative number.
            userId = Integer.parseInt(viewBinding.edtUserId.getText().toString());
        } catch (NumberFormatException e) {
            showHUD("用户ID错误", -1);
            return;
        }
        if (userId <= 0) {
            showHUD("用户ID错误", -1);
            return;
        }

        UIUtil.hideSoftInputFromWindow(viewBinding.edtPassword);
        getWindow().getDecorView().clearFocus();
        inputUserId = userId;
        showProgressText(getResources().getString(R.string.dialog_login_loading), false);
        // Authenticates with the fixed account; the entered user id is broadcast on success
        loginPresenter.login(devPhoneNumber, viewBinding.edtPassword.getText().toString());
    }

    @Override
    public void loginSuccess(int userId) {
        dismissProgressText();
        showHUD("登录成功", 1);
        // The userId argument is ignored, and the stored inputUserId is broadcast instead.
        UserInfoTool.getDefault().loginSuccessBroadcast(this,inputUserId,"","用户ID");
    }

    @Override
    public void loginFailed(String errorMessage) {
        dismissProgressText();
        inputUserId = 0;
        // Messages longer than 10 characters are replaced by a generic failure text, while a
        // message of exactly 10 characters is shown as it is.
        if (errorMessage.length() > 10) {
            showHUD("登录失败", -1);
            return;
        }
        showHUD(errorMessage, -1);
    }
}
