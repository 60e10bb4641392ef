/*
 * Loads pest data over YoonopService. Each call's raw JSON response goes through content, which
 * checks the code, turns a refusal into an error and parses the content field into the requested
 * type. Work is subscribed on the io scheduler, and results reach subscribers on the Android main
 * thread. One Gson instance serves both calls.
 */
package com.normetix.business.yoonop.interactor;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.normetix.api.service.YoonopService;
import com.normetix.base.model.BaseRespModel;
import com.normetix.business.yoonop.model.InsectPestDetailRequestModel;
import com.normetix.business.yoonop.model.viewmodel.InsectPestDetailViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

public class YoonopInteractorImpl implements YoonopInteractor {
    private final YoonopService yoonopService;
    private final Gson gson = new Gson();

    public YoonopInteractorImpl(YoonopService yoonopService) {
        this.yoonopService = yoonopService;
    }

    @Override
    public Observable<InsectPestDetailViewModel> loadInsectPestDetail(InsectPestDetailRequestModel requestModel) {
        return content(yoonopService.insectPestDetail(requestModel), InsectPestDetailViewModel.class);
    }

    @Override
    public Observable<List<InsectPestDetailViewModel>> loadInsectPestList(String cropName, String pestType, int pageNum, int pageSize) {
        // The list query is sent as a map with four keys, and the page number and size go in as
        // numbers.
        HashMap<String, Object> params = new HashMap<>();
        params.put("cropName", cropName);
        params.put("pestType", pestType);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        // The anonymous TypeToken subclass keeps the List element type, which List.class alone
        // would lose to erasure.
        return content(yoonopService.insectPestList(params), new TypeToken<List<InsectPestDetailViewModel>>() {
        }.getType());
    }

    /**
     * The content of the answer as type; a refused call fails with the server's message.
     */
    private <T> Observable<T> content(Observable<JsonObject> response, Type type) {
        // Checking and parsing happen inside map, so a refusal reaches subscribers as onError and
        // callers need no scheduling of their own.
        return response.map(json -> {
            if (json.get("code").getAsInt() != BaseRespModel.OK) {
                JsonElement message = json.get("message");
                // A missing or JSON-null message becomes an empty string, so the error always
                // carries a non-null message.
                throw new IllegalStateException(message == null || message.isJsonNull() ? "" : message.getAsString());
            }
            return gson.<T>fromJson(json.get("content"), type);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
