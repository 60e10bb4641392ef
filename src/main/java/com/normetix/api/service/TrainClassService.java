package com.normetix.api.service;

import com.google.gson.JsonObject;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Server API of training classes: the user's classes, classrooms, joining, evaluation codes.
 * Each method posts its request (a request model or a map of parameters) as JSON to
 * ServerUrlUtil.getApiUrl() + the API name, and emits the response envelope {code, message, content}.
 */
public interface TrainClassService {
    @POST("classroom.user.list")
    Observable<JsonObject> userTrainingClassList(@Body Object request);

    @POST("classroom.list")
    Observable<JsonObject> classroomList(@Body Object request);

    @POST("classroom.join.code")
    Observable<JsonObject> joinClassByCode(@Body Object request);

    @POST("classroom.evaluation.sms.send")
    Observable<JsonObject> sendEvaluationValidateSMS(@Body Object request);

    @POST("classroom.evaluation.sms.affirm")
    Observable<JsonObject> affirmEvaluationValidateSMS(@Body Object request);
}
