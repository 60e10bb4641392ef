/*
 * Holds compile-time switches for environment and logging, and resolves the base server address
 * that the app's requests are built on.
 */
package com.ralnora.wencourse.constant;

import android.content.Context;
import android.text.TextUtils;

import com.ralnora.wencourse.util.SharedPreferencesUtil;

public class Constant {
    /**
     * 测试环境
     */
    public static final boolean ISTEST = false;
    /**
     * Mirrors ISTEST, so both flags always hold the same value.
     */
    public static final boolean TEST = ISTEST;
    /**
     * 1 本地 2 测试 3 正式
     */
    public static final int URLFLAG = 3;
    public static final boolean SHOW_LOG = false;

    /**
     * 服务器地址：系统属性 wencourse.server，其次 SharedPreferences 中的 server_url，最后默认地址
     */
    public static final String SERVER_PROPERTY = "wencourse.server";
    public static final String SERVER_KEY = "server_url";
    public static final String DEFAULT_SERVER = "http://127.0.0.1:8089";

    public static String getServerUrl(Context context) {
        String url = System.getProperty(SERVER_PROPERTY);
        // A null context skips the preference lookup and falls straight through to the default.
        if (TextUtils.isEmpty(url) && context != null) {
            url = SharedPreferencesUtil.getString(context, SERVER_KEY, "");
        }
        if (TextUtils.isEmpty(url)) {
            url = DEFAULT_SERVER;
        }
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }
}
