/*
 * Starts the vendor push channels that match the device and reports the resulting push id to the
 * server. initPush runs with the Application: it sets up Xiaomi push in the main process only and
 * after a delay, Meizu and OPPO push when the device matches, and Getui on every device.
 * HuaWeiConnect fetches the HMS token on a background thread and hands it to updateChannelId.
 * updateChannelId uploads an id only for the channel that matches the device, and only for a
 * logged-in user.
 */
package com.ellanor.sudian.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.coloros.mcssdk.PushManager;
import com.example.test.andlang.util.LogUtil;
import com.example.test.langpush.LangPushApp;
import com.example.test.langpush.util.SystemUtil;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.meizu.cloud.pushsdk.util.MzSystemUtils;
import com.ellanor.sudian.service.NysoIntentService;
import com.ellanor.sudian.service.NysoPushService;
import com.xiaomi.channel.commonutils.logger.LoggerInterface;
import com.xiaomi.mipush.sdk.Logger;

import java.util.List;

public class PushUtil {
    public static final String DEVICE_BRAND_HUAWEI = "huawei";
    public static final String DEVICE_BRAND_XIAOMI = "xiaomi";
    public static final String DEVICE_BRAND_MEIZU = "meizu";
    public static final String DEVICE_BRAND_OPPO = "oppo";
    public static final String DEVICE_BRAND_OTHERS = "others";

    public static void initPush(Application main) {
        SystemUtil.isHuawei();
        // Xiaomi setup is limited to the main process because shouldInit returns false elsewhere;
        // the 1000 ms delay uses a Handler bound to the calling thread's looper, which must exist.
        if (SystemUtil.isXiaomi()) {
            boolean shouldInit = shouldInit(main);
            if (shouldInit) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LangPushApp.reInitXiaoMiPush(main);
                    }
                }, 1000);
            }

            // Routes Xiaomi SDK log output to Log.d under the tag "0.0"; setTag is ignored.
            Logger.setLogger(main, new LoggerInterface() {
                @Override
                public void setTag(String s) {
                }
                @Override
                public void log(String s, Throwable throwable) {
                    Log.d("0.0", s, throwable);
                }
                @Override
                public void log(String s) {
                    Log.d("0.0", s);
                }
            });
        }
        if (MzSystemUtils.isBrandMeizu(main)) {
            LangPushApp.reInitMeiZuPush(main);
        }

        if (PushManager.isSupportPush(main)) {
            LangPushApp.reInitOppoPush(main);
        }

        //个推
        com.igexin.sdk.PushManager.getInstance().initialize(main, NysoPushService.class);

        // 注册onReceive消息转发及处理service
        com.igexin.sdk.PushManager.getInstance().registerPushIntentService(main, NysoIntentService.class);
    }

    public static void HuaWeiConnect(final Activity main) {
        if (SystemUtil.isHuawei()) {
            // The token request runs on a new thread so the calling activity's thread is not
            // blocked; the token is used only inside that thread.
            new Thread() {
                @Override
                public void run() {
                    try {
                        // app_id是从agconnect-services.json获取
                        String appId = AGConnectServicesConfig.fromContext(main).getString("client/app_id");
                        LogUtil.e("0.0","获取到华为 appId:" + appId);
                        String token = HmsInstanceId.getInstance(main).getToken(appId, "HCM");
                        // The token is logged masked as *** and uploaded only when non-empty; an
                        // ApiException is just logged and the upload is skipped.
                        LogUtil.e("0.0","获取到华为推送 token:" + (BBCUtil.isEmpty(token) ? "" : "***"));
                        if (!BBCUtil.isEmpty(token)) {
                            updateChannelId(main, token, DEVICE_BRAND_HUAWEI);
                        }
                    } catch (ApiException e) {
                        LogUtil.e("0.0","获取到华为推送 get token failed, " + e);
                    }
                }
            }.start();
        }

    }

    public static void updateChannelId(Context main, String pushId, String brand) {
        if (!BBCUtil.isAlive(main))
            return;

        if (BBCUtil.isEmpty(pushId))
            return;

        // Each device check rejects a brand that differs from that device's channel, e.g. on a
        // Xiaomi device a "huawei" id returns here without upload; a device matching none of the
        // checks accepts any brand.
        if (SystemUtil.isHuawei() && !DEVICE_BRAND_HUAWEI.equals(brand)) {
            return;
        }

        if (SystemUtil.isXiaomi() && !DEVICE_BRAND_XIAOMI.equals(brand)) {
            return;
        }

        if (MzSystemUtils.isBrandMeizu(main) && !DEVICE_BRAND_MEIZU.equals(brand)) {
            return;
        }

        if (PushManager.isSupportPush(main) && !DEVICE_BRAND_OPPO.equals(brand)) {
            return;
        }

        // Upload happens only for a logged-in user; an id that arrives before login is dropped
        // here, not stored.
        if (BBCUtil.isLogin(main)) {
            OtherHttpUtil.updateChannelId(main, pushId, brand);
        }
    }

    /**
     * Returns true only if the running-process list holds an entry with this process's pid whose
     * name equals the package name, which Android uses as the default main-process name; a null
     * list yields false.
     */
    private static boolean shouldInit(final Application application) {
        ActivityManager am = ((ActivityManager)application.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = application.getPackageName();
        int myPid = android.os.Process.myPid();
        if (processInfos != null) {
            for (ActivityManager.RunningAppProcessInfo info : processInfos) {
                if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                    return true;
                }
            }
        }
        return false;
    }
}
