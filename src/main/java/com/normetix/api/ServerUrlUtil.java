package com.normetix.api;

import com.normetix.base.model.LocationModel;

/**
 * Server addresses and app constants of the normetix services. The server address is the setting
 * "normetix.server" (a system property, e.g. -Dnormetix.server=http://127.0.0.1:8089/); without it
 * the server on this machine, http://127.0.0.1:8089/, is used. The services live under
 * {server}normetix/.
 */
public class ServerUrlUtil {
    public static final String SERVER_SETTING = "normetix.server";
    private static final String DEFAULT_SERVER = "http://127.0.0.1:8089/";

    public static final String APP_CODE = "XNY";
    /**
     * Region the app serves, set by an app bound to one region; null: none, the device's location is
     * used as it is.
     */
    public static LocationModel defaultLocation;
    public static boolean showExpertGroup = false;
    public static String wechatUserName = "";
    /**
     * Article share page; formatted with the article id and the sharing app's name.
     */
    public static String SNSShareURL_NG = getServerUrl() + "h5/article.html?id=%s&from=%s";
    public static String appIconUrl = getServerUrl() + "img/app_icon.png";

    public static String getServerUrl() {
        String server = System.getProperty(SERVER_SETTING, DEFAULT_SERVER);
        return server.endsWith("/") ? server : server + "/";
    }

    /**
     * Base URL of the Retrofit services.
     */
    public static String getApiUrl() {
        return getServerUrl() + "normetix/";
    }

    public static String getAppID() {
        return APP_CODE;
    }

    /**
     * Region level of the banners asked for: 1 province, 2 city, 3 county.
     */
    public static int getRequestLocationLevel() {
        return 2;
    }

    public static int getStoreID() {
        return 1;
    }

    public static String getUserAvatarUrl(int userId) {
        return getApiUrl() + "user.avatar?userId=" + userId;
    }
}
