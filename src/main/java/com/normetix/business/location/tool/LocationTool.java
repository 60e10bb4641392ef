package com.normetix.business.location.tool;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.normetix.api.ServerUrlUtil;
import com.normetix.api.service.UserService;
import com.normetix.base.application.NormetixApp;
import com.normetix.base.model.BaseRespModel;
import com.normetix.base.model.LocationModel;
import com.normetix.business.community.model.BannerItemRequestModel;
import com.normetix.business.location.model.CityRespModel;
import com.normetix.business.location.model.CountyRespModel;
import com.normetix.business.location.model.ProvinceRespModel;
import com.normetix.common.utils.SharedPreferencesUtil;
import com.normetix.common.view.jdselector.DataProvider;
import com.normetix.common.view.jdselector.ISelectAble;
import com.normetix.dbutil.LocationDBFactory;
import com.normetix.dbutil.model.CityModel;
import com.normetix.dbutil.model.CountyModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Places of the normetix side: the region lists kept on the device (fetched once from the server),
 * looked up by name, and the place the requests of a user are made for.
 */
public class LocationTool {
    private static final String REGION_CACHE_FLAG = "normetix_region_cache_flag";
    private static LocationTool tool;

    public static LocationTool getDefault() {
        if (tool == null) {
            synchronized (LocationTool.class) {
                if (tool == null) {
                    tool = new LocationTool();
                }
            }
        }
        return tool;
    }

    public static LocationTool newInstance() {
        return new LocationTool();
    }

    /**
     * Fetches the provinces, cities and counties and stores them, unless that was done before.
     */
    public void cacheLocationInfo() {
        Application application = NormetixApp.getAppComponent().getApplication();
        if ("1".equals(SharedPreferencesUtil.getString(application, REGION_CACHE_FLAG, ""))) {
            return;
        }
        UserService userService = NormetixApp.getAppComponent().getRetrofit().create(UserService.class);
        Gson gson = new Gson();
        HashMap<String, Object> params = new HashMap<>();
        params.put("countryId", 1);
        Observable.zip(
                userService.provinceList(params).map(json -> gson.fromJson(json, ProvinceRespModel.class)),
                userService.cityList(params).map(json -> gson.fromJson(json, CityRespModel.class)),
                userService.regionList(params).map(json -> gson.fromJson(json, CountyRespModel.class)),
                (provinces, cities, counties) -> {
                    if (provinces.getCode() != BaseRespModel.OK || cities.getCode() != BaseRespModel.OK
                            || counties.getCode() != BaseRespModel.OK) {
                        return false;
                    }
                    LocationDBFactory.saveProvinceModel(provinces.transform2ProvinceDbModel());
                    LocationDBFactory.saveCityModel(cities.transform2CityDbModel());
                    LocationDBFactory.saveCountyModel(counties.transform2RegionDbModel());
                    return true;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(saved -> {
                    if (saved) {
                        SharedPreferencesUtil.putString(application, REGION_CACHE_FLAG, "1");
                    }
                }, Timber::e);
    }

    /**
     * The place to ask the server about for a user at userLocation: an app bound to one region
     * (ServerUrlUtil.defaultLocation) asks about that region for users located elsewhere or nowhere.
     */
    public LocationModel getNormetixLocation(LocationModel userLocation) {
        LocationModel defaultLocation = ServerUrlUtil.defaultLocation;
        if (defaultLocation == null) {
            return userLocation == null ? new LocationModel() : userLocation;
        }
        if (userLocation == null || TextUtils.isEmpty(userLocation.getProvince().areaName)
                || !defaultLocation.getProvince().areaName.equals(userLocation.getProvince().areaName)) {
            return defaultLocation;
        }
        return userLocation;
    }

    /**
     * A banner request for the region the user is asked about (see getNormetixLocation), by area
     * codes.
     */
    public BannerItemRequestModel getBannerRequestLocation(LocationModel userLocation) {
        LocationModel location = getNormetixLocation(userLocation);
        BannerItemRequestModel requestModel = new BannerItemRequestModel();
        requestModel.province = location.getProvince().areaCode;
        requestModel.city = location.getCity().areaCode;
        requestModel.region = location.getCounty().areaCode;
        return requestModel;
    }

    /**
     * Sends the stored city of that name in the province, or an empty list.
     */
    public void getCityByProvinceIdAndCityName(int provinceId, String cityName, DataProvider.DataReceiver receiver) {
        List<ISelectAble> cities = new ArrayList<>();
        CityModel city = LocationDBFactory.getCityByProvinceIdAndCityName(provinceId, cityName);
        if (city != null) {
            cities.add(city);
        }
        receiver.send(cities);
    }

    /**
     * Sends the stored county of that name in the city, or an empty list.
     */
    public void getCountyByCityIdAndCountyName(int cityId, String countyName, DataProvider.DataReceiver receiver) {
        List<ISelectAble> counties = new ArrayList<>();
        CountyModel county = LocationDBFactory.getRegionByCityIdAndRegionName(cityId, countyName);
        if (county != null) {
            counties.add(county);
        }
        receiver.send(counties);
    }
}
