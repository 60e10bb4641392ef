/*
 * Holds one message string, fixed by the constructor and exposed through its single getter.
 */
package com.ralnora.wencourse.entity.event;

public class GetCointEventBus {

    private String mMsg;

    public GetCointEventBus(String msg){
        this.mMsg = msg;
    }

    public String getmMsg() {
        return mMsg;
    }
}
