package com.normetix.business.cloudservice.tool;

import com.normetix.base.view.BaseView;

public interface IVerificationCodeTool extends BaseView {
    void sendAuthCodeSuccess();

    void sendAuthCodeFailed(String failedMessage);

    void verifyAuthCodeSuccess();

    void verifyAuthCodeFailed(String failedMessage);
}
