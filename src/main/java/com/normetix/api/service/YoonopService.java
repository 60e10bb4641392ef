package com.normetix.api.service;

import com.google.gson.JsonObject;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Server API of crop pests.
 * Each method posts its request (a request model or a map of parameters) as JSON to
 * ServerUrlUtil.getApiUrl() + the API name, and emits the response envelope {code, message, content}.
 */
public interface YoonopService {
    @POST("yoonop.pest.detail")
    Observable<JsonObject> insectPestDetail(@Body Object request);

    @POST("yoonop.pest.list")
    Observable<JsonObject> insectPestList(@Body Object request);
}
