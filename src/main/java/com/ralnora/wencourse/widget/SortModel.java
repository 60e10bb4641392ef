/*
 * Plain data holder for one sortable entry: id, code, name and sort letter are each stored and
 * returned exactly as given, with no checks, so any of them reads as null until its setter has
 * run.
 */
package com.ralnora.wencourse.widget;

/**
 * 按拼音首字母排序的城市/省份
 */
public class SortModel {
    private String id;
    private String code;
    private String name;
    /**
     * 拼音首字母，不是字母时为空
     */
    private String sortLetters;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
