/*
 * Event object with one String message that can be set but has no getter.
 */
package com.ralnora.wencourse.entity.event;

public class CitySelectEventBus {
    private String mMsg;

    public void setmMsg(String mMsg) {
        this.mMsg = mMsg;
    }
}
