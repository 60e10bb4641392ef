package com.normetix.common.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Resident identity card numbers: 18 characters (17 digits and a check digit, 0-9 or X) or the
 * older 15 digits. The birth date is the 8 digits after the 6-digit area code (6 digits, year
 * without "19", in the old form).
 */
public class IdCardUtil {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    private String year = "";
    private String month = "";
    private String day = "";

    public IdCardUtil(CharSequence idCard) {
        String birth = birthOf(idCard == null ? "" : idCard.toString().trim());
        if (birth != null) {
            year = birth.substring(0, 4);
            month = birth.substring(4, 6);
            day = birth.substring(6, 8);
        }
    }

    public String getYear() {
        return year;
    }

    public String getMonth() {
        return month;
    }

    public String getDay() {
        return day;
    }

    /**
     * @return "" for a valid number, otherwise what is wrong with it
     */
    public static String errorMessage(String idCard) {
        if (TextUtils.isEmpty(idCard)) {
            return "身份证号不能为空";
        }
        idCard = idCard.trim().toUpperCase(Locale.ROOT);
        if (!idCard.matches("\\d{17}[\\dX]") && !idCard.matches("\\d{15}")) {
            return "身份证号应为18位（末位可为X）或15位数字";
        }
        String birth = birthOf(idCard);
        if (birth == null) {
            return "身份证号中的出生日期无效";
        }
        if (idCard.length() == 18 && idCard.charAt(17) != checkCode(idCard)) {
            return "身份证号校验位错误";
        }
        return "";
    }

    private static char checkCode(String idCard) {
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
        }
        return CHECK_CODES[sum % 11];
    }

    /**
     * @return the birth date as yyyyMMdd, or null when the number holds no real past date
     */
    private static String birthOf(String idCard) {
        String birth;
        if (idCard.length() == 18) {
            birth = idCard.substring(6, 14);
        } else if (idCard.length() == 15) {
            birth = "19" + idCard.substring(6, 12);
        } else {
            return null;
        }
        if (!birth.matches("\\d{8}")) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        format.setLenient(false);
        try {
            Date date = format.parse(birth);
            if (date.after(new Date()) || Integer.parseInt(birth.substring(0, 4)) < 1900) {
                return null;
            }
        } catch (ParseException e) {
            return null;
        }
        return birth;
    }
}
