/*
 * Both overloads end in the string version, which drops a null context or message, switches to the
 * application context, then shows the toast at once on the main thread or posts it to the main
 * looper from any other thread.
 */
package com.example.test.andlang.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Shows short toasts; calls from other threads are moved to the main thread.
 */
public class ToastUtil {

    public static void show(Context context, int resId) {
        if (context == null) {
            return;
        }
        show(context, context.getString(resId));
    }

    public static void show(final Context context, final String msg) {
        if (context == null || msg == null) {
            return;
        }
        // The application context lets a posted toast run even if the calling activity has
        // finished by then.
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show();
        } else {
            // A Handler on the main looper runs the toast there, because a toast needs a looper
            // thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
