/*
 * Server answer with the cities of a province, each a selector entry identified by cityId.
 */
package com.normetix.business.profarmer.model;

import com.normetix.base.model.BaseRespModel;
import com.normetix.common.view.jdselector.ISelectAble;

import java.util.List;

/**
 * The city list of the farmer profile's region choice.
 */
public class NGCityRespModel extends BaseRespModel {
    public List<NGCityModel> content;

    public static class NGCityModel implements ISelectAble {
        public int cityId;
        public String cityName = "";

        @Override
        public String getName() {
            return cityName;
        }

        @Override
        public int getId() {
            // After a city is chosen, ProFarmerTool sends this id as cityId to fetch that city's
            // counties.
            return cityId;
        }

        @Override
        public Object getArg() {
            return this;
        }
    }
}
