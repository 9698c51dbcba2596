package com.ellanor.sudian.ui.live.anchor;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

// Surface the streaming SDK draws the camera preview on while the anchor is live.
public class CameraPreviewFrameView extends GLSurfaceView {

    public CameraPreviewFrameView(Context context) {
        super(context);
    }

    public CameraPreviewFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
