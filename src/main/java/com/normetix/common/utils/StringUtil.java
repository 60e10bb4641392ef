package com.normetix.common.utils;

import android.text.TextUtils;

public class StringUtil {

    public static boolean isNumberic(String str) {
        return !TextUtils.isEmpty(str) && str.matches("\\d+");
    }

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    public static boolean isPhoneNumber(String phone) {
        return !TextUtils.isEmpty(phone) && phone.matches("1\\d{10}");
    }

    /**
     * Keeps the first 3 and last 4 characters, e.g. 13812345678 gives 138****5678. Shorter texts
     * come back unchanged.
     */
    public static String maskPhoneNumber(CharSequence phone) {
        return mask(phone, 3, 4);
    }

    /**
     * Keeps the first 4 and last 4 characters, e.g. 110101199003074512 gives 1101**********4512.
     */
    public static String maskIDCardNumber(CharSequence idCard) {
        return mask(idCard, 4, 4);
    }

    private static String mask(CharSequence text, int head, int tail) {
        if (text == null) {
            return "";
        }
        String str = text.toString();
        if (str.length() <= head + tail) {
            return str;
        }
        StringBuilder builder = new StringBuilder(str.substring(0, head));
        for (int i = head; i < str.length() - tail; i++) {
            builder.append('*');
        }
        return builder.append(str.substring(str.length() - tail)).toString();
    }
}
