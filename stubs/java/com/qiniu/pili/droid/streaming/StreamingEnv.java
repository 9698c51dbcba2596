// Stand-in for the Qiniu streaming SDK's environment setup (not served): nothing to load.
package com.qiniu.pili.droid.streaming;

import android.content.Context;

public class StreamingEnv {
    private static boolean initialized;

    public static void init(Context context) {
        initialized = true;
    }
}
