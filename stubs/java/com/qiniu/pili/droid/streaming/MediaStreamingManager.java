// Stand-in for the Qiniu streaming SDK's MediaStreamingManager (not served): no camera is opened
// and nothing is pushed. It keeps its settings and state: resume() makes it READY, and
// startStreaming() with a publish URL moves it to CONNECTING, which never completes here.
package com.qiniu.pili.droid.streaming;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class MediaStreamingManager {
    private final Context context;
    private final GLSurfaceView previewView;
    private final AVCodecType codecType;
    private CameraStreamingSetting cameraSetting;
    private StreamingProfile profile;
    private StreamingStateChangedListener stateListener;
    private StreamingSessionListener sessionListener;
    private StreamStatusCallback streamStatusCallback;
    private AudioSourceCallback audioSourceCallback;
    private boolean nativeLoggingEnabled;
    private CameraStreamingSetting.CAMERA_FACING_ID cameraFacingId;
    private volatile StreamingState state;

    public MediaStreamingManager(Context context, GLSurfaceView previewView, AVCodecType codecType) {
        this.context = context;
        this.previewView = previewView;
        this.codecType = codecType;
    }

    public boolean prepare(CameraStreamingSetting cameraSetting, StreamingProfile profile) {
        this.cameraSetting = cameraSetting;
        this.profile = profile;
        setState(StreamingState.PREPARING);
        return true;
    }

    public void setStreamingStateListener(StreamingStateChangedListener listener) {
        this.stateListener = listener;
    }

    public void setStreamingSessionListener(StreamingSessionListener listener) {
        this.sessionListener = listener;
    }

    public void setStreamStatusCallback(StreamStatusCallback callback) {
        this.streamStatusCallback = callback;
    }

    public void setAudioSourceCallback(AudioSourceCallback callback) {
        this.audioSourceCallback = callback;
    }

    public void setNativeLoggingEnabled(boolean enabled) {
        this.nativeLoggingEnabled = enabled;
    }

    public void setStreamingProfile(StreamingProfile profile) {
        this.profile = profile;
    }

    /**
     * resume only checks that prepare ran, then sets READY and calls the listener at once on the
     * caller's thread, while the Qiniu SDK opens the camera first and reports READY later.
     */
    public boolean resume() {
        if (cameraSetting == null) {
            return false;
        }
        setState(StreamingState.READY);
        return true;
    }

    public void pause() {
        state = StreamingState.PREPARING;
    }

    public void destroy() {
        state = null;
        stateListener = null;
        sessionListener = null;
        streamStatusCallback = null;
        audioSourceCallback = null;
    }

    public boolean startStreaming() {
        if (profile == null || profile.getPublishUrl() == null) {
            return false;
        }
        if (state != StreamingState.READY) {
            return false;
        }
        setState(StreamingState.CONNECTING);
        return true;
    }

    public boolean stopStreaming() {
        // pause, stopStreaming and destroy change state without calling the listener, so no
        // SHUTDOWN is reported, as the SDK does after a stop.
        if (state == StreamingState.CONNECTING || state == StreamingState.STREAMING) {
            state = StreamingState.READY;
            return true;
        }
        return false;
    }

    public void updateFaceBeautySetting(CameraStreamingSetting.FaceBeautySetting setting) {
        if (cameraSetting != null) {
            cameraSetting.setFaceBeautySetting(setting);
        }
    }

    /** No camera frames exist here, so the callback gets null. */
    public void captureFrame(int width, int height, FrameCapturedCallback callback) {
        if (callback != null) {
            callback.onFrameCaptured(null);
        }
    }

    public boolean switchCamera(CameraStreamingSetting.CAMERA_FACING_ID facingId) {
        this.cameraFacingId = facingId;
        return true;
    }

    public StreamingState getState() {
        return state;
    }

    private void setState(StreamingState newState) {
        state = newState;
        StreamingStateChangedListener listener = stateListener;
        if (listener != null) {
            listener.onStateChanged(newState, null);
        }
    }
}
