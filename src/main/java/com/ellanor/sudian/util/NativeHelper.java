/*
 * Loads the native library once, when the class is first used, and records in the loaded flag
 * whether that worked. Every public getter checks that flag before calling its native method, so
 * no native call is made when loading failed.
 */
package com.ellanor.sudian.util;

// App keys kept in the native library; without the library every getter gives "".
public class NativeHelper {
    /**
     * Set only by the static initializer and read by every getter.
     */
    private static boolean loaded;

    static {
        try {
            System.loadLibrary("native-lib");
            loaded = true;
        } catch (Throwable e) {
            loaded = false;
        }
    }

    private static native String wxAppId();

    private static native String wxAppKey();

    private static native String qqAppId();

    private static native String qqAppKey();

    private static native String wbAppId();

    private static native String wbSecret();

    private static native String qyAppKey();

    public static String getWXAPPID() {
        return loaded ? wxAppId() : "";
    }

    public static String getWXAPPKEY() {
        return loaded ? wxAppKey() : "";
    }

    public static String getQQAPPID() {
        return loaded ? qqAppId() : "";
    }

    public static String getQQAPPKEY() {
        return loaded ? qqAppKey() : "";
    }

    public static String getWBAPPID() {
        return loaded ? wbAppId() : "";
    }

    public static String getWBSecrt() {
        return loaded ? wbSecret() : "";
    }

    public static String getQYAPPKEY() {
        return loaded ? qyAppKey() : "";
    }
}
