/*
 * Server answer with the industries of one type. Each industry can stand as a selector entry.
 */
package com.normetix.business.profarmer.model;

import com.normetix.base.model.BaseRespModel;
import com.normetix.common.view.jdselector.ISelectAble;

import java.util.List;

/**
 * The industries of one industry type; unit is the industry's own scale unit, empty when the
 * farmer picks one.
 */
public class IndustryInfoRespModel extends BaseRespModel {
    public List<IndustryInfoBo> content;

    public static class IndustryInfoBo implements ISelectAble {
        public int industryTypeId;
        public int industryId;
        public String industryName = "";
        public String unit = "";

        /**
         * unit is not set here and keeps its empty default.
         */
        public IndustryInfoBo(int industryTypeId, int industryId, String industryName) {
            this.industryTypeId = industryTypeId;
            this.industryId = industryId;
            this.industryName = industryName;
        }

        @Override
        public String getName() {
            return industryName;
        }

        @Override
        public int getId() {
            // The entry's id is industryId alone; industryTypeId is not part of it.
            return industryId;
        }

        @Override
        public Object getArg() {
            // Returning the entry itself lets whoever reads the selection get industryTypeId and
            // unit as well as the name.
            return this;
        }
    }
}
