package com.normetix.api.service;

import com.google.gson.JsonObject;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Server API of cloud services: service messages, message logs, user credit events.
 * Each method posts its request (a request model or a map of parameters) as JSON to
 * ServerUrlUtil.getApiUrl() + the API name, and emits the response envelope {code, message, content}.
 */
public interface CloudService {
    @POST("cloud.service.message.list")
    Observable<JsonObject> serviceMessageList(@Body Object request);

    @POST("cloud.message.log.push")
    Observable<JsonObject> pushMessageLog(@Body Object request);

    @POST("cloud.credit.event.push")
    Observable<JsonObject> pushUserCreditEvent(@Body Object request);
}
