/*
 * Fetches one discovery menu from the server and turns the reply into item view models.
 * loadMenuList builds the request map, calls DiscoveryService.menuList on the io scheduler and
 * checks the reply code. It then parses the content array with the shared Gson and delivers the
 * list on the Android main thread.
 */
package com.normetix.business.discovery.interactor;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.normetix.api.ServerUrlUtil;
import com.normetix.api.service.DiscoveryService;
import com.normetix.business.community.model.HotInfomationBannaerItemViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DiscoveryInteractorImpl implements DiscoveryInteractor {
    private final DiscoveryService discoveryService;
    private final Gson gson = new Gson();

    public DiscoveryInteractorImpl(DiscoveryService discoveryService) {
        this.discoveryService = discoveryService;
    }

    @Override
    public Observable<List<HotInfomationBannaerItemViewModel>> loadMenuList(String menuCode) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("appCode", ServerUrlUtil.APP_CODE);
        params.put("menuCode", menuCode);
        return discoveryService.menuList(params).map(answer -> {
            // A nonzero code ends the stream with an IllegalStateException carrying the server's
            // message, which subscribers receive through onError.
            if (answer.get("code").getAsInt() != 0) {
                throw new IllegalStateException(answer.get("message").getAsString());
            }
            List<HotInfomationBannaerItemViewModel> menus = gson.fromJson(answer.get("content"),
                    new TypeToken<List<HotInfomationBannaerItemViewModel>>() {
                    }.getType());
            // Gson yields null when content is missing or JSON null, so subscribers get an empty
            // list instead of null.
            return menus == null ? new ArrayList<HotInfomationBannaerItemViewModel>() : menus;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
