package com.normetix.api.service;

import com.google.gson.JsonObject;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Server API of company regions: regions, subjects, company forums.
 * Each method posts its request (a request model or a map of parameters) as JSON to
 * ServerUrlUtil.getApiUrl() + the API name, and emits the response envelope {code, message, content}.
 */
public interface CompanyRegionService {
    @POST("company.region.list")
    Observable<JsonObject> regionList(@Body Object request);

    @POST("company.subject.list")
    Observable<JsonObject> subjectList(@Body Object request);

    @POST("company.subject.recommend.list")
    Observable<JsonObject> recommendSubjectList(@Body Object request);

    @POST("company.recommend.list")
    Observable<JsonObject> recommendCompanyList(@Body Object request);

    @POST("company.forum.list")
    Observable<JsonObject> forumList(@Body Object request);
}
