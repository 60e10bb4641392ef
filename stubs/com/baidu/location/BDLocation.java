// Stand-in for the Baidu location SDK's BDLocation: a fix named by country, province, city and district.
package com.baidu.location;

public class BDLocation {
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private final int locType;
    private final String country;
    private final String province;
    private final String city;
    private final String district;

    /**
     * Package-private here, so code outside the package can't build a fix; the Baidu SDK's
     * BDLocation has a public constructor and setters.
     */
    BDLocation(int locType, String country, String province, String city, String district) {
        this.locType = locType;
        this.country = country;
        this.province = province;
        this.city = city;
        this.district = district;
    }

    public int getLocType() {
        return locType;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }
}
