package com.ellanor.sudian.util;

// Guards a button against repeated taps: the same id tapped again within the interval is a fast double click.
public class ButtonUtil2 {
    private static long lastClickTime;
    private static long lastButtonId = -1;

    public static synchronized boolean isFastDoubleClick(long buttonId, long intervalMillis) {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (lastButtonId == buttonId && lastClickTime > 0 && timeD >= 0 && timeD < intervalMillis) {
            return true;
        }
        lastClickTime = time;
        lastButtonId = buttonId;
        return false;
    }
}
