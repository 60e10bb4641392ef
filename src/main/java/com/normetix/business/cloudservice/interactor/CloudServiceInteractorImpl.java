/*
 * Builds a parameter map for each cloud call, hands it to CloudService or UserService and turns
 * the JSON answer into what the caller wants. Calls whose answer is only a status go through
 * result, which yields a SimpleViewModel whether or not the server accepted. Calls that return
 * data go through content, which fails the stream with the server's message when the code is not
 * OK and otherwise parses the content field with Gson. Both run the request and the parsing on the
 * IO scheduler and deliver on the Android main thread.
 */
package com.normetix.business.cloudservice.interactor;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.normetix.api.service.CloudService;
import com.normetix.api.service.UserService;
import com.normetix.base.model.BaseRespModel;
import com.normetix.base.model.SimpleViewModel;
import com.normetix.business.cloudservice.model.HXAccountViewModel;
import com.normetix.business.cloudservice.model.UserCreditEventPushRequestModel;
import com.normetix.dbutil.model.ServiceMessageModel;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CloudServiceInteractorImpl implements CloudServiceInteractor {
    private final CloudService cloudService;
    private final UserService userService;
    private final Gson gson = new Gson();

    public CloudServiceInteractorImpl(CloudService cloudService, UserService userService) {
        this.cloudService = cloudService;
        this.userService = userService;
    }

    @Override
    public Observable<SimpleViewModel> sendAuthCode(String appCode, String storeId, String phoneNumber) {
        Map<String, Object> params = new HashMap<>();
        params.put("appCode", appCode);
        params.put("storeId", storeId);
        params.put("userLoginPhone", phoneNumber);
        return result(userService.sendAuthCode(params));
    }

    @Override
    public Observable<SimpleViewModel> verifyAuthCode(String phoneNumber, String authCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("userLoginPhone", phoneNumber);
        params.put("authCode", authCode);
        return result(userService.verifyAuthCode(params));
    }

    @Override
    public Observable<HXAccountViewModel> getHuanxinAccount(int userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        return content(userService.huanxinAccount(params), HXAccountViewModel.class);
    }

    @Override
    public Observable<String> getUserTicket(int userId, String url) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("url", url);
        // The ticket's content is read as a plain JsonObject and reduced to its loginUrl string,
        // which is all the caller receives; a content without loginUrl makes get return null and
        // the stream ends in an error.
        return this.<JsonObject>content(userService.userTicket(params), JsonObject.class)
                .map(ticket -> ticket.get("loginUrl").getAsString());
    }

    @Override
    public Observable<List<ServiceMessageModel>> getServiceMessageList(String language) {
        Map<String, Object> params = new HashMap<>();
        params.put("language", language);
        // The anonymous TypeToken subclass keeps the full List<ServiceMessageModel> type, so Gson
        // builds model objects for the items instead of generic maps.
        return content(cloudService.serviceMessageList(params), new TypeToken<List<ServiceMessageModel>>() {
        }.getType());
    }

    @Override
    public Observable<SimpleViewModel> pushMessageLog(String msgDescription, int apiCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("msgDescription", msgDescription);
        params.put("apiCode", apiCode);
        return result(cloudService.pushMessageLog(params));
    }

    @Override
    public Observable<SimpleViewModel> pushUserCreditEvent(UserCreditEventPushRequestModel requestModel) {
        return result(cloudService.pushUserCreditEvent(requestModel));
    }

    /**
     * Never throws on a refused code, so a refusal reaches onNext as a SimpleViewModel built from
     * isOk and message; example: code OK with no message gives true and "".
     */
    private Observable<SimpleViewModel> result(Observable<JsonObject> response) {
        return response.map(json -> new SimpleViewModel(isOk(json), message(json)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The type is passed at runtime so one method serves plain classes and generic lists alike; T
     * is only what the caller expects Gson to produce, e.g. JsonObject in getUserTicket.
     */
    private <T> Observable<T> content(Observable<JsonObject> response, Type type) {
        return response.map(json -> {
            if (!isOk(json)) {
                throw new IllegalStateException(message(json));
            }
            return gson.<T>fromJson(json.get("content"), type);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Any code other than BaseRespModel.OK counts as a refusal; the code field is read as an int.
     */
    private static boolean isOk(JsonObject json) {
        return json.get("code").getAsInt() == BaseRespModel.OK;
    }

    /**
     * An absent message and a JSON null message both become the empty string, so callers get a
     * string rather than null.
     */
    private static String message(JsonObject json) {
        JsonElement message = json.get("message");
        return message == null || message.isJsonNull() ? "" : message.getAsString();
    }
}
