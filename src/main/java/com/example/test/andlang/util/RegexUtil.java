/*
 * Accepts exactly eleven digits: 1, then 3 to 9, then nine more, e.g. 13800138000; null gives
 * false.
 */
package com.example.test.andlang.util;

import java.util.regex.Pattern;

/**
 * Input format checks.
 */
public class RegexUtil {
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isPhoneNumber(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }
}
