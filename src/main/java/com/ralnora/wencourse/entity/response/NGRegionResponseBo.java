/*
 * Holds a region list payload and converts NGRegionBo entries to CountyModel rows and CountyModel
 * rows to LocationResp.Region views. Region fields become county fields on the way in and turn
 * back into region fields on the way out. NGRegionBo implements ISelectAble with the region name,
 * integer region id and region code as argument. NGRegionListBo and NGRegionBo are inner classes
 * and need an enclosing response instance.
 */
package com.ralnora.wencourse.entity.response;

import com.ralnora.wencourse.entity.entity.BaseResponBo;
import com.normetix.common.view.jdselector.ISelectAble;
import com.normetix.dbutil.model.CountyModel;

import java.util.ArrayList;
import java.util.List;

public class NGRegionResponseBo extends BaseResponBo {
    private NGRegionListBo content;

    public NGRegionListBo getContent() {
        return content;
    }

    /**
     * Maps regionCode, regionId and regionName to the county code, id and name, plus city and
     * province ids, one row per entry in order; a null content or region list throws
     * NullPointerException.
     */
    public List<CountyModel> transform2RegionDbModel() {
        List<CountyModel> regions = new ArrayList<>(content.getRegionList().size());
        for (NGRegionBo ngRegionBo : content.getRegionList()) {
            CountyModel regionDbModel = new CountyModel();
            regionDbModel.setCityId(ngRegionBo.getCityId());
            regionDbModel.setProvinceId(ngRegionBo.getProvinceId());
            regionDbModel.setCountyCode(ngRegionBo.getRegionCode());
            regionDbModel.setCountyId(ngRegionBo.getRegionId());
            regionDbModel.setCountyName(ngRegionBo.getRegionName());
            regions.add(regionDbModel);
        }
        return regions;
    }

    /**
     * Static; reads each row through realmGet$ methods and maps county name, id and code back to
     * region fields, so a row stored from region 5 returns with regionId 5.
     */
    public static List<LocationResp.Region> transform2RegionViewModel(List<CountyModel> regionDbModels) {
        List<LocationResp.Region> regions = new ArrayList<>(regionDbModels.size());
        for (CountyModel dbModel : regionDbModels) {
            LocationResp.Region region = new LocationResp.Region();
            region.setRegionName(dbModel.realmGet$countyName());
            region.setRegionId(dbModel.realmGet$countyId());
            region.setRegionCode(dbModel.realmGet$countyCode());
            region.setCityId(dbModel.realmGet$cityId());
            region.setProvinceId(dbModel.realmGet$provinceId());
            regions.add(region);
        }
        return regions;
    }

    public class NGRegionListBo {
        private List<NGRegionBo> regionList;

        public List<NGRegionBo> getRegionList() {
            return regionList;
        }
    }

    public class NGRegionBo implements ISelectAble {
        private int regionId;
        private int countryId;
        private int provinceId;
        private int cityId;
        private String regionName;
        private String regionCode;

        public int getRegionId() {
            return regionId;
        }

        public int getCountryId() {
            return countryId;
        }

        public int getProvinceId() {
            return provinceId;
        }

        public int getCityId() {
            return cityId;
        }

        public String getRegionName() {
            return regionName;
        }

        public String getRegionCode() {
            return regionCode;
        }

        @Override
        public String getName() {
            return regionName;
        }

        @Override
        public int getId() {
            return regionId;
        }

        @Override
        public Object getArg() {
            return regionCode;
        }
    }
}
