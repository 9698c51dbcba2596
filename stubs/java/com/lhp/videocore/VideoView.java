// Stand-in for the lhp video-core player view (not served): a black frame where the live video
// would play; no player is available here.
package com.lhp.videocore;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class VideoView extends FrameLayout {
    public VideoView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }
}
