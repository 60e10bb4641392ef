/*
 * Wraps one message string given to the constructor and read back with getmMsg.
 */
package com.ralnora.wencourse.entity.event;

public class QuestionPhoneEventBus {

    private String mMsg;

    public QuestionPhoneEventBus(String msg){
        this.mMsg = msg;
    }

    public String getmMsg() {
        return mMsg;
    }
}
