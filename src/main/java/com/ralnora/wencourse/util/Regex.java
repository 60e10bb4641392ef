/*
 * Checks for an 11-digit number that starts with 1 followed by 3 to 9, and whether text holds a
 * tag shape such as <b> or </ p>.
 */
package com.ralnora.wencourse.util;

import java.util.regex.Pattern;

public class Regex {

    public static boolean checkPhoneNumber(String phone) {
        return phone != null && Pattern.matches("^1[3-9]\\d{9}$", phone);
    }

    /**
     * 是否含有html标签
     */
    public static boolean isHtmlCode(String content) {
        return content != null && Pattern.compile("<\\s*/?\\s*[a-zA-Z][^>]*>").matcher(content).find();
    }
}
