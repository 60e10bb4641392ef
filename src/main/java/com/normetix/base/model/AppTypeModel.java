package com.normetix.base.model;

import com.normetix.api.ServerUrlUtil;

/**
 * The apps built on this library. The running app's type is its app code (ServerUrlUtil.APP_CODE).
 */
public class AppTypeModel {
    public static final String TYPE_NGONLINE = "NGONLINE";
    public static final String TYPE_LANMEI = "LANMEI";
    public static final String TYPE_XNY = "XNY";
    public static final String TYPE_WNY = "WNY";
    public static final String TYPE_JILINNY = "JILINNY";
    public static final String TYPE_YUNY = "YUNY";
    public static final String TYPE_ZHENY = "ZHENY";

    public static String getAppType() {
        return ServerUrlUtil.APP_CODE;
    }

    /**
     * The online-school app and its LANMEI edition.
     */
    public static boolean isNgOnlineType() {
        String type = getAppType();
        return TYPE_NGONLINE.equals(type) || TYPE_LANMEI.equals(type);
    }
}
