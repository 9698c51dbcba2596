package com.example.test.andlang.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Cache folders of the app.
 */
public class StorageUtils {
    //缓存文件夹名
    public static String cacheName = "lang";

    /**
     * The named folder inside the app's external cache when it can be used, else inside the
     * internal cache; created when missing.
     */
    public static File getOwnCacheDirectory(Context context, String cacheDir) {
        File base = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            base = context.getExternalCacheDir();
        }
        if (base == null) {
            base = context.getCacheDir();
        }
        File dir = new File(base, cacheDir);
        if (!dir.exists() && !dir.mkdirs()) {
            return context.getCacheDir();
        }
        return dir;
    }
}
