/*
 * Event object holding one int flag, set in the constructor and read back through getFlag.
 */
package com.ralnora.wencourse.trainingclass.model;

public class RefreshClassListEventBus {
    private int flag;

    public RefreshClassListEventBus(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }
}
