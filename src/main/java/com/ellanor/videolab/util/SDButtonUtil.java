package com.ellanor.videolab.util;

// Guards against repeated taps: any tap within the interval of the last accepted one is a fast double click.
public class SDButtonUtil {
    private static long lastClickTime;

    public static synchronized boolean isFastDoubleClick(long intervalMillis) {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (lastClickTime > 0 && timeD >= 0 && timeD < intervalMillis) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
