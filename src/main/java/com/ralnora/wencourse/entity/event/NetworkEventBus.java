/*
 * Wraps a single int code that is fixed at construction.
 */
package com.ralnora.wencourse.entity.event;

public class NetworkEventBus {

    private int mMsg;

    public NetworkEventBus(int msg){
        this.mMsg = msg;
    }

    public int getmMsg() {
        return mMsg;
    }
}
