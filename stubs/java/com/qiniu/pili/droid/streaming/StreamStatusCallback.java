// Stand-in for the Qiniu streaming SDK's stream statistics callback interface (not served).
package com.qiniu.pili.droid.streaming;

public interface StreamStatusCallback {
    void notifyStreamStatusChanged(StreamingProfile.StreamStatus status);
}
