/*
 * Reads a BaseResponBo whose content is one UserIntroduceModel holding a user id with a data code
 * and value.
 */
package com.ralnora.wencourse.entity.response;

import com.ralnora.wencourse.entity.entity.BaseResponBo;

public class UserIntroduceResponseModel extends BaseResponBo {

	private UserIntroduceModel content;

	public UserIntroduceModel getContent() {
		return content;
	}

	/**
	 * Static nested, so it can be created without an outer instance.
	 */
	public static class UserIntroduceModel {
		private int userId;
		private String dataCode;
		private String dataValue;

		public int getUserId() {
			return userId;
		}

		public String getDataCode() {
			return dataCode;
		}

		public String getDataValue() {
			return dataValue;
		}

	}

}
