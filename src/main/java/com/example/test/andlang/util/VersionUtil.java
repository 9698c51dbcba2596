/*
 * Reads the app's own PackageInfo through one private lookup; both getters turn a failed lookup
 * into "" or 0 instead of passing an exception on.
 */
package com.example.test.andlang.util;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * The app's version name and code.
 */
public class VersionUtil {

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Flags 0 asks for no extra sections; any exception, including one from a null
            // context, becomes null for the getters to replace.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }
}
