/*
 * Paged request with snake_case fields for the user, type, province code and city code. The
 * no-argument constructor leaves user_id null, and only the one-argument constructor can set it
 * because it has no setter. page and page_size start at 0.
 */
package com.ralnora.wencourse.entity.request;

public class CommonClassRequest {
    private String user_id;
    private String type;
    private String province_code;
    private String city_code;
    private int page;
    private int page_size;

    public CommonClassRequest() {
    }

    public CommonClassRequest(String user_id) {
        this.user_id = user_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setProvince_code(String province_code) {
        this.province_code = province_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }
}
