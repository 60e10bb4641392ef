/*
 * Callbacks for the SMS code screen: sending a code and checking the typed code, each with success
 * or failure.
 */
package com.normetix.business.trainclass.view;

import com.normetix.base.view.BaseView;

public interface EvaluationVerificationCodeView extends BaseView {
    void requestSMSSuccess();

    void requestSMSFailed(String errorMessage);

    void verifyAuthCodeSuccess();

    void verifyAuthCodeFailed(String errorMessage);
}
