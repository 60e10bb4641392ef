package com.normetix.api.service;

import com.google.gson.JsonObject;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Server API of statistics: admin users, learning time, app use time.
 * Each method posts its request (a request model or a map of parameters) as JSON to
 * ServerUrlUtil.getApiUrl() + the API name, and emits the response envelope {code, message, content}.
 */
public interface StatisticalService {
    @POST("stat.admin.user.info")
    Observable<JsonObject> adminUserInfo(@Body Object request);

    @POST("stat.learning.time.total")
    Observable<JsonObject> totalLearningTime(@Body Object request);

    @POST("stat.app.time.record")
    Observable<JsonObject> appTimeRecord(@Body Object request);
}
