/*
 * Wraps two statistics server calls as Observables run on the io scheduler and observed on the
 * main thread. getAdminUserInfo turns a refused answer into an error carrying the server message.
 * recordAppTime reports refusal as a SimpleViewModel with isSuccess false. message extracts that
 * text for both.
 */
package com.normetix.business.statistical.interactor;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.normetix.api.ServerUrlUtil;
import com.normetix.api.service.StatisticalService;
import com.normetix.base.model.SimpleViewModel;
import com.normetix.business.statistical.model.AdminUserInfoViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class StatisticalInteractorImpl implements StatisticalInteractor {
    private final StatisticalService statisticalService;
    private final Gson gson = new Gson();

    public StatisticalInteractorImpl(StatisticalService statisticalService) {
        this.statisticalService = statisticalService;
    }

    @Override
    public Observable<AdminUserInfoViewModel> getAdminUserInfo(String loginPhone) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("loginPhone", loginPhone);
        return statisticalService.adminUserInfo(params).map(answer -> {
            if (answer.get("code").getAsInt() != 0) {
                throw new IllegalStateException(message(answer));
            }
            // A missing or JSON-null content parses to null and is replaced by an empty model
            // whose fields are all empty strings.
            AdminUserInfoViewModel admin = gson.fromJson(answer.get("content"), AdminUserInfoViewModel.class);
            return admin == null ? new AdminUserInfoViewModel() : admin;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<SimpleViewModel> recordAppTime(int userId, long startTime, long endTime) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        // The app code comes from the shared server URL constants, so each record is tagged with
        // this app.
        params.put("appCode", ServerUrlUtil.APP_CODE);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        // Only transport or parse failures reach onError here; a nonzero code still emits a
        // result.
        return statisticalService.appTimeRecord(params)
                .map(answer -> new SimpleViewModel(answer.get("code").getAsInt() == 0, message(answer)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private static String message(JsonObject answer) {
        JsonElement message = answer.get("message");
        // A missing or null message becomes an empty string, so callers get text rather than null.
        return message == null || message.isJsonNull() ? "" : message.getAsString();
    }
}
