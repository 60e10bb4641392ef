package com.normetix.api.service;

import com.google.gson.JsonObject;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Server API of the user account: login, registration, password, phone, profile, verification codes,
 * and the region lists the user picks places from.
 * Each method posts its request (a request model or a map of parameters) as JSON to
 * ServerUrlUtil.getApiUrl() + the API name, and emits the response envelope {code, message, content}.
 */
public interface UserService {
    @POST("user.auth")
    Observable<JsonObject> userAuth(@Body Object request);

    @POST("user.auth.identity")
    Observable<JsonObject> userAuthWithIdentityNumber(@Body Object request);

    @POST("user.auth.mobile")
    Observable<JsonObject> userMobileAuth(@Body Object request);

    @POST("user.register")
    Observable<JsonObject> userRegister(@Body Object request);

    @POST("user.password.reset")
    Observable<JsonObject> userResetPassword(@Body Object request);

    @POST("user.phone.check")
    Observable<JsonObject> checkLoginPhone(@Body Object request);

    @POST("user.phone.update")
    Observable<JsonObject> updateLoginPhone(@Body Object request);

    @POST("user.declare.phone.update")
    Observable<JsonObject> updateDeclarePhone(@Body Object request);

    @POST("user.info")
    Observable<JsonObject> userInfo(@Body Object request);

    @POST("user.info.update")
    Observable<JsonObject> userInfoUpdate(@Body Object request);

    @POST("user.avatar.update")
    Observable<JsonObject> updateUserAvatar(@Body Object request);

    @POST("user.extend.info.save")
    Observable<JsonObject> userExtendInfoSave(@Body Object request);

    @POST("user.farmer.profile")
    Observable<JsonObject> farmerProfile(@Body Object request);

    @POST("user.course.info")
    Observable<JsonObject> courseUserInfo(@Body Object request);

    @POST("user.authcode.send")
    Observable<JsonObject> sendAuthCode(@Body Object request);

    @POST("user.authcode.verify")
    Observable<JsonObject> verifyAuthCode(@Body Object request);

    @POST("user.ticket")
    Observable<JsonObject> userTicket(@Body Object request);

    @POST("user.hx.account")
    Observable<JsonObject> huanxinAccount(@Body Object request);

    @POST("user.tag.favorite.update")
    Observable<JsonObject> userTagFavoriteUpdate(@Body Object request);

    @POST("base.province.list")
    Observable<JsonObject> provinceList(@Body Object request);

    @POST("base.city.list")
    Observable<JsonObject> cityList(@Body Object request);

    @POST("base.region.list")
    Observable<JsonObject> regionList(@Body Object request);
}
