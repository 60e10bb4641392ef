/*
 * Describes a scroll state as a status code, a float offset and a nullable top flag. The public
 * constructor sets all three together, and setters can change each one afterwards.
 */
package com.ralnora.wencourse.entity.event;

public class NewsIndexScrollEventBus {

    /**
     * Possible values of status. setStatus and the constructor accept any int without checking it.
     */
    public final static int STATUS_STOP = 0;
    public final static int STATUS_FILING = 1;
    public final static int STATUS_SCROLL = 2;

    private int status;

    private float off;

    /**
     * A boxed Boolean, so it can be null and getTop may return null; unboxing that null in a
     * condition throws NullPointerException.
     */
    private Boolean isTop;

    /**
     * Private, so callers must use the three-argument constructor.
     */
    private NewsIndexScrollEventBus(){ }

    public NewsIndexScrollEventBus(int status, float off, Boolean isTop){
        this.status = status;
        this.isTop = isTop;
        this.off = off;
    }

    public Boolean getTop() {
        return isTop;
    }

    public void setTop(Boolean top) {
        isTop = top;
    }

    public float getOff() {
        return off;
    }

    public void setOff(float off) {
        this.off = off;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
