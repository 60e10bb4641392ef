/*
 * Holds a message, an id and a usage id, all filled through setters after the no-argument
 * constructor. Until they are set, the string is null and both ints are 0.
 */
package com.ralnora.wencourse.entity.event;

public class ThirdEventBus {
    private String mMsg;
    private int mId;
    private int useageId;

    public int getUseageId() {
        return useageId;
    }

    public void setUseageId(int useageId) {
        this.useageId = useageId;
    }

    public String getmMsg() {
        return mMsg;
    }

    public void setmMsg(String mMsg) {
        this.mMsg = mMsg;
    }

    public int getmId() {
        return mId;
    }

    public void setmId(int mId) {
        this.mId = mId;
    }

    public ThirdEventBus() {

    }
}
