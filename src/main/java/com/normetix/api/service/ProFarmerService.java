package com.normetix.api.service;

import com.google.gson.JsonObject;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Server API of the farmer profile's choices: the regions an industry can be in and the
 * industries. Each method posts its request (a map of parameters) as JSON to
 * ServerUrlUtil.getApiUrl() + the API name, and emits the response envelope {code, message, content}.
 */
public interface ProFarmerService {
    @POST("farmer.province.list")
    Observable<JsonObject> provinceList(@Body Object request);

    @POST("farmer.city.list")
    Observable<JsonObject> cityList(@Body Object request);

    @POST("farmer.county.list")
    Observable<JsonObject> countyList(@Body Object request);

    @POST("farmer.industry.type.list")
    Observable<JsonObject> industryTypeList(@Body Object request);

    @POST("farmer.industry.info.list")
    Observable<JsonObject> industryInfoList(@Body Object request);
}
