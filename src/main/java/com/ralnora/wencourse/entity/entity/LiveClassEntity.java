package com.ralnora.wencourse.entity.entity;

public class LiveClassEntity {
    private String startTime;

    public String getStartTime() {
        return startTime;
    }
}
