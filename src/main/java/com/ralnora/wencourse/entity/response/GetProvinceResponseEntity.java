/*
 * Wraps a Province payload and maps its provinceList entries to ProvinceRealmModel rows and back.
 * The back mapping returns provinceList objects, the same type the payload carries, so stored rows
 * come back in the shape the response used.
 */
package com.ralnora.wencourse.entity.response;

import com.ralnora.wencourse.entity.entity.BaseResponBo;
import com.ralnora.wencourse.entity.entity.Province;
import com.ralnora.wencourse.entity.entity.provinceList;
import com.ralnora.wencourse.realmdb.location.model.ProvinceRealmModel;

import java.util.ArrayList;
import java.util.List;

public class GetProvinceResponseEntity extends BaseResponBo {
    private Province content;

    public Province getContent() {
        return content;
    }

    public void setContent(Province nutritionCourseTaskList) {
        this.content = nutritionCourseTaskList;
    }
    /**
     * Builds one row per payload entry in order, copying country id, code, id and name; a null
     * content or province list throws NullPointerException.
     */
    public List<ProvinceRealmModel> transform2ProvinceDbModel() {
        List<ProvinceRealmModel> provinces = new ArrayList<>(content.getProvinceList().size());
        for (provinceList bo : content.getProvinceList()) {
            ProvinceRealmModel provinceDbModel = new ProvinceRealmModel();
            provinceDbModel.setCountryId(bo.getCountryId());
            provinceDbModel.setProvinceCode(bo.getProvinceCode());
            provinceDbModel.setProvinceId(bo.getProvinceId());
            provinceDbModel.setProvinceName(bo.getProvinceName());
            provinces.add(provinceDbModel);
        }
        return provinces;
    }

    /**
     * Static so it can run on rows read from storage with no response at hand; each row yields one
     * provinceList in the same order.
     */
    public static List<provinceList> transform2ProvinceViewModel(List<ProvinceRealmModel> userInfoDbModels) {
        List<provinceList> userInfos = new ArrayList<>(userInfoDbModels.size());
        for (ProvinceRealmModel provinceDbModel : userInfoDbModels) {
            provinceList userInfo = new provinceList();
            userInfo.setProvinceCode(provinceDbModel.getProvinceCode());
            userInfo.setCountryId(provinceDbModel.getCountryId());
            userInfo.setProvinceId(provinceDbModel.getProvinceId());
            userInfo.setProvinceName(provinceDbModel.getProvinceName());
            userInfos.add(userInfo);
        }
        return userInfos;
    }
}
