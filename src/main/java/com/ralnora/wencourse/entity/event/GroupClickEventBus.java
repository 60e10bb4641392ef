/*
 * Holds one mutable int, 0 until setGroupclick is called, for readers to fetch with getGroupclick.
 */
package com.ralnora.wencourse.entity.event;

public class GroupClickEventBus {

    private int groupclick;

    public int getGroupclick() {
        return groupclick;
    }

    public void setGroupclick(int groupclick) {
        this.groupclick = groupclick;
    }
}
