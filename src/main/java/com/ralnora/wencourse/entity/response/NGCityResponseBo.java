/*
 * Holds a city list payload and maps its NGCityBo entries to CityModel rows and CityModel rows to
 * LocationResp.City view objects. NGCityBo implements ISelectAble, reporting the city name,
 * integer city id and city code as the selector argument. It also carries a list of region entries
 * that starts empty, so a city can hold its regions as children. NGCityListBo and NGCityBo are
 * inner classes, so building one needs an outer instance.
 */
package com.ralnora.wencourse.entity.response;

import com.ralnora.wencourse.entity.entity.BaseResponBo;
import com.normetix.common.view.jdselector.ISelectAble;
import com.normetix.dbutil.model.CityModel;

import java.util.ArrayList;
import java.util.List;

public class NGCityResponseBo extends BaseResponBo {
    private NGCityListBo content;

    public NGCityListBo getContent() {
        return content;
    }

    /**
     * Copies province id, city code, city id and name of each entry in input order; a null content
     * or city list throws NullPointerException, and an empty list yields an empty result.
     */
    public List<CityModel> transform2CityDbModel() {
        List<CityModel> cities = new ArrayList<>(content.getCityList().size());
        for (NGCityBo bo : content.getCityList()) {
            CityModel cityDbModel = new CityModel();
            cityDbModel.setProvinceId(bo.getProvinceId());
            cityDbModel.setCityCode(bo.getCityCode());
            cityDbModel.setCityId(bo.getCityId());
            cityDbModel.setCityName(bo.getCityName());
            cities.add(cityDbModel);
        }
        return cities;
    }

    /**
     * Static and driven only by the rows passed in; it reads each field through the model's
     * realmGet$ methods and keeps row order.
     */
    public static List<LocationResp.City> transform2CityViewModel(List<CityModel> cityDbModels) {
        List<LocationResp.City> cities = new ArrayList<>(cityDbModels.size());
        for (CityModel cityDbModel : cityDbModels) {
            LocationResp.City city = new LocationResp.City();
            city.setProvinceId(cityDbModel.realmGet$provinceId());
            city.setCityId(cityDbModel.realmGet$cityId());
            city.setCityCode(cityDbModel.realmGet$cityCode());
            city.setCityName(cityDbModel.realmGet$cityName());
            cities.add(city);
        }
        return cities;
    }

    public class NGCityListBo {
        private List<NGCityBo> cityList;

        public List<NGCityBo> getCityList() {
            return cityList;
        }
    }

    public class NGCityBo implements ISelectAble {
        private int cityId;
        private int countryId;
        private int provinceId;
        private String cityCode;
        private String cityName;
        private List<NGRegionResponseBo.NGRegionBo> regionBos = new ArrayList<>();

        public int getCityId() {
            return cityId;
        }

        public int getCountryId() {
            return countryId;
        }

        public int getProvinceId() {
            return provinceId;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCityCode() {
            return cityCode;
        }

        public List<NGRegionResponseBo.NGRegionBo> getRegionBos() {
            return regionBos;
        }

        public void setRegionBos(List<NGRegionResponseBo.NGRegionBo> regionBos) {
            this.regionBos = regionBos;
        }

        @Override
        public String getName() {
            return cityName;
        }

        @Override
        public int getId() {
            return cityId;
        }

        /**
         * Returns the city code as the argument, so a selection hands back the code string while
         * getId gives the integer id.
         */
        @Override
        public Object getArg() {
            return cityCode;
        }
    }
}
