package com.normetix.business.trainclass.interactor;

import com.normetix.base.model.SimpleViewModel;

import io.reactivex.Observable;

/**
 * Training classes on the server. Results arrive on the main thread.
 */
public interface TrainClassInteractor {
    /**
     * Joins the user to the class of a scanned code; emits the class's yunClassId, or ends in an
     * error with the server's message.
     */
    Observable<String> joinClassByCode(String userId, String classId);

    Observable<SimpleViewModel> sendEvaluationValidateSMS(String phone);

    Observable<SimpleViewModel> affirmEvaluationValidateSMS(String phone, String authCode);
}
