package com.ellanor.sudian.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

// Image view that draws its image cropped to a circle; the live module's view does the drawing.
public class CircleImageView extends com.ellanor.videolab.widget.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
