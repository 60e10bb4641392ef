package com.normetix.api.service;

import com.google.gson.JsonObject;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Server API of the points mall: products, exchange orders, coin account and log.
 * Each method posts its request (a request model or a map of parameters) as JSON to
 * ServerUrlUtil.getApiUrl() + the API name, and emits the response envelope {code, message, content}.
 */
public interface MallService {
    @POST("mall.product.list")
    Observable<JsonObject> productList(@Body Object request);

    @POST("mall.product.detail")
    Observable<JsonObject> productDetail(@Body Object request);

    @POST("mall.order.check")
    Observable<JsonObject> checkExchangeOrder(@Body Object request);

    @POST("mall.coin.account")
    Observable<JsonObject> coinAccount(@Body Object request);

    @POST("mall.coin.log.list")
    Observable<JsonObject> coinLogList(@Body Object request);
}
