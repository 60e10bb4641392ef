/*
 * Server reply listing every region; Gson parses it and it is converted to CountyModel objects for
 * storage.
 */
package com.normetix.business.location.model;

import com.normetix.base.model.BaseRespModel;
import com.normetix.dbutil.model.CountyModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The counties (regions) of all cities, as the server lists them.
 */
public class CountyRespModel extends BaseRespModel {
    private CountyContentModel content;

    public CountyContentModel getContent() {
        return content;
    }

    /**
     * Maps each region item to a CountyModel in list order, renaming region fields to county ones:
     * regionId becomes countyId, regionCode becomes countyCode and regionName becomes countyName.
     * content and regionList must be non-null, or the loop throws NullPointerException.
     */
    public List<CountyModel> transform2RegionDbModel() {
        List<CountyModel> counties = new ArrayList<>();
        for (RegionItemModel item : content.regionList) {
            CountyModel county = new CountyModel();
            county.setCountyId(item.regionId);
            county.setCityId(item.cityId);
            county.setProvinceId(item.provinceId);
            county.setCountyCode(item.regionCode);
            county.setCountyName(item.regionName);
            county.realmSet$pyCountyName(item.pyRegionName);
            counties.add(county);
        }
        return counties;
    }

    public static class CountyContentModel {
        private List<RegionItemModel> regionList;

        public List<RegionItemModel> getRegionList() {
            return regionList;
        }
    }

    /**
     * Public fields named after the JSON keys, so Gson fills them without setters.
     */
    public static class RegionItemModel {
        public int regionId;
        public int cityId;
        public int provinceId;
        public String regionCode;
        public String regionName;
        public String pyRegionName;
    }
}
