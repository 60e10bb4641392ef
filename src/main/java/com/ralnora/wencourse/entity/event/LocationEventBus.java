/*
 * Carries a message and a place given as province, city and county names, optionally with their
 * codes. Each constructor fills a different subset of fields and leaves the rest null. Setters can
 * replace the names and the message, but the codes can only be set by the seven-argument
 * constructor. Readers must therefore expect null in any field that the sender's constructor did
 * not cover.
 */
package com.ralnora.wencourse.entity.event;

public class LocationEventBus {

    private String mMsg;
    private String mCityName,proviceName,countyName;
    private String proviceCode,mCityCode,countyCode;
    /**
     * Only the message and the city name are set; province, county and all three codes stay null.
     */
    public LocationEventBus(String msg, String cityName) {
        this.mMsg = msg;
        this.mCityName = cityName;
    }

    /**
     * Sets names only, so the three code fields stay null.
     */
    public LocationEventBus(String mMsg, String proviceName, String mCityName, String countyName) {
        this.mMsg = mMsg;
        this.proviceName = proviceName;
        this.mCityName = mCityName;
        this.countyName = countyName;
    }

    /**
     * Names come in positions 2 to 4 and codes in positions 5 to 7, both in province, city, county
     * order, so each name lines up with its code.
     */
    public LocationEventBus(String mMsg, String proviceName, String mCityName, String countyName, String proviceCode, String mCityCode, String countyCode) {
        this.mMsg = mMsg;
        this.proviceName = proviceName;
        this.proviceCode = proviceCode;
        this.mCityName = mCityName;
        this.mCityCode = mCityCode;
        this.countyName = countyName;
        this.countyCode = countyCode;
    }

    /**
     * Leaves every field null until setters fill them. There is no setter for the codes, so they
     * always stay null on this path.
     */
    public LocationEventBus() {
    }

    public String getmMsg() {
        return mMsg;
    }

    public String getmCityName() {
        return mCityName;
    }

    public String getProviceName() {
        return proviceName;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setmMsg(String mMsg) {
        this.mMsg = mMsg;
    }

    public void setProviceName(String proviceName) {
        this.proviceName = proviceName;
    }

    public void setmCityName(String mCityName) {
        this.mCityName = mCityName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public String getProviceCode() {
        return proviceCode;
    }

    public String getmCityCode() {
        return mCityCode;
    }

    public String getCountyCode() {
        return countyCode;
    }
}
