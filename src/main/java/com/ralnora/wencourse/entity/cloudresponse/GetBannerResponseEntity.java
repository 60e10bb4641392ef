package com.ralnora.wencourse.entity.cloudresponse;

import java.util.List;

public class GetBannerResponseEntity {
    private int code;
    private String message;
    private List<BannerBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<BannerBean> getData() {
        return data;
    }

    public static class BannerBean {
    }
}
