// Stand-in for the lhp video-core player view (not served): a black frame where the live video
// would play; no player is available here, so it keeps the stream's address it is handed.
package com.lhp.videocore;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class VideoView extends FrameLayout {
    private String videoPath;

    public VideoView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setVideoPath(String path) {
        videoPath = path;
    }

    public void start() {
    }

    /** The address last handed to the view, for a run to inspect. */
    public String getVideoPath() {
        return videoPath;
    }
}
