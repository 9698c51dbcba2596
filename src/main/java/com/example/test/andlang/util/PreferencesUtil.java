/*
 * Reads and writes app settings by key. Each call checks useMMKV and goes either to the private
 * SharedPreferences file SP_NAME or to MMKVUtil.
 */
package com.example.test.andlang.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App settings in SharedPreferences, or in MMKV once useMMKV is set.
 */
public class PreferencesUtil {
    public static final String SP_NAME = "lang_preferences";
    /**
     * Read on every call. Switching it changes the store for all later calls but copies nothing;
     * MMKVUtil.changeMMKV does the copying.
     */
    public static boolean useMMKV = false;

    /**
     * Only the SharedPreferences path uses the Context; the MMKV path ignores it.
     */
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        if (useMMKV) {
            return MMKVUtil.getString(key);
        }
        return sp(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        if (useMMKV) {
            MMKVUtil.putString(key, value);
            return;
        }
        // apply updates the in-memory value at once and writes to disk in the background.
        sp(context).edit().putString(key, value).apply();
    }

    /**
     * -1 when the key was never set.
     */
    public static int getInt(Context context, String key) {
        if (useMMKV) {
            return MMKVUtil.getInt(key);
        }
        // The -1 default matches MMKVUtil.getInt, so a missing key reads the same from either
        // store.
        return sp(context).getInt(key, -1);
    }

    public static void putInt(Context context, String key, int value) {
        if (useMMKV) {
            MMKVUtil.putInt(key, value);
            return;
        }
        sp(context).edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        if (useMMKV) {
            return MMKVUtil.getBoolean(key, defValue);
        }
        return sp(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        if (useMMKV) {
            MMKVUtil.putBoolean(key, value);
            return;
        }
        sp(context).edit().putBoolean(key, value).apply();
    }
}
