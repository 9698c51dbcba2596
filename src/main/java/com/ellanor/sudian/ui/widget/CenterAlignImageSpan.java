package com.ellanor.sudian.ui.widget;

import android.graphics.drawable.Drawable;

// Image span drawn centred on the text line instead of on the baseline; the live module's span does the drawing.
public class CenterAlignImageSpan extends com.ellanor.videolab.widget.CenterAlignImageSpan {

    public CenterAlignImageSpan(Drawable drawable) {
        super(drawable);
    }
}
