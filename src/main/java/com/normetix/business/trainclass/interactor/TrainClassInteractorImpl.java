/*
 * Wraps three training-class server calls as Observables run on the io scheduler and observed on
 * the main thread. Joining a class yields the class's yunClassId or an error with the server
 * message. The two SMS calls go through outcome, which reports the answer's code and message as a
 * SimpleViewModel instead of failing.
 */
package com.normetix.business.trainclass.interactor;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.normetix.api.service.TrainClassService;
import com.normetix.base.model.SimpleViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class TrainClassInteractorImpl implements TrainClassInteractor {
    private final TrainClassService trainClassService;

    public TrainClassInteractorImpl(TrainClassService trainClassService) {
        this.trainClassService = trainClassService;
    }

    @Override
    public Observable<String> joinClassByCode(String userId, String classId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("classId", classId);
        return trainClassService.joinClassByCode(params).map(answer -> {
            if (answer.get("code").getAsInt() != 0) {
                throw new IllegalStateException(message(answer));
            }
            // The content object and its yunClassId are read without checks; if either is absent
            // the map throws and the stream ends in an error.
            return answer.getAsJsonObject("content").get("yunClassId").getAsString();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<SimpleViewModel> sendEvaluationValidateSMS(String phone) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        return outcome(trainClassService.sendEvaluationValidateSMS(params));
    }

    @Override
    public Observable<SimpleViewModel> affirmEvaluationValidateSMS(String phone, String authCode) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("authCode", authCode);
        return outcome(trainClassService.affirmEvaluationValidateSMS(params));
    }

    private Observable<SimpleViewModel> outcome(Observable<JsonObject> call) {
        // A nonzero code emits a result with isSuccess false; only transport or parse failures
        // reach onError.
        return call.map(answer -> new SimpleViewModel(answer.get("code").getAsInt() == 0, message(answer)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private static String message(JsonObject answer) {
        JsonElement message = answer.get("message");
        // Absent or JSON-null messages become empty strings.
        return message == null || message.isJsonNull() ? "" : message.getAsString();
    }
}
