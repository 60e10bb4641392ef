/*
 * Loads provinces, then cities, then counties through three chained requests, builds them into one
 * Province, City and County tree, and shows an AddressPicker over it. Each request starts only
 * from the success handler of the one before it, so the tree is complete when the picker opens. A
 * progress dialog covers the whole chain. It is dismissed either just before the picker shows or
 * in onInitFailed, which every failed or empty response reaches. The hide flags and the callback
 * are read only when the picker is built.
 */
package com.ralnora.wencourse.expert.task;

import android.app.Activity;
import android.app.ProgressDialog;

import com.ralnora.wencourse.entity.entity.cityList;
import com.ralnora.wencourse.entity.entity.provinceList;
import com.ralnora.wencourse.entity.request.GetCityRequestEntity;
import com.ralnora.wencourse.entity.request.GetProvinceRequestEntity;
import com.ralnora.wencourse.entity.response.GetCityResponseEntity;
import com.ralnora.wencourse.entity.response.GetProvinceResponseEntity;
import com.ralnora.wencourse.entity.response.RegionResponseBo;
import com.ralnora.wencourse.util.ListUtil;
import com.ralnora.wencourse.util.http.DataInterface;
import com.ralnora.wencourse.util.http.HttpResponse2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;

/**
 * 获取省、市、区数据后显示地址选择器
 */
public class AddressPickTask {

    private Activity activity;
    private ProgressDialog dialog;
    private Callback callback;
    private boolean hideProvince = false;
    private boolean hideCounty = false;
    /**
     * Top of the tree handed to the picker, in the order the server returned. It is never cleared,
     * so each instance should run execute once.
     */
    private ArrayList<Province> provinces = new ArrayList<>();
    /**
     * Maps each province by its server id so every city can find its parent; a city whose
     * provinceId is not here is dropped.
     */
    private Map<Integer, Province> provinceMap = new HashMap<>();
    /**
     * Maps each city by its server id; loadCities fills it and loadCounties reads it to attach
     * each county.
     */
    private Map<Integer, City> cityMap = new HashMap<>();

    public AddressPickTask(Activity activity) {
        this.activity = activity;
    }

    public void setHideProvince(boolean hideProvince) {
        this.hideProvince = hideProvince;
    }

    public void setHideCounty(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void execute() {
        // The dialog is indeterminate and not cancelable, so the user cannot close it; only the
        // end of the chain or onInitFailed does.
        dialog = ProgressDialog.show(activity, null, "正在初始化数据...", true, false);
        GetProvinceRequestEntity requestEntity = new GetProvinceRequestEntity();
        // Asks only for the provinces under country id 1.
        requestEntity.setCountryId(1);
        DataInterface.getInstance().getProvince(activity, requestEntity, new HttpResponse2(GetProvinceResponseEntity.class) {
            @Override
            public void onSuccess(Object bean) {
                GetProvinceResponseEntity entity = (GetProvinceResponseEntity) bean;
                // An empty province list ends the chain the same way a request failure does.
                if (entity.getContent() == null || !ListUtil.arrayHasElement(entity.getContent().getProvinceList())) {
                    onInitFailed();
                    return;
                }
                for (provinceList item : entity.getContent().getProvinceList()) {
                    Province province = new Province();
                    // The picker entities keep ids as Strings, so the int id is converted; the int
                    // itself stays the map key.
                    province.setAreaId(String.valueOf(item.getProvinceId()));
                    province.setAreaName(item.getProvinceName());
                    provinces.add(province);
                    provinceMap.put(item.getProvinceId(), province);
                }
                loadCities();
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                onInitFailed();
            }
        });
    }

    private void loadCities() {
        // No fields are set on this request; each returned city is attached to its province
        // locally through provinceMap.
        DataInterface.getInstance().getCity(activity, new GetCityRequestEntity(), new HttpResponse2(GetCityResponseEntity.class) {
            @Override
            public void onSuccess(Object bean) {
                GetCityResponseEntity entity = (GetCityResponseEntity) bean;
                if (entity.getContent() == null || !ListUtil.arrayHasElement(entity.getContent().getCityList())) {
                    onInitFailed();
                    return;
                }
                for (cityList item : entity.getContent().getCityList()) {
                    Province province = provinceMap.get(item.getProvinceId());
                    if (province != null) {
                        City city = new City();
                        city.setAreaId(String.valueOf(item.getCityId()));
                        city.setAreaName(item.getCityName());
                        province.getCities().add(city);
                        cityMap.put(item.getCityId(), city);
                    }
                }
                loadCounties();
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                onInitFailed();
            }
        });
    }

    private void loadCounties() {
        DataInterface.getInstance().getRegionList(activity, "0", new HttpResponse2(RegionResponseBo.class) {
            @Override
            public void onSuccess(Object bean) {
                RegionResponseBo entity = (RegionResponseBo) bean;
                if (entity.getContent() == null || !ListUtil.arrayHasElement(entity.getContent().getRegionList())) {
                    onInitFailed();
                    return;
                }
                for (RegionResponseBo.RegionBo item : entity.getContent().getRegionList()) {
                    // A county whose city id is not in cityMap is skipped, and a city with no
                    // counties keeps an empty list.
                    City city = cityMap.get(item.getCityId());
                    if (city != null) {
                        County county = new County();
                        county.setAreaId(String.valueOf(item.getRegionId()));
                        county.setAreaName(item.getRegionName());
                        city.getCounties().add(county);
                    }
                }
                // On success, this is the only place that closes the dialog.
                dialog.dismiss();
                AddressPicker picker = new AddressPicker(activity, provinces);
                picker.setHideProvince(hideProvince);
                picker.setHideCounty(hideCounty);
                picker.setOnAddressPickListener(callback);
                picker.show();
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                onInitFailed();
            }
        });
    }

    /**
     * dialog is set at the start of execute, so it is not null here; a null callback is skipped.
     */
    private void onInitFailed() {
        dialog.dismiss();
        if (callback != null) {
            callback.onAddressInitFailed();
        }
    }

    /**
     * A single object receives both the picked address, through the inherited picker method, and
     * the failure of any loading step.
     */
    public interface Callback extends AddressPicker.OnAddressPickListener {

        void onAddressInitFailed();
    }
}
