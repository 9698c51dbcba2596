package com.ellanor.sudian.ui.widget.zg;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

// Bottom action bar of a counter (专柜) product: its buttons side by side, vertically centred.
public class ZgBottom extends LinearLayout {

    public ZgBottom(Context context) {
        this(context, null);
    }

    public ZgBottom(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }
}
