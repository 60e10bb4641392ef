/*
 * Forwards each SMS request and code check to the training-class interactor and maps the outcome
 * onto the view. The view gets success, a refused answer with the server's message, or a thrown
 * error with its exception message.
 */
package com.normetix.business.trainclass.presenter;

import com.normetix.base.presenter.BasePresenter;
import com.normetix.business.trainclass.interactor.TrainClassInteractor;
import com.normetix.business.trainclass.view.EvaluationVerificationCodeView;

import timber.log.Timber;

/**
 * Sends the SMS code that an evaluation needs and checks the code the user typed.
 */
public class EvaluationVerificationCodePresenter extends BasePresenter<TrainClassInteractor, EvaluationVerificationCodeView> {

    public void sendEvaluationValidateSMS(String phone) {
        interactor.sendEvaluationValidateSMS(phone).subscribe(result -> {
            if (result.isSuccess) {
                view.requestSMSSuccess();
            } else {
                view.requestSMSFailed(result.message);
            }
        }, throwable -> {
            Timber.e(throwable);
            // Refusal and failure share the same failed callback; the exception message may be
            // null, so the view must accept null text.
            view.requestSMSFailed(throwable.getMessage());
        });
    }

    public void affirmEvaluationValidateSMS(String phone, String authCode) {
        interactor.affirmEvaluationValidateSMS(phone, authCode).subscribe(result -> {
            if (result.isSuccess) {
                view.verifyAuthCodeSuccess();
            } else {
                view.verifyAuthCodeFailed(result.message);
            }
        }, throwable -> {
            Timber.e(throwable);
            // Same handling as the send path: log first, then the failed callback with the
            // exception's message.
            view.verifyAuthCodeFailed(throwable.getMessage());
        });
    }
}
