/*
 * Event object carrying one int message, fixed at construction and without a getter.
 */
package com.ralnora.wencourse.entity.entity;

public class EventBusUpdateQuestion {
    private int mMsg;

    public EventBusUpdateQuestion(int mMsg) {
        this.mMsg = mMsg;
    }
}
