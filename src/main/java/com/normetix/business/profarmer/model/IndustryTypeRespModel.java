/*
 * Server answer with the industry types. Each type is a selector entry identified by
 * industryTypeId.
 */
package com.normetix.business.profarmer.model;

import com.normetix.base.model.BaseRespModel;
import com.normetix.common.view.jdselector.ISelectAble;

import java.util.List;

/**
 * The industry types a farmer can work in.
 */
public class IndustryTypeRespModel extends BaseRespModel {
    public List<IndustryTypeModel> content;

    public static class IndustryTypeModel implements ISelectAble {
        public int industryTypeId;
        public String industryTypeName = "";

        public IndustryTypeModel(int industryTypeId, String industryTypeName) {
            this.industryTypeId = industryTypeId;
            this.industryTypeName = industryTypeName;
        }

        @Override
        public String getName() {
            return industryTypeName;
        }

        @Override
        public int getId() {
            // After a type is chosen, ProFarmerTool sends this id as industryTypeId to fetch that
            // type's industries.
            return industryTypeId;
        }

        @Override
        public Object getArg() {
            return this;
        }
    }
}
