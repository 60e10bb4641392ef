// Stand-in for AndroidPicker's Area: an administrative area with an id and a name.
package cn.qqtheme.framework.entity;

import java.io.Serializable;

public abstract class Area implements Serializable {
    private String areaId;
    private String areaName;

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
}
