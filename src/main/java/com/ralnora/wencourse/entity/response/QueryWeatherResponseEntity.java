/*
 * Wraps one QueryWeather object as a ResponseEntity; data stays null until setData is called.
 */
package com.ralnora.wencourse.entity.response;

import com.ralnora.wencourse.entity.entity.QueryWeather;

public class QueryWeatherResponseEntity extends ResponseEntity {

	private QueryWeather data;

	public QueryWeather getData() {
		return data;
	}

	public void setData(QueryWeather data) {
		this.data = data;
	}
	

}
