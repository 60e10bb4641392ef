/*
 * Reads splash-screen ads as a BaseResponBo whose data is a list of SplashScreenAdsData, each with
 * an id, action, image, caption and params, all strings read through getters only.
 */
package com.ralnora.wencourse.entity.response;

import com.ralnora.wencourse.entity.entity.BaseResponBo;

import java.util.List;

public class SplashScreenAdsResponseBo extends BaseResponBo {

	private List<SplashScreenAdsData> data;

	public List<SplashScreenAdsData> getData() {
		return data;
	}

	/**
	 * Inner, not static, so new needs an enclosing response instance.
	 */
	public class SplashScreenAdsData {
		private String id;
		private String action;
		private String image;
		private String caption;
		private String params;

		public String getId() {
			return id;
		}

		public String getAction() {
			return action;
		}

		public String getImage() {
			return image;
		}

		public String getCaption() {
			return caption;
		}

		public String getParams() {
			return params;
		}

	}

}
