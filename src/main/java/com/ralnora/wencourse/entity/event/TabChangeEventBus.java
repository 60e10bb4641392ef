/*
 * Carries a single message string that no method can change after construction.
 */
package com.ralnora.wencourse.entity.event;

public class TabChangeEventBus {

    private String mMsg;

    public TabChangeEventBus(String msg){
        this.mMsg = msg;
    }

    public String getmMsg() {
        return mMsg;
    }
}
