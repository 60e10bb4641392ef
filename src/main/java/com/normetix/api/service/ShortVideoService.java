package com.normetix.api.service;

import com.google.gson.JsonObject;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Server API of short videos: demo content and the poster's certification.
 * Each method posts its request (a request model or a map of parameters) as JSON to
 * ServerUrlUtil.getApiUrl() + the API name, and emits the response envelope {code, message, content}.
 */
public interface ShortVideoService {
    @POST("video.demo")
    Observable<JsonObject> shortVideoDemo(@Body Object request);

    @POST("video.certify.info")
    Observable<JsonObject> certifyInfo(@Body Object request);
}
