/*
 * Server reply listing every city; Gson parses it and it is turned into CityModel objects for
 * storage. The content and item classes keep the JSON field names.
 */
package com.normetix.business.location.model;

import com.normetix.base.model.BaseRespModel;
import com.normetix.dbutil.model.CityModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The cities of all provinces, as the server lists them.
 */
public class CityRespModel extends BaseRespModel {
    private CityContentModel content;

    public CityContentModel getContent() {
        return content;
    }

    /**
     * Copies each item into a new CityModel in list order; a reply without content or cityList
     * throws NullPointerException here, and an empty list gives an empty result.
     */
    public List<CityModel> transform2CityDbModel() {
        List<CityModel> cities = new ArrayList<>();
        for (CityItemModel item : content.cityList) {
            CityModel city = new CityModel();
            city.setCityId(item.cityId);
            city.setProvinceId(item.provinceId);
            city.setCityCode(item.cityCode);
            city.setCityName(item.cityName);
            city.realmSet$pyCityName(item.pyCityName);
            cities.add(city);
        }
        return cities;
    }

    public static class CityContentModel {
        private List<CityItemModel> cityList;

        public List<CityItemModel> getCityList() {
            return cityList;
        }
    }

    /**
     * Public fields named after the JSON keys, so Gson fills them directly.
     */
    public static class CityItemModel {
        public int cityId;
        public int provinceId;
        public String cityCode;
        public String cityName;
        public String pyCityName;
    }
}
