/*
 * Wraps a list of UserInfoQueryList entries as a ResponseEntity; getData returns whatever setData
 * last stored, or null.
 */
package com.ralnora.wencourse.entity.response;

import com.ralnora.wencourse.entity.entity.UserInfoQueryList;

import java.util.List;

public class UserInfoQueryResponseEntity extends ResponseEntity {
	private List<UserInfoQueryList> data;

	public List<UserInfoQueryList> getData() {
		return data;
	}

	public void setData(List<UserInfoQueryList> data) {
		this.data = data;
	}

}
