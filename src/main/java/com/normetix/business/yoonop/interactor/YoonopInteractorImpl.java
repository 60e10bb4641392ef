package com.normetix.business.yoonop.interactor;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.normetix.api.service.YoonopService;
import com.normetix.base.model.BaseRespModel;
import com.normetix.business.yoonop.model.InsectPestDetailRequestModel;
import com.normetix.business.yoonop.model.viewmodel.InsectPestDetailViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class YoonopInteractorImpl implements YoonopInteractor {
    private final YoonopService yoonopService;
    private final Gson gson = new Gson();

    public YoonopInteractorImpl(YoonopService yoonopService) {
        this.yoonopService = yoonopService;
    }

    @Override
    public Observable<InsectPestDetailViewModel> loadInsectPestDetail(InsectPestDetailRequestModel requestModel) {
        return yoonopService.insectPestDetail(requestModel).map(json -> {
            if (json.get("code").getAsInt() != BaseRespModel.OK) {
                JsonElement message = json.get("message");
                throw new IllegalStateException(message == null || message.isJsonNull() ? "" : message.getAsString());
            }
            return gson.fromJson(json.get("content"), InsectPestDetailViewModel.class);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
