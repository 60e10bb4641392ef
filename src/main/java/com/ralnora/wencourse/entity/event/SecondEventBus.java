/*
 * Wraps one message string fixed at construction and read through getmMsg.
 */
package com.ralnora.wencourse.entity.event;

public class SecondEventBus {

    private String mMsg;

    public SecondEventBus(String msg){
        this.mMsg = msg;
    }

    public String getmMsg() {
        return mMsg;
    }
}
