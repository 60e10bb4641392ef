/*
 * Holds one boolean flag that stays false until setReset(true) is called.
 */
package com.ralnora.wencourse.entity.event;

public class MarketResetEventBus {

    private boolean reset;

    public boolean isReset() {
        return reset;
    }

    public void setReset(boolean reset) {
        this.reset = reset;
    }
}
