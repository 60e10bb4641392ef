/*
 * Server reply listing the provinces; Gson parses it into the nested content and item classes, and
 * it is then converted to ProvinceModel objects for storage.
 */
package com.normetix.business.location.model;

import com.normetix.base.model.BaseRespModel;
import com.normetix.dbutil.model.ProvinceModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The provinces of the country, as the server lists them.
 */
public class ProvinceRespModel extends BaseRespModel {
    /**
     * Filled by Gson from the reply's content object; it is null when the reply has none.
     */
    private ProvinceContentModel content;

    public ProvinceContentModel getContent() {
        return content;
    }

    /**
     * Builds one ProvinceModel per item, in the server's order; content and its provinceList must
     * be non-null, or the loop throws NullPointerException.
     */
    public List<ProvinceModel> transform2ProvinceDbModel() {
        List<ProvinceModel> provinces = new ArrayList<>();
        for (ProvinceItemModel item : content.provinceList) {
            ProvinceModel province = new ProvinceModel();
            province.setProvinceId(item.provinceId);
            province.setProvinceCode(item.provinceCode);
            province.setProvinceName(item.provinceName);
            // The py name is written through the realmSet$ accessor, unlike the three fields
            // above.
            province.realmSet$pyProvinceName(item.pyProvinceName);
            provinces.add(province);
        }
        return provinces;
    }

    public static class ProvinceContentModel {
        private List<ProvinceItemModel> provinceList;

        public List<ProvinceItemModel> getProvinceList() {
            return provinceList;
        }
    }

    /**
     * Public fields named after the JSON keys, which Gson fills directly.
     */
    public static class ProvinceItemModel {
        public int provinceId;
        public String provinceCode;
        public String provinceName;
        public String pyProvinceName;
    }
}
