package com.normetix.business.user.view.login;

import android.content.Intent;
import android.os.Bundle;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.normetix.apt.LPRouter;
import com.normetix.base.model.LoginEvent;
import com.normetix.base.view.BaseActivity;
import com.normetix.business.R;
import com.normetix.business.databinding.ActivityLoginEntryBinding;
import com.normetix.common.RxBus;

/**
 * The login entry (route "login"): one button per way to log in. Each way opens its own screen on
 * top of this one; the entry closes as soon as any of them has logged the user in.
 */
public class LoginEntryActivity extends BaseActivity<ActivityLoginEntryBinding> {

    @Override
    protected void onCreateSubView(Bundle savedInstanceState) {
        setTitle("登录");
        RxBus.getDefault().register(this);
        viewBinding.btnPhonePasswordLogin.setOnClickListener(v -> startActivity(new Intent(this, LoginWithPhonePasswordActivity.class)));
        viewBinding.btnAuthCodeLogin.setOnClickListener(v -> LPRouter.go(this, "login_with_auth_code"));
        viewBinding.btnIdCardLogin.setOnClickListener(v -> startActivity(new Intent(this, LoginWithIdCardActivity.class)));
        viewBinding.btnUserIdLogin.setOnClickListener(v -> startActivity(new Intent(this, LoginWithUserIdActivity.class)));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_entry;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getDefault().unregister(this);
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("rx_login_state_change")})
    public void loginStateChanged(LoginEvent loginEvent) {
        if (loginEvent.getState() == 0) {
            finish();
        }
    }
}
