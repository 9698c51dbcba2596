package com.example.test.andlang.util;

/**
 * Guards against repeated taps.
 */
public class ButtonUtil {
    private static final long INTERVAL = 1000;
    private static final long TEN_CLICK_INTERVAL = 500;

    private static long lastClickTime;
    private static long lastClickId = -1;
    private static long lastClickTime2;
    private static long lastTenClickTime;
    private static int tenClickCount;

    /**
     * True when the same id was tapped less than a second ago.
     */
    public static synchronized boolean isFastDoubleClick(long id) {
        long now = System.currentTimeMillis();
        boolean fast = id == lastClickId && now - lastClickTime < INTERVAL;
        lastClickId = id;
        lastClickTime = now;
        return fast;
    }

    /**
     * True when any guarded tap came less than a second ago.
     */
    public static synchronized boolean isFastDoubleClick2() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime2 < INTERVAL;
        lastClickTime2 = now;
        return fast;
    }

    /**
     * True on the tenth tap of a run where each tap follows the previous within half a second.
     */
    public static synchronized boolean isFastTenClick() {
        long now = System.currentTimeMillis();
        if (now - lastTenClickTime < TEN_CLICK_INTERVAL) {
            tenClickCount++;
        } else {
            tenClickCount = 1;
        }
        lastTenClickTime = now;
        if (tenClickCount >= 10) {
            tenClickCount = 0;
            return true;
        }
        return false;
    }
}
