/*
 * Server answer with the counties of a city, each a selector entry identified by regionId.
 */
package com.normetix.business.profarmer.model;

import com.normetix.base.model.BaseRespModel;
import com.normetix.common.view.jdselector.ISelectAble;

import java.util.List;

/**
 * The county list of the farmer profile's region choice.
 */
public class NGCountyRespModel extends BaseRespModel {
    public List<NGCountyModel> content;

    public static class NGCountyModel implements ISelectAble {
        public int regionId;
        public String regionName = "";

        @Override
        public String getName() {
            return regionName;
        }

        @Override
        public int getId() {
            // This is the last level of the region choice, so this id is only reported back
            // through the callback.
            return regionId;
        }

        @Override
        public Object getArg() {
            return this;
        }
    }
}
