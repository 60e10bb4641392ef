/*
 * Converts between date strings, epoch timestamps and Calendar values for display: relative day
 * labels, day differences, formatted dates and clock times, durations, weekday names and
 * start-of-day or start-of-month timestamps. Each method builds its own SimpleDateFormat or
 * Calendar and uses the default time zone and locale. The formatting methods timeYMD, timeMD,
 * timeHSM, timeHMS and getTime take epoch seconds and multiply by 1000, while getWeek,
 * getChineseWeek and getDate take milliseconds.
 */
package com.ralnora.wencourse.util;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 转换日期的工具类
 */
public class DateUtil {

    public static String toTime(String date, String DateFormat) {
        SimpleDateFormat sdf = new SimpleDateFormat(DateFormat);
        String s;
        try {
            Date d = sdf.parse(date);
            Calendar c1 = Calendar.getInstance();
            c1.setTime(d);
            Calendar c2 = Calendar.getInstance();
            c1.getTimeInMillis();
            long time1 = c1.getTimeInMillis();
            long time2 = c2.getTimeInMillis();
            // Hours are truncated, so a date 5 h 59 min ago gives 5 and still returns the date
            // prefix; a date in the future gives a negative value and does too.
            long between_times = (time2 - time1) / 1000 / 60 / 60;
            if (between_times > 5) {
                s = "";
            } else {
                s = date.substring(0, 10);
            }
        } catch (ParseException e) {
            e.printStackTrace();
            // An unparsable date also falls back to its first ten characters, so date must have at
            // least ten characters or substring throws.
            s = date.substring(0, 10);
        }
        return s;
    }

    public static long getDaySub(String beginDateStr, String endDateStr) {
        long day = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        Date beginDate;
        Date endDate;
        try {
            beginDate = format.parse(beginDateStr);
            endDate = format.parse(endDateStr);
            // Whole days, truncated toward zero: from the 1st to the 4th of a month gives 3; an
            // end before the begin gives a negative count, and a parse failure leaves 0.
            day = (endDate.getTime() - beginDate.getTime()) / (24 * 60 * 60 * 1000);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return day;
    }

    public static String timeYMD(String time) {
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd");
        long lcc_time = Long.valueOf(time);
        int i = Integer.parseInt(time);
        // time must be a decimal string within int range or parsing throws NumberFormatException;
        // the 1000L literal makes the product a long.
        String times = sdr.format(new Date(i * 1000L));
        return times;
    }

    public static String timeMD(String time) {
        LogUtil.d("DateUtils timeMD before", time);
        SimpleDateFormat sdr = new SimpleDateFormat("MM-dd");
        long lcc_time = Long.valueOf(time);
        int i = Integer.parseInt(time);
        String times = sdr.format(new Date(i * 1000L));
        LogUtil.d("DateUtils timeMD after", times);
        return times;
    }

    public static String timeHSM(String time) {
        LogUtil.d("DateUtils timeHSM before", time);
        SimpleDateFormat sdr = new SimpleDateFormat("HH:mm");
        long lcc_time = Long.valueOf(time);
        int i = Integer.parseInt(time);
        String times = sdr.format(new Date(i * 1000L));
        LogUtil.d("DateUtils timeHSM after", times);
        return times;
    }

    public static String timeHMS(int time) {
        SimpleDateFormat sdr = new SimpleDateFormat("HH:mm:ss");
        // Formats a clock time of an instant in the default zone, so the text for 3600 depends on
        // the zone; durationHMS formats elapsed seconds instead.
        String times = sdr.format(new Date(time * 1000L));
        return times;
    }

    public static String durationHMS(int time) {
        String times;
        // E.g. 3725: h = 1, m = 125 / 60 = 2, s = 5, giving 01:02:05; hours are not capped, so
        // 90000 gives 25:00:00.
        int h = time / 3600;
        int m = (time % 3600) / 60;
        int s = time % 60;
        times = String.format("%02d:%02d:%02d", h, m, s);
        return times;
    }

    public static String getTime(long time, String DateFormat) {
        SimpleDateFormat format = new SimpleDateFormat(DateFormat);
        String date = format.format(time * 1000L);
        // 获取当前时间
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd");
        Date curDate = new Date(System.currentTimeMillis());
        String today = formatter.format(curDate);
        // 今日 replaces the result only when DateFormat renders like yyyy/MM/dd; with any other
        // pattern the strings never match and the formatted date is returned.
        if (date.equals(today)) {
            date = "今日";
        }
        return date;
    }

    public static int getTimesMonthmorning(Calendar cal) {
        // Mutates the caller's Calendar: zeroes hour, minute and second, then moves to the month's
        // first day; leftover milliseconds vanish in the division, giving epoch seconds of that
        // midnight.
        cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMinimum(Calendar.DAY_OF_MONTH));
        return (int) (cal.getTimeInMillis() / 1000);
    }

    public static int getTimesmorning() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, 0);
        // Epoch seconds of today's local midnight, narrowed to int.
        return (int) (cal.getTimeInMillis() / 1000);
    }

    public static int getWeek(long timeStamp) {
        Date date = new Date(timeStamp);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.DAY_OF_WEEK gives 1 for Sunday through 7 for Saturday.
        String week = String.valueOf(calendar.get(Calendar.DAY_OF_WEEK));
        int w = Integer.parseInt(week);
        if (w == 8) {
            w = 1;
        }
        return w;
    }

    private static final String[] WeekChineseName = {"一", "二", "三", "四", "五", "六", "日"};

    /**
     * E.g. a Monday gives 2, (2 + 5) % 7 = 0, so 一; a Sunday gives 1, (1 + 5) % 7 = 6, so 日.
     */
    public static String getChineseWeek(long timeStamp) {
        // getWeek 以周日为 1，数组以周一开头
        return WeekChineseName[(getWeek(timeStamp) + 5) % 7];
    }

    public static String getDate(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String date = format.format(time);
        return date;
    }

    public static long getTimesStampOfDate(String dateString) {
        // Now is the fallback: if dateString is not in yyyy-mm-dd form Timestamp.valueOf throws
        // and the current time in milliseconds is returned instead of a midnight.
        Timestamp ts = new Timestamp(System.currentTimeMillis());
        String tsStr = dateString + " 00:00:00.000";
        try {
            ts = Timestamp.valueOf(tsStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ts.getTime();
    }

}
