/*
 * Small string helpers: isNullOrEmpty also treats whitespace-only text as empty, and toString
 * gives Gson's JSON form or the literal "null".
 */
package com.ralnora.wencourse.util;

import com.google.gson.Gson;

import java.util.regex.Pattern;

public class StringUtil {

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * 手机号：1开头的11位数字
     */
    public static boolean isMobileNO(String mobiles) {
        return mobiles != null && Pattern.matches("^1\\d{10}$", mobiles);
    }

    /**
     * 对象转成JSON字符串，便于打印
     */
    public static String toString(Object object) {
        if (object == null) {
            return "null";
        }
        return new Gson().toJson(object);
    }
}
