/*
 * Wraps a list of provinceList entries, exposed only through its getter.
 */
package com.ralnora.wencourse.entity.entity;

import java.util.List;

public class Province {
    private List<provinceList> provinceList;

    public List<provinceList> getProvinceList() {
        return provinceList;
    }
}
