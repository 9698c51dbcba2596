/*
 * Stores strings, ints and booleans in MMKV's default instance. MMKV is initialized lazily from
 * the application instance, and changeMMKV can copy the old SharedPreferences values over one
 * time. PreferencesUtil routes its calls here once its useMMKV flag is set. Values written before
 * then stay readable only if changeMMKV has already run.
 */
package com.example.test.andlang.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.test.andlang.andlangutil.BaseLangApplication;
import com.tencent.mmkv.MMKV;

import java.util.Map;

/**
 * Key-value store on MMKV's default instance.
 */
public class MMKVUtil {
    private static final String MIGRATED_KEY = "LANG_MMKV_MIGRATED";
    /**
     * Set by mmkv() or changeMMKV so that MMKV.initialize runs only once.
     */
    private static boolean initialized;

    private static synchronized MMKV mmkv() {
        if (!initialized) {
            Context context = BaseLangApplication.getInstance();
            // If the application instance is not available yet, initialized stays false and the
            // next call tries again.
            if (context != null) {
                MMKV.initialize(context);
                initialized = true;
            }
        }
        return MMKV.defaultMMKV();
    }

    /**
     * Moves the values kept in PreferencesUtil's SharedPreferences into MMKV, once.
     */
    public static void changeMMKV(Context context) {
        // Initializes with the given context directly, which also settles the lazy initialization
        // in mmkv().
        MMKV.initialize(context);
        initialized = true;
        MMKV kv = MMKV.defaultMMKV();
        // The marker key makes every later call a no-op.
        if (kv.decodeBool(MIGRATED_KEY, false)) {
            return;
        }
        SharedPreferences sp = context.getSharedPreferences(PreferencesUtil.SP_NAME, Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : sp.getAll().entrySet()) {
            Object value = entry.getValue();
            // Only String, Integer, Boolean, Long and Float entries are copied; string sets are
            // skipped.
            if (value instanceof String) {
                kv.encode(entry.getKey(), (String) value);
            } else if (value instanceof Integer) {
                kv.encode(entry.getKey(), (Integer) value);
            } else if (value instanceof Boolean) {
                kv.encode(entry.getKey(), (Boolean) value);
            } else if (value instanceof Long) {
                kv.encode(entry.getKey(), (Long) value);
            } else if (value instanceof Float) {
                kv.encode(entry.getKey(), (Float) value);
            }
        }
        // Written after the copy loop, so the marker means every supported entry has been encoded.
        kv.encode(MIGRATED_KEY, true);
    }

    public static String getString(String key) {
        return mmkv().decodeString(key, "");
    }

    public static void putString(String key, String value) {
        mmkv().encode(key, value);
    }

    /**
     * -1 when the key was never set.
     */
    public static int getInt(String key) {
        // The -1 default matches PreferencesUtil's SharedPreferences path, so both stores report a
        // missing key the same way.
        return mmkv().decodeInt(key, -1);
    }

    public static void putInt(String key, int value) {
        mmkv().encode(key, value);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return mmkv().decodeBool(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        mmkv().encode(key, value);
    }
}
