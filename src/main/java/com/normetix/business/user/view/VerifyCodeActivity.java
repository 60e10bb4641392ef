/*
 * Shows the screen where the user enters an SMS code sent to `phoneNumber`, and carries out what
 * that code unlocks. Opening the screen requests a code at once. The send and verify results come
 * back as RxBus events on the "send_verification_code" and "verify_verification_code" tags. A
 * successful send starts a 60-second countdown that blocks resending until it ends. When four
 * characters are typed, types 1 and 3 check the code remotely and then open the set-password
 * route, while type 0 sends the code to the presenter to change the login phone. The presenter's
 * callbacks then update the declared phone, cache the user, post "user_update_login_phone" and
 * close the screen.
 */
package com.normetix.business.user.view;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.normetix.annotation.apt.Extra;
import com.normetix.annotation.aspect.InjectComponent;
import com.normetix.apt.LPRouter;
import com.normetix.base.model.SimpleViewModel;
import com.normetix.base.model.UserInfoManager;
import com.normetix.base.model.UserInfoModel;
import com.normetix.base.view.BaseActivity;
import com.normetix.business.R;
import com.normetix.business.cloudservice.tool.VerificationCodeTool;
import com.normetix.business.databinding.ActivityVerifyCodeBinding;
import com.normetix.business.user.presenter.UpdateUserPhonePresenter;
import com.normetix.common.RxBus;
import com.pixplicity.htmlcompat.HtmlCompat;

import java.util.HashMap;

import javax.inject.Inject;

public class VerifyCodeActivity extends BaseActivity<ActivityVerifyCodeBinding>
        implements IUpdateUserPhoneContract {
    /**
     * Filled by dependency injection and used only on the type 0 (change phone) path, together
     * with `userInfoModel`.
     */
    @Inject
    UpdateUserPhonePresenter updatePhonePresenter;
    @Inject
    UserInfoModel userInfoModel;
    /**
     * Selects the flow: 0 changes the login phone, and 1 or 3 verify and then go to set-password.
     * Any other value makes a four-character entry do nothing.
     */
    @Extra("extra_type")
    public int sendAuthCodeType;
    @Extra("extra_id")
    public String phoneNumber;


    /**
     * True while the countdown is showing, which makes `requestSMSCode` return early so taps on
     * the status text are ignored; the timer's `onFinish` or a failed send sets it back to false.
     */
    private Boolean isCountDownStatus = false;

    /**
     * Stays null until the first successful send event, which is why `onDestroy` checks it before
     * cancelling.
     */
    private SMSCodeCountDownTimer sendSMSCodeCountDownTimer;

    @Override
    @InjectComponent("UserComponent")
    protected void onCreateSubView(Bundle savedInstanceState) {
        // Must run before `phoneNumber` is read for the hint text and the first code request
        // below.
        LPRouter.bind(this);
        // Registered before the first `requestSMSCode` call so the send result can reach
        // `operationComplete`; `onDestroy` unregisters it.
        RxBus.getDefault().register(this);
        setTitle("输入验证码");
        viewBinding.txtCodeStatus.setOnClickListener(view -> requestSMSCode());
        Spanned sp = HtmlCompat.fromHtml(this, "已向手机号<a href=\"" + phoneNumber + "\">" + phoneNumber + "</a>发送短信验证码", 0);
        viewBinding.txtHintInfo.setText(sp);
        viewBinding.edtVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = viewBinding.edtVerificationCode.getText().toString().length();
                // Fires on every edit that leaves exactly four characters, so typing a fifth
                // character and deleting it starts verification again.
                if (length == 4) {
                    verifyAuthCode();
                }

            }
        });
        //自动获取验证码倒计时
        requestSMSCode();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_verify_code;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getDefault().unregister(this);
        // Cancelling stops further `onTick` calls from updating views after the activity is gone.
        if (sendSMSCodeCountDownTimer != null) {
            sendSMSCodeCountDownTimer.cancel();
        }
    }

    @Subscribe(
            tags = {
                    @Tag("send_verification_code")
            },
            thread = EventThread.MAIN_THREAD
    )
    public void operationComplete(SimpleViewModel simpleViewModel) {
        if (simpleViewModel.isSuccess) {
            // 60 000 ms in total with a tick every 1 000 ms, so the status text counts down one
            // second per tick.
            sendSMSCodeCountDownTimer = new SMSCodeCountDownTimer(60 * 1000, 1 * 1000);
            sendSMSCodeCountDownTimer.start();
        } else {
            // A failed send restores the tappable resend text and clears the countdown flag, so
            // the user can retry at once.
            setReSendStatusView();
            showLongToast(simpleViewModel.message);
        }

    }

    @Subscribe(
            tags = {
                    @Tag("verify_verification_code")
            },
            thread = EventThread.MAIN_THREAD
    )
    public void verifyResult(SimpleViewModel simpleViewModel) {
        if (simpleViewModel.isSuccess) {
            // Maps the incoming type to the set-password type: 3 becomes 1 and 1 becomes 0. Type 0
            // never reaches here because it uses the presenter rather than remote verification.
            switch (sendAuthCodeType) {
                case 3:
                    userSetPassword(1);
                    break;
                case 1:
                    userSetPassword(0);
                    break;
            }

        } else {
            showToast("验证码错误，请重新输入");
        }

    }

    private void requestSMSCode() {
        if (isCountDownStatus) {
            return;
        }
        VerificationCodeTool.getDefault().sendCode(phoneNumber);
        // Hidden until the send result arrives: on success the first tick shows it as a countdown,
        // and on failure `setReSendStatusView` shows it as a link.
        viewBinding.txtCodeStatus.setVisibility(View.INVISIBLE);
    }

    private void userSetPassword(int type) {
        // The keys follow the same extra names this screen reads, and the typed code is passed on
        // so the next screen can use it. `finish` then removes this screen.
        HashMap map = new HashMap<>();
        map.put("extra_type", type);
        map.put("extra_code", viewBinding.edtVerificationCode.getText().toString());
        map.put("extra_id", this.phoneNumber);
        LPRouter.go(this, "user_set_password", map);
        finish();
    }

    private void setCountDownStatusView(long time) {
        isCountDownStatus = true;
        viewBinding.txtCodeStatus.setVisibility(View.VISIBLE);
        viewBinding.txtCodeStatus.setTextColor(getResources().getColor(R.color.normetix_text_color_subtitle));
        // Integer division drops the milliseconds; for example, 59 800 ms remaining shows 59.
        viewBinding.txtCodeStatus.setText(time / 1000 + "秒后可重新发送");
    }

    private void setReSendStatusView() {
        isCountDownStatus = false;
        viewBinding.txtCodeStatus.setVisibility(View.VISIBLE);
        viewBinding.txtCodeStatus.setTextColor(getResources().getColor(R.color.normetix_text_color_link));
        viewBinding.txtCodeStatus.setText("重新发送");
    }

    private void verifyAuthCode() {
        // Types 1 and 3 only start a remote check whose answer arrives later in `verifyResult`.
        // Type 0 submits the code directly with the phone update.
        switch (sendAuthCodeType) {
            case 1:
            case 3:
                // 验证成功后，需要设置密码
                VerificationCodeTool.getDefault().verify(phoneNumber, viewBinding.edtVerificationCode.getText().toString());
                break;
            case 0:
                updatePhoneNumber();
                break;
            default:
                break;

        }
    }

    private void updatePhoneNumber() {
        // Passing false presumably keeps the dialog from being cancelled; it is closed in
        // `updateLoginPhoneFailed` or in `showUpdateSuccessView`.
        showProgressText("正在更新手机号码 ，请稍候", false);
        updatePhonePresenter.updateLoginPhone(userInfoModel.getUserId(),
                phoneNumber, viewBinding.edtVerificationCode.getText().toString());
    }


    @Override
    public void updateLoginPhoneSuccess() {
        // Reads the old login phone before the next line overwrites it, so this call gets both the
        // old and the new number; reversing the two lines would pass the new number twice.
        updatePhonePresenter.updateDeclarePhone(userInfoModel.getLoginPhone(), phoneNumber);
        userInfoModel.setLoginPhone(phoneNumber);
        UserInfoManager.cacheUserInfo(this, userInfoModel);
    }

    @Override
    public void updateLoginPhoneFailed(String msg) {
        dismissProgressText();
        showToast(msg);
        // Lets other screens know the change failed; the success path posts true on the same tag.
        RxBus.getDefault().post("user_update_login_phone", false);
    }

    @Override
    public void updateDeclarePhoneSuccess() {
        showUpdateSuccessView();
    }

    @Override
    public void updateDeclarePhoneFailed(String msg) {
        // Ends the same way as success, because the login phone has already been changed and
        // cached; `msg` is not shown.
        showUpdateSuccessView();
    }

    private void showUpdateSuccessView() {
        dismissProgressText();
        showToast("已成功更新手机号");
        RxBus.getDefault().post("user_update_login_phone", true);
        viewFinish();
    }

    /**
     * Drives the status text: each tick shows the seconds left, and finishing turns it back into
     * the resend link.
     */
    private class SMSCodeCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public SMSCodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            setCountDownStatusView(millisUntilFinished);
        }

        @Override
        public void onFinish() {
            setReSendStatusView();
        }
    }
}
