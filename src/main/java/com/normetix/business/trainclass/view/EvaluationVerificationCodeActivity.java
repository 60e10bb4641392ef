/*
 * Asks for an SMS code before an evaluation and reports the outcome to the caller's
 * ResultReceiver: 1 after a successful check, -1 on cancel. Opening the screen requests a code at
 * once. The presenter answers through requestSMSSuccess/Failed and verifyAuthCodeSuccess/Failed.
 * After a successful send, a 60-second timer updates the status text each second and blocks
 * resends through isCountDownStatus. When it finishes, or when a send fails, the text becomes a
 * resend link, and onDestroy cancels any running timer.
 */
package com.normetix.business.trainclass.view;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.normetix.annotation.apt.Extra;
import com.normetix.annotation.aspect.InjectComponent;
import com.normetix.apt.LPRouter;
import com.normetix.base.model.UserInfoModel;
import com.normetix.base.view.BaseActivity;
import com.normetix.business.R;
import com.normetix.business.databinding.ActivityEvaluationVerificationCodeBinding;
import com.normetix.business.trainclass.presenter.EvaluationVerificationCodePresenter;
import com.normetix.common.ResultReceiver;
import com.normetix.common.utils.StringUtil;

import javax.inject.Inject;

public class EvaluationVerificationCodeActivity extends BaseActivity<ActivityEvaluationVerificationCodeBinding>
        implements EvaluationVerificationCodeView {
    @Extra("extra_data")
    public ResultReceiver receiver;
    @Inject
    EvaluationVerificationCodePresenter presenter;
    /**
     * True only while the countdown runs; requestSMSCode returns early while it is set.
     */
    private Boolean isCountDownStatus = false;
    private SMSCodeCountDownTimer timer;
    @Inject
    UserInfoModel userInfoModel;

    @InjectComponent("TrainClassComponent")
    @Override
    protected void onCreateSubView(Bundle savedInstanceState) {
        LPRouter.bind(this);
        setTitle("");
        // Cancel closes the screen first and then reports -1; with a null receiver nobody is
        // notified.
        viewBinding.btnCancel.setOnClickListener(view -> {
            this.viewFinish();
            if (receiver != null) {
                receiver.result(-1);
            }
        });
        viewBinding.btnConfirm.setOnClickListener(view -> {
            this.verifyAuthCode();
        });
        // Tapping the status text asks for a new code, but the tap is ignored during the
        // countdown.
        viewBinding.txtCodeStatus.setOnClickListener(view -> {
            this.requestSMSCode();
        });
        // Sends a code as soon as the screen opens; the hint shows the login phone masked.
        requestSMSCode();
        viewBinding.txtHintInfo.setText("评价需要进行收集验证，已经、向您的手机" + StringUtil.maskPhoneNumber(userInfoModel.getLoginPhone()) + "号码发送验证码");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluation_verification_code;
    }


    @Override
    protected Boolean needSwipeBack() {
        return false;
    }


    private void setCountDownStatusView(long millisUntilFinished) {
        isCountDownStatus = true;
        viewBinding.txtCodeStatus.setVisibility(View.VISIBLE);
        viewBinding.txtCodeStatus.setTextColor(getResources().getColor(R.color.normetix_text_color_subtitle));
        // Integer division of the remaining time: 59,400 ms shows as 59 seconds.
        viewBinding.txtCodeStatus.setText((millisUntilFinished / 1000) + "秒后可重新发送");

    }

    private void setReSendStatusView() {
        isCountDownStatus = false;
        viewBinding.txtCodeStatus.setVisibility(View.VISIBLE);
        viewBinding.txtCodeStatus.setTextColor(getResources().getColor(R.color.normetix_text_color_link));
        viewBinding.txtCodeStatus.setText("重新发送");
    }

    private void verifyAuthCode() {
        // Only a length under 4 is rejected; longer or non-digit input still goes to the
        // presenter.
        if (viewBinding.edtVerificationCode.getText().toString().length() < 4) {
            showLongToast("请输入4位验证码");
            return;
        }
        presenter.affirmEvaluationValidateSMS(userInfoModel.getLoginPhone(), viewBinding.edtVerificationCode.getText().toString());
    }

    private void requestSMSCode() {
        if (isCountDownStatus) return;
        presenter.sendEvaluationValidateSMS(userInfoModel.getLoginPhone());
        // Hides the status text while the request is pending, so it can't be tapped again until
        // the presenter answers.
        viewBinding.txtCodeStatus.setVisibility(View.INVISIBLE);
    }

    @Override
    public void requestSMSSuccess() {
        // 60,000 ms in total with a tick every 1,000 ms; each successful send builds a new timer.
        timer = new SMSCodeCountDownTimer(60 * 1000, 1000);
        timer.start();
    }

    @Override
    public void requestSMSFailed(String errorMessage) {
        // A failed send goes straight back to the resend link and clears the countdown flag.
        this.setReSendStatusView();
        showLongToast(errorMessage);
    }

    @Override
    public void verifyAuthCodeSuccess() {
        // On success the screen closes and the receiver, if any, gets 1.
        this.viewFinish();
        if (receiver != null) {
            receiver.result(1);
        }
    }

    @Override
    public void verifyAuthCodeFailed(String errorMessage) {
        showLongToast(errorMessage);
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks so they don't update views after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    /**
     * Inner class, so its callbacks reach the activity's status-view methods directly.
     */
    private class SMSCodeCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    总计时时长
         * @param countDownInterval 计时回调的间隔时间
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
