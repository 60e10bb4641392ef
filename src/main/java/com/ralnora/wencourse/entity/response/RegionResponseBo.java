/*
 * Reads region data as a BaseResponBo whose content holds a region list; each RegionBo gives
 * country, province and city ids with a region id, name and code, through getters only.
 */
package com.ralnora.wencourse.entity.response;

import com.ralnora.wencourse.entity.entity.BaseResponBo;

import java.util.List;

public class RegionResponseBo extends BaseResponBo {

	private RegionListBo content;

	public RegionListBo getContent() {
		return content;
	}

	/**
	 * RegionListBo and RegionBo are inner, not static, classes, so creating one with new needs an
	 * enclosing RegionResponseBo instance.
	 */
	public class RegionListBo {
		private List<RegionBo> regionList;

		public List<RegionBo> getRegionList() {
			return regionList;
		}

	}

	public class RegionBo {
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

	}

}
