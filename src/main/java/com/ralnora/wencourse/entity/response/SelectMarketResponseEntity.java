/*
 * Wraps a list of MarketList entries as a ResponseEntity through a plain getter and setter; null
 * until set.
 */
package com.ralnora.wencourse.entity.response;

import com.ralnora.wencourse.entity.entity.MarketList;

import java.util.List;

public class SelectMarketResponseEntity extends ResponseEntity {
	private List<MarketList> data;

	public List<MarketList> getData() {
		return data;
	}

	public void setData(List<MarketList> data) {
		this.data = data;
	}

}
