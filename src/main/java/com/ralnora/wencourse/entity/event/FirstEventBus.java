/*
 * Wraps one message string that is set at construction and only read afterwards.
 */
package com.ralnora.wencourse.entity.event;

public class FirstEventBus {

    private String mMsg;

    public FirstEventBus(String msg){
        this.mMsg = msg;
    }

    public String getmMsg() {
        return mMsg;
    }
}
