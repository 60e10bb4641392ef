/*
 * Holds a list of industry entries, each of which implements ISelectAble so a selector can show
 * its name and receive the entry itself as its argument.
 */
package com.ralnora.wencourse.entity.response;

import com.ralnora.wencourse.entity.entity.BaseResponBo;
import com.normetix.common.view.jdselector.ISelectAble;

import java.util.List;

public class IndustryInfoResponseBo extends BaseResponBo {//行业信息返回包
    private List<IndustryInfoBo> content;

    public List<IndustryInfoBo> getContent() {
        return content;
    }

    public static class IndustryInfoBo implements ISelectAble {
        private String typeId;
        private String industryId;
        private String industryName;
        private String unit;

        public String getIndustryId() {
            return industryId;
        }

        public String getIndustryName() {
            return industryName;
        }

        public String getTypeId() {
            return typeId;
        }

        public String getUnit() {
            return unit;
        }

        /**
         * Leaves unit unset, so entries built with this constructor report a null unit.
         */
        public IndustryInfoBo(String typeId, String industryId, String industryName) {
            this.typeId = typeId;
            this.industryId = industryId;
            this.industryName = industryName;
        }

        @Override
        public String getName() {
            return industryName;
        }

        /**
         * Reports the parsed typeId, not industryId, so typeId "12" gives 12 for every industry of
         * that type; a null or non-numeric typeId throws NumberFormatException.
         */
        @Override
        public int getId() {
            return Integer.parseInt(typeId);
        }

        @Override
        public Object getArg() {
            return this;
        }
    }
}
