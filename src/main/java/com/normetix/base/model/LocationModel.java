package com.normetix.base.model;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Province, city and county of a place. A part that is not known is an empty AreaItem, never null.
 */
public class LocationModel implements Serializable {
    private AreaItem province = new AreaItem();
    private AreaItem city = new AreaItem();
    private AreaItem county = new AreaItem();

    public AreaItem getProvince() {
        return province;
    }

    public void setProvince(AreaItem province) {
        this.province = province == null ? new AreaItem() : province;
    }

    public AreaItem getCity() {
        return city;
    }

    public void setCity(AreaItem city) {
        this.city = city == null ? new AreaItem() : city;
    }

    public AreaItem getCounty() {
        return county;
    }

    public void setCounty(AreaItem county) {
        this.county = county == null ? new AreaItem() : county;
    }

    /**
     * Code of the smallest known part: the county's, else the city's, else the province's.
     */
    public String getLocationCode() {
        if (!TextUtils.isEmpty(county.areaCode)) {
            return county.areaCode;
        }
        if (!TextUtils.isEmpty(city.areaCode)) {
            return city.areaCode;
        }
        return province.areaCode;
    }

    public String getLocationName() {
        return getLocationName("");
    }

    /**
     * The known names from province to county joined by separator, e.g. "A_B_C".
     */
    public String getLocationName(String separator) {
        StringBuilder name = new StringBuilder();
        for (AreaItem item : new AreaItem[]{province, city, county}) {
            if (!TextUtils.isEmpty(item.areaName)) {
                if (name.length() > 0) {
                    name.append(separator);
                }
                name.append(item.areaName);
            }
        }
        return name.toString();
    }

    public static class AreaItem implements Serializable {
        public int areaId;
        public String areaCode = "";
        public String areaName = "";
        public String pyName = "";

        public AreaItem() {
        }

        public AreaItem(int areaId, String areaCode, String areaName, String pyName) {
            this.areaId = areaId;
            this.areaCode = areaCode == null ? "" : areaCode;
            this.areaName = areaName == null ? "" : areaName;
            this.pyName = pyName == null ? "" : pyName;
        }
    }
}
