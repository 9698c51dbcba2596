// Stand-in for AndroidAutoSize (not served): initialisation is quiet and screens keep the
// system density.
package me.jessyan.autosize;

import android.content.Context;

public final class AutoSize {
    private static boolean initialized;

    private AutoSize() {
    }

    public static void initCompatMultiProcess(Context context) {
        initialized = true;
    }
}
