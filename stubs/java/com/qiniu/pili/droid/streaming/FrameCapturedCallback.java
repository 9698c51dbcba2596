// Stand-in for the Qiniu streaming SDK's frame capture callback interface (not served).
package com.qiniu.pili.droid.streaming;

import android.graphics.Bitmap;

public interface FrameCapturedCallback {
    void onFrameCaptured(Bitmap bitmap);
}
