/*
 * Holds a province list payload whose NGProvinceBo entries implement ISelectAble with the province
 * name, integer id and code, and each carry a list of NGCityBo children.
 */
package com.ralnora.wencourse.entity.response;

import com.ralnora.wencourse.entity.entity.BaseResponBo;
import com.normetix.common.view.jdselector.ISelectAble;

import java.util.ArrayList;
import java.util.List;

public class NGProvinceResponseBo extends BaseResponBo {
    private ProvinceList content;

    public ProvinceList getContent() {
        return content;
    }

    /**
     * Inner class, so an instance exists only with an enclosing NGProvinceResponseBo; its list is
     * null until filled from outside.
     */
    public class ProvinceList {
        private List<NGProvinceBo> provinceList;

        public List<NGProvinceBo> getProvinceList() {
            return provinceList;
        }
    }

    public class NGProvinceBo implements ISelectAble {
        private int provinceId;
        private int countryId;
        private String provinceName;
        private String provinceCode;
        /**
         * Starts as an empty list, so getCityBos returns a non-null list unless setCityBos is
         * given null; the getter returns this same list object.
         */
        private List<NGCityResponseBo.NGCityBo> cityBos = new ArrayList<>();

        public int getProvinceId() {
            return provinceId;
        }

        public int getCountryId() {
            return countryId;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public List<NGCityResponseBo.NGCityBo> getCityBos() {
            return cityBos;
        }

        public void setCityBos(List<NGCityResponseBo.NGCityBo> cityBos) {
            this.cityBos = cityBos;
        }

        @Override
        public String getName() {
            return provinceName;
        }

        @Override
        public int getId() {
            return provinceId;
        }

        @Override
        public Object getArg() {
            return provinceCode;
        }
    }
}
