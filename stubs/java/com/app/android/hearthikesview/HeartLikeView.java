// Stand-in for the floating-hearts "like" view library (not served): a transparent layer that
// lays out whatever it holds.
package com.app.android.hearthikesview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class HeartLikeView extends FrameLayout {
    public HeartLikeView(Context context) {
        super(context);
    }

    public HeartLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
