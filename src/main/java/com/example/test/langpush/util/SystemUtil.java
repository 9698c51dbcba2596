/*
 * Compares a lowercase brand name, ignoring case, with both Build.MANUFACTURER and Build.BRAND;
 * isHuawei also accepts honor.
 */
package com.example.test.langpush.util;

import android.os.Build;

/**
 * Device brand checks.
 */
public class SystemUtil {

    public static boolean isHuawei() {
        return isBrand("huawei") || isBrand("honor");
    }

    public static boolean isXiaomi() {
        return isBrand("xiaomi");
    }

    private static boolean isBrand(String brand) {
        return brand.equalsIgnoreCase(Build.MANUFACTURER) || brand.equalsIgnoreCase(Build.BRAND);
    }
}
