/*
 * Holds a list of industry types, each carrying a child list of IndustryInfoBo entries and
 * exposing itself through ISelectAble with its name, parsed id and itself as argument.
 */
package com.ralnora.wencourse.entity.response;

import com.ralnora.wencourse.entity.entity.BaseResponBo;
import com.normetix.common.view.jdselector.ISelectAble;

import java.util.ArrayList;
import java.util.List;

public class IndustryTypeResponseBo extends BaseResponBo {//行业类型返回包

    private List<IndustryTypeBo> content;

    public List<IndustryTypeBo> getContent() {
        return content;
    }

    public static class IndustryTypeBo implements ISelectAble {
        private String typeId;
        private String typeName;
        /**
         * Starts empty rather than null, so iterating the getter's result needs no null check
         * unless the setter was given null; the getter returns this same list, so items a caller
         * adds become this type's children.
         */
        private List<IndustryInfoResponseBo.IndustryInfoBo> industryInfoBos = new ArrayList<>();

        public IndustryTypeBo(String typeId, String typeName) {
            this.typeId = typeId;
            this.typeName = typeName;
        }

        public String getTypeId() {
            return typeId;
        }

        public String getTypeName() {
            return typeName;
        }

        public List<IndustryInfoResponseBo.IndustryInfoBo> getIndustryInfoBos() {
            return industryInfoBos;
        }

        public void setIndustryInfoBos(List<IndustryInfoResponseBo.IndustryInfoBo> industryInfoBos) {
            this.industryInfoBos = industryInfoBos;
        }

        @Override
        public String getName() {
            return typeName;
        }

        @Override
        public int getId() {
            // Parses typeId, so "7" yields 7, while a null or non-numeric id throws
            // NumberFormatException.
            return Integer.parseInt(typeId);
        }

        @Override
        public Object getArg() {
            return this;
        }
    }
}
