package com.example.test.andlang.andlangutil;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;

import com.example.test.andlang.cockroach.CrashLog;
import com.example.test.andlang.util.BaseLangUtil;
import com.example.test.andlang.util.LogUtil;
import com.example.test.andlang.util.PreferencesUtil;
import com.example.test.andlang.util.StorageUtils;
import com.example.test.andlang.util.imageload.GlideUtil;
import com.tencent.bugly.Bugly;

import java.io.File;

/**
 * Base application: keeps the instance and sets up preferences, image loading, crash logging and
 * the cache folder name.
 */
public class BaseLangApplication extends Application {
    private static BaseLangApplication instance;
    //默认图片地址
    public static String imageDefUrl = "";
    //服务器当前时间(秒)，由计时服务每秒推进
    public static long NOW_TIME;

    private PreferencesUtil spUtil;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    @SuppressWarnings("unchecked")
    public static <T extends BaseLangApplication> T getInstance() {
        return (T) instance;
    }

    public PreferencesUtil getSpUtil() {
        if (spUtil == null) {
            spUtil = new PreferencesUtil();
        }
        return spUtil;
    }

    public void initImageLoad() {
        if (!BaseLangUtil.isEmpty(imageDefUrl)) {
            GlideUtil.getInstance().initDefResId(this, imageDefUrl);
        }
    }

    /**
     * Crash logs are written below the app's own files folder, in the given sub path.
     */
    public void initCrashLog(String path) {
        File root = getExternalFilesDir(null);
        if (root == null) {
            root = getFilesDir();
        }
        CrashLog.setLogDir(new File(root, path));
    }

    /**
     * Catches uncaught exceptions: each is written to the crash log, then handed on to the handler
     * that was installed before.
     */
    public void installCockroach() {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                CrashLog.saveCrash(t, e);
                if (previous != null) {
                    previous.uncaughtException(t, e);
                }
            }
        });
    }

    public void initCacheName(String name) {
        StorageUtils.cacheName = name;
    }

    /**
     * Device id from the phone service when the permission is granted, else an empty string.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public String getIMEI() {
        String imei = "";
        try {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                    == PackageManager.PERMISSION_GRANTED) {
                TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                if (tm != null && tm.getDeviceId() != null) {
                    imei = tm.getDeviceId();
                }
            }
        } catch (Exception e) {
            LogUtil.e("0.0", "getIMEI: " + e);
        }
        return imei;
    }

    /**
     * @param channelKey meta-data key of the channel in the manifest
     */
    public void initBugly(String appId, String userId, String channelKey) {
        Bugly.setAppChannel(getApplicationContext(), BaseLangUtil.readMetaInfo(getApplicationContext(), channelKey));
        Bugly.init(getApplicationContext(), appId, BaseLangUtil.isApkInDebug());
        LogUtil.d("0.0", "Bugly user: " + userId);
    }
}
