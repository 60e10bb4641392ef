/*
 * Builds selector dialogs for the farmer profile and reports the chosen entries through
 * ProFarmerToolCallBack. Each public method gives show a level count and a DataProvider. The
 * selector asks that provider for each level, passing the level index and the id picked one level
 * up. Gender and scale unit answer from fixed lists. Region and industry fetch each level from
 * ProFarmerService through load, which parses the JSON answer with one shared Gson. One instance
 * is reached through getDefault.
 */
package com.normetix.business.profarmer.tool;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.normetix.api.service.ProFarmerService;
import com.normetix.base.application.NormetixApp;
import com.normetix.base.model.BaseRespModel;
import com.normetix.business.profarmer.model.IndustryInfoRespModel;
import com.normetix.business.profarmer.model.IndustryTypeRespModel;
import com.normetix.business.profarmer.model.NGCityRespModel;
import com.normetix.business.profarmer.model.NGCountyRespModel;
import com.normetix.business.profarmer.model.NGProvinceRespModel;
import com.normetix.business.profarmer.model.SimpleValueViewModel;
import com.normetix.common.view.jdselector.DataProvider;
import com.normetix.common.view.jdselector.ISelectAble;
import com.normetix.common.view.jdselector.Selector;
import com.normetix.common.view.jdselector.SelectorDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.function.Function;

/**
 * The choice dialogs of the farmer profile: gender, industry region (province, city, county),
 * industry (type, industry) and scale unit. The lists of region and industry come from the server.
 */
public class ProFarmerTool {
    private static ProFarmerTool tool;
    private final Gson gson = new Gson();

    /**
     * The lock is taken only while no instance exists. The second null check stops two threads
     * that both saw null from creating two instances.
     */
    public static ProFarmerTool getDefault() {
        if (tool == null) {
            synchronized (ProFarmerTool.class) {
                if (tool == null) {
                    tool = new ProFarmerTool();
                }
            }
        }
        return tool;
    }

    public void showSexSelector(Activity activity, ProFarmerToolCallBack callBack) {
        // A one-level choice of two entries with ids 1 and 2. Their status codes are "1" and "2".
        List<ISelectAble> genders = Arrays.asList(new SimpleValueViewModel(1, "1", "男"), new SimpleValueViewModel(2, "2", "女"));
        show(activity, 1, "性别", (currentDeep, preId, receiver) -> receiver.send(genders), callBack);
    }

    public void showIndustryUnitSelector(Activity activity, ProFarmerToolCallBack callBack) {
        List<ISelectAble> units = new ArrayList<>();
        String[] names = {"亩", "公顷", "平方米", "头", "只", "羽", "箱"};
        for (int i = 0; i < names.length; i++) {
            // Ids count from 1, and status and name are both the unit's own text. For example, the
            // third name gets id 3, with that name as its status too.
            units.add(new SimpleValueViewModel(i + 1, names[i], names[i]));
        }
        show(activity, 1, "规模单位", (currentDeep, preId, receiver) -> receiver.send(units), callBack);
    }

    public void showNGLocationList(Activity activity, String title, ProFarmerToolCallBack callBack) {
        ProFarmerService service = service();
        // A three-level choice. Level 0 loads provinces, level 1 loads the cities of the province
        // whose id is preId, and any deeper level loads the counties of the city whose id is
        // preId.
        show(activity, 3, title, (currentDeep, preId, receiver) -> {
            HashMap<String, Object> params = new HashMap<>();
            if (currentDeep == 0) {
                load(service.provinceList(params), NGProvinceRespModel.class, resp -> resp.content, receiver, callBack);
            } else if (currentDeep == 1) {
                params.put("provinceId", preId);
                load(service.cityList(params), NGCityRespModel.class, resp -> resp.content, receiver, callBack);
            } else {
                params.put("cityId", preId);
                load(service.countyList(params), NGCountyRespModel.class, resp -> resp.content, receiver, callBack);
            }
        }, callBack);
    }

    public void showIndustyInfoList(Activity activity, String title, ProFarmerToolCallBack callBack) {
        ProFarmerService service = service();
        // A two-level choice. Level 0 loads industry types, and level 1 loads the industries of
        // the type whose id is preId.
        show(activity, 2, title, (currentDeep, preId, receiver) -> {
            HashMap<String, Object> params = new HashMap<>();
            if (currentDeep == 0) {
                load(service.industryTypeList(params), IndustryTypeRespModel.class, resp -> resp.content, receiver, callBack);
            } else {
                params.put("industryTypeId", preId);
                load(service.industryInfoList(params), IndustryInfoRespModel.class, resp -> resp.content, receiver, callBack);
            }
        }, callBack);
    }

    private ProFarmerService service() {
        // A new service proxy is created from the app's shared Retrofit on each call, but only
        // once per opened dialog, because the provider captures it.
        return NormetixApp.getAppComponent().getRetrofit().create(ProFarmerService.class);
    }

    private void show(Activity activity, int deep, String title, DataProvider provider, ProFarmerToolCallBack callBack) {
        SelectorDialog dialog = new SelectorDialog(activity);
        Selector selector = new Selector(activity, deep, title);
        selector.setDataProvider(provider);
        // The dialog is dismissed before the callback runs, so the callback can open another
        // dialog.
        selector.setSelectedListener(selectAbles -> {
            dialog.dismiss();
            callBack.onSelect(selectAbles);
        });
        dialog.init(activity, selector);
        dialog.show();
    }

    /**
     * Sends the entries of a list answer to the selector; a refused or failed request goes to the
     * callback.
     */
    private <R extends BaseRespModel> void load(Observable<JsonObject> call, Class<R> respClass, Function<R, List<? extends ISelectAble>> entries,
                                                DataProvider.DataReceiver receiver, ProFarmerToolCallBack callBack) {
        // The map runs on the io scheduler, so parsing happens off the main thread. The result and
        // any error arrive on the main thread.
        call.map(answer -> gson.fromJson(answer, respClass))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    // A code other than OK stops here. The message goes to the callback, and the
                    // selector gets nothing for that level.
                    if (resp.getCode() != BaseRespModel.OK) {
                        callBack.failure(resp.getMessage());
                        return;
                    }
                    List<? extends ISelectAble> items = entries.apply(resp);
                    // A missing list becomes an empty level. Otherwise the entries are copied into
                    // a new list whose element type is the wider ISelectAble.
                    receiver.send(items == null ? new ArrayList<>() : new ArrayList<>(items));
                }, throwable -> callBack.failure(throwable.getMessage()));
    }
}
