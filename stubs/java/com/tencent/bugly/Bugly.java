// Stand-in for the Bugly SDK (its upgrade/hotfix part needs Tinker, which is not served):
// keeps the settings it is given and reports nothing anywhere.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    private static String appId;
    private static String appChannel;
    private static boolean developmentDevice;
    private static boolean debug;

    public static void init(Context context, String appId, boolean isDebug) {
        Bugly.appId = appId;
        Bugly.debug = isDebug;
    }

    public static void setIsDevelopmentDevice(Context context, boolean isDevelopmentDevice) {
        developmentDevice = isDevelopmentDevice;
    }

    public static void setAppChannel(Context context, String channel) {
        appChannel = channel;
    }
}
