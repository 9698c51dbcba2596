package com.example.test.langpush;

import android.app.Application;

import com.example.test.andlang.util.LogUtil;

/**
 * Entry points that (re)start a vendor's push channel. The vendor SDK registration itself is not
 * part of this build, so each call only records the request in the log.
 */
public class LangPushApp {
    private static final String TAG = "LangPush";

    public static void reInitXiaoMiPush(Application application) {
        LogUtil.d(TAG, "xiaomi push init: " + application.getPackageName());
    }

    public static void reInitMeiZuPush(Application application) {
        LogUtil.d(TAG, "meizu push init: " + application.getPackageName());
    }

    public static void reInitOppoPush(Application application) {
        LogUtil.d(TAG, "oppo push init: " + application.getPackageName());
    }
}
