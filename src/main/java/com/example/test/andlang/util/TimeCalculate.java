package com.example.test.andlang.util;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Countdown texts from a start and an end time, both in seconds.
 */
public class TimeCalculate {

    /**
     * hh:mm:ss left until end, or "" when the time is up.
     */
    public static String getTime2(long now, long end) {
        long left = end - now;
        if (left <= 0) {
            return "";
        }
        return String.format(Locale.CHINA, "%02d:%02d:%02d", left / 3600, left % 3600 / 60, left % 60);
    }

    /**
     * Time left until end with days when there is a day or more ("1天02:03:04"), or "" when the
     * time is up.
     */
    public static String getTime3(long now, long end) {
        long left = end - now;
        if (left <= 0) {
            return "";
        }
        long day = left / 86400;
        long rest = left % 86400;
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", rest / 3600, rest % 3600 / 60, rest % 60);
        return day > 0 ? day + "天" + clock : clock;
    }

    /**
     * "hour", "min" and "sec" (two digits each) left until end; an empty map when the time is up.
     */
    public static Map<String, String> getTimeMap(long now, long end) {
        Map<String, String> map = new HashMap<>();
        long left = end - now;
        if (left <= 0) {
            return map;
        }
        map.put("hour", String.format(Locale.CHINA, "%02d", left / 3600));
        map.put("min", String.format(Locale.CHINA, "%02d", left % 3600 / 60));
        map.put("sec", String.format(Locale.CHINA, "%02d", left % 60));
        return map;
    }
}
