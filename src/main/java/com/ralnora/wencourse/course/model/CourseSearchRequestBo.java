/*
 * Write-only search request: a keyword, type, category, paging window and three region codes,
 * filled through setters and read only via reflection. Unset strings stay null and start and limit
 * stay 0.
 */
package com.ralnora.wencourse.course.model;

public class CourseSearchRequestBo {
    private String type;
    private String search;
    private String categoryId;
    /**
     * start and limit bound the page of results; both default to 0 until set.
     */
    private int start;
    private int limit;
    /**
     * Region codes stay null unless set, so a request can leave out any of the three levels.
     */
    private String province_code;
    private String city_code;
    private String region_code;

    public void setType(String type) {
        this.type = type;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setProvince_code(String province_code) {
        this.province_code = province_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public void setRegion_code(String region_code) {
        this.region_code = region_code;
    }
}
