package com.example.test.andlang.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting and parsing.
 */
public class DateUtil {

    public static String date(Date date, String format) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(format, Locale.CHINA).format(date);
    }

    public static String getDateTime(Date date, String format) {
        return date(date, format);
    }

    /**
     * Parses text with the given pattern; null when it does not parse.
     */
    public static Date getDateTime(String dateStr, String format) {
        if (dateStr == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(format, Locale.CHINA).parse(dateStr);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Today as yyyy-MM-dd.
     */
    public static String getNowDateStr() {
        return date(new Date(), "yyyy-MM-dd");
    }

    /**
     * Whole calendar days from date1 to date2 (positive when date2 is on a later day).
     */
    public static long getQuot(Date date1, Date date2) {
        return (startOfDay(date2) - startOfDay(date1)) / (24L * 60 * 60 * 1000);
    }

    /**
     * Formats a millisecond timestamp given as text; "" when it is not a number.
     */
    public static String timeStamp2Date(String millis, String format) {
        if (millis == null || millis.trim().length() == 0) {
            return "";
        }
        try {
            return date(new Date(Long.parseLong(millis.trim())), format);
        } catch (NumberFormatException e) {
            return "";
        }
    }

    private static long startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // the offset keeps a daylight-saving day from rounding down
        return calendar.getTimeInMillis() + calendar.get(Calendar.DST_OFFSET);
    }
}
