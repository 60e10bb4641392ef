/*
 * Carries one int id that is fixed when the event is constructed.
 */
package com.ralnora.wencourse.entity.event;

public class QuestionTabEventBus {

    private int mId;

    public QuestionTabEventBus(int mMid){
        this.mId = mMid;
    }

    public int getmId() {
        return mId;
    }
}
