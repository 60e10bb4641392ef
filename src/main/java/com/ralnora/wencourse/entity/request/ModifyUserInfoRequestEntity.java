/*
 * Carries a user info update: an int user ID, province, county and city location strings, and an
 * attention-groups string, on top of the CiphertextEntity base class.
 */
package com.ralnora.wencourse.entity.request;

/**
 * Function : 修改用户信息 请求入参
 */
public class ModifyUserInfoRequestEntity extends CiphertextEntity {


	/**
	 * The snake_case names carry through to the accessors, such as getUser_id, unlike the
	 * camelCase used by most of the other request classes.
	 */
	private int user_id;
	public int getUser_id() {
		return user_id;
	}

	public void setUser_id(int user_id) {
		this.user_id = user_id;
	}

	public String getLocation_province() {
		return location_province;
	}

	public void setLocation_province(String location_province) {
		this.location_province = location_province;
	}

	public String getLocation_county() {
		return location_county;
	}

	public void setLocation_county(String location_county) {
		this.location_county = location_county;
	}

	public String getLocation_city() {
		return location_city;
	}

	public void setLocation_city(String location_city) {
		this.location_city = location_city;
	}

	public String getAttention_groups() {
		return attention_groups;
	}

	public void setAttention_groups(String attention_groups) {
		this.attention_groups = attention_groups;
	}

	private String location_province;
	private String location_county;
	private String location_city;
	/**
	 * A single String. Any list it holds is not split here.
	 */
	private String attention_groups;

}
