/*
 * Wraps a ProduceInfo list as a ResponseEntity; data stays null until setData runs, and getData
 * returns that same list.
 */
package com.ralnora.wencourse.entity.response;

import com.ralnora.wencourse.entity.entity.ProduceInfo;

import java.util.List;

public class ProduceListResponseEntity extends ResponseEntity {

	private List<ProduceInfo> data;

	public List<ProduceInfo> getData() {
		return data;
	}

	public void setData(List<ProduceInfo> data) {
		this.data = data;
	}

}
