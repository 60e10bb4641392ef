/*
 * Sends and checks verification codes for a phone number through the injected presenter, then
 * broadcasts each outcome on RxBus. Send results are posted under send_verification_code and check
 * results under verify_verification_code. Each post is a SimpleViewModel carrying a success flag
 * and a message that is empty on success. Subscribers to those tags, not the caller, receive the
 * answer.
 */
package com.normetix.business.cloudservice.tool;

import com.normetix.api.ServerUrlUtil;
import com.normetix.base.application.NormetixApp;
import com.normetix.base.injection.BaseModule;
import com.normetix.base.model.SimpleViewModel;
import com.normetix.base.model.UserInfoModel;
import com.normetix.business.cloudservice.injection.CloudServiceModule;
import com.normetix.business.cloudservice.injection.DaggerCloudServiceComponent;
import com.normetix.business.cloudservice.presenter.VerificationCodePresenter;
import com.normetix.common.RxBus;

import javax.inject.Inject;

public class VerificationCodeTool implements IVerificationCodeTool {

    private static VerificationCodeTool tool;

    public static VerificationCodeTool getDefault() {
        if (tool == null) {
            synchronized (VerificationCodeTool.class) {
                if (tool == null) {
                    tool = new VerificationCodeTool();
                }
            }
        }
        return tool;
    }

    @Inject
    VerificationCodePresenter presenter;

    /**
     * Injection fills both presenter and userInfoModel; the no-argument sendCode and
     * single-argument verify read userInfoModel.
     */
    private VerificationCodeTool() {
        DaggerCloudServiceComponent.builder()
                .appComponent(NormetixApp.getAppComponent())
                .cloudServiceModule(new CloudServiceModule(this))
                .baseModule(new BaseModule(NormetixApp.getCurrentActivity(), null))
                .build().inject(this);

    }

    @Inject
    UserInfoModel userInfoModel;

    /**
     * Uses the logged-in user's phone, while the overload below takes an explicit number. Both
     * pass the same app code, with the store id as a string.
     */
    public void sendCode() {
        presenter.sendAuthCode(ServerUrlUtil.APP_CODE, String.valueOf(ServerUrlUtil.getStoreID()), userInfoModel.getLoginPhone());
    }

    public void sendCode(String phoneNumber) {
        presenter.sendAuthCode(ServerUrlUtil.APP_CODE, String.valueOf(ServerUrlUtil.getStoreID()), phoneNumber);
    }

    /**
     * Pairs the code with the logged-in phone, the same number sendCode() uses.
     */
    public void verify(String authCode) {
        presenter.verifyAuthCode(userInfoModel.getLoginPhone(), authCode);
    }

    public void verify(String phoneNumber, String authCode) {
        presenter.verifyAuthCode(phoneNumber, authCode);
    }

    @Override
    public void sendAuthCodeSuccess() {
        RxBus.getDefault().post("send_verification_code", new SimpleViewModel(true, ""));
    }

    @Override
    public void sendAuthCodeFailed(String failedMessage) {
        // The failure text from the presenter is forwarded unchanged for subscribers to show.
        RxBus.getDefault().post("send_verification_code", new SimpleViewModel(false, failedMessage));
    }

    @Override
    public void verifyAuthCodeSuccess() {
        RxBus.getDefault().post("verify_verification_code", new SimpleViewModel(true, ""));
    }

    @Override
    public void verifyAuthCodeFailed(String failedMessage) {
        RxBus.getDefault().post("verify_verification_code", new SimpleViewModel(false, failedMessage));
    }
}
