/*
 * Server answer with the provinces, each a selector entry identified by provinceId.
 */
package com.normetix.business.profarmer.model;

import com.normetix.base.model.BaseRespModel;
import com.normetix.common.view.jdselector.ISelectAble;

import java.util.List;

/**
 * The province list of the farmer profile's region choice.
 */
public class NGProvinceRespModel extends BaseRespModel {
    public List<NGProvinceModel> content;

    public static class NGProvinceModel implements ISelectAble {
        public int provinceId;
        public String provinceName = "";

        @Override
        public String getName() {
            return provinceName;
        }

        @Override
        public int getId() {
            // After a province is chosen, ProFarmerTool sends this id as provinceId to fetch that
            // province's cities.
            return provinceId;
        }

        @Override
        public Object getArg() {
            return this;
        }
    }
}
