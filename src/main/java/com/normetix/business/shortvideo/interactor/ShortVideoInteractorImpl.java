/*
 * Turns two short-video server calls into Observables that run on the io scheduler and deliver on
 * the Android main thread. Each method packs its argument into a one-entry parameter map. Each
 * answer goes through checked, which raises an IllegalStateException with the server's message for
 * a nonzero code and otherwise hands the content element to Gson.
 */
package com.normetix.business.shortvideo.interactor;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.normetix.api.service.CommunityService;
import com.normetix.api.service.ShortVideoService;
import com.normetix.business.shortvideo.model.CertifyViewModel;
import com.normetix.business.shortvideo.model.ShortVideoDemoViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ShortVideoInteractorImpl implements ShortVideoInteractor {
    private final ShortVideoService shortVideoService;
    private final Gson gson = new Gson();

    /**
     * The community service is taken as the module hands it; no call here needs it.
     */
    public ShortVideoInteractorImpl(ShortVideoService shortVideoService, CommunityService communityService) {
        this.shortVideoService = shortVideoService;
    }

    @Override
    public Observable<ShortVideoDemoViewModel> getShortVideoAndCourseDemo(String demoCode) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("demoCode", demoCode);
        return shortVideoService.shortVideoDemo(params).map(answer -> {
            ShortVideoDemoViewModel demo = gson.fromJson(checked(answer), ShortVideoDemoViewModel.class);
            // Gson returns null when content is absent or JSON null, so subscribers get a model
            // with empty-string fields instead of null.
            return demo == null ? new ShortVideoDemoViewModel() : demo;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<CertifyViewModel> queryCertifyInfo(int userId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        return shortVideoService.certifyInfo(params).map(answer -> {
            CertifyViewModel certify = gson.fromJson(checked(answer), CertifyViewModel.class);
            // Same fallback as the demo call: an answer with no content still yields a model,
            // whose personal field then stays null.
            return certify == null ? new CertifyViewModel() : certify;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private static JsonElement checked(JsonObject answer) {
        // A refused request ends the stream in onError rather than emitting. An answer without a
        // code field makes get return null, so getAsInt throws and the stream errors as well.
        if (answer.get("code").getAsInt() != 0) {
            JsonElement message = answer.get("message");
            throw new IllegalStateException(message == null || message.isJsonNull() ? "" : message.getAsString());
        }
        return answer.get("content");
    }
}
