/*
 * Holds one int that defaults to 0 and is changed through setMarketclick before readers call
 * getMarketclick.
 */
package com.ralnora.wencourse.entity.event;

public class MarketClickEventBus {

    private int marketclick;

    public int getMarketclick() {
        return marketclick;
    }

    public void setMarketclick(int marketclick) {
        this.marketclick = marketclick;
    }
}
