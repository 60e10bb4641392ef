/*
 * Holds a City payload on top of BaseResponBo and converts between its cityList entries,
 * CityRealmModel rows and LocationResp.City view objects. transform2CityDbModel reads this
 * instance's content, while transform2CityViewModel is static and works only on rows passed in. A
 * typical flow fills content, converts it for storage, then later converts the stored rows for
 * display.
 */
package com.ralnora.wencourse.entity.response;

import com.ralnora.wencourse.entity.entity.BaseResponBo;
import com.ralnora.wencourse.entity.entity.City;
import com.ralnora.wencourse.entity.entity.cityList;
import com.ralnora.wencourse.realmdb.location.model.CityRealmModel;

import java.util.ArrayList;
import java.util.List;

public class GetCityResponseEntity extends BaseResponBo {
    private City content;

    public City getContent() {
        return content;
    }

    public void setContent(City nutritionCourseTaskList) {
        this.content = nutritionCourseTaskList;
    }
    /**
     * Copies province, country, code, id and name of each entry into a new row, keeping input
     * order. A null content or city list throws NullPointerException, and an empty list gives an
     * empty result.
     */
    public List<CityRealmModel> transform2CityDbModel() {
        List<CityRealmModel> cities = new ArrayList<>(content.getCityList().size());
        for (cityList bo : content.getCityList()) {
            CityRealmModel cityDbModel = new CityRealmModel();
                cityDbModel.setProvinceId(bo.getProvinceId());
                cityDbModel.setCountryId(bo.getCountryId());
                cityDbModel.setCityCode(bo.getCityCode());
                cityDbModel.setCityId(bo.getCityId());
                cityDbModel.setCityName(bo.getCityName());
            cities.add(cityDbModel);
        }
        return cities;
    }

    /**
     * Needs no response instance, so it can run on rows read back from storage; three rows give a
     * three-element list in the same order.
     */
    public static List<LocationResp.City> transform2CityViewModel(List<CityRealmModel> cityDbModels) {
        List<LocationResp.City> cities = new ArrayList<>(cityDbModels.size());
        for (CityRealmModel cityDbModel : cityDbModels) {
            LocationResp.City city = new LocationResp.City();
            city.setProvinceId(cityDbModel.getProvinceId());
            city.setCountryId(cityDbModel.getCountryId());
            city.setCityId(cityDbModel.getCityId());
            city.setCityCode(cityDbModel.getCityCode());
            city.setCityName(cityDbModel.getCityName());
            cities.add(city);
        }
        return cities;
    }

}
