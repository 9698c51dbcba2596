package com.ellanor.sudian.ui.widget.mytab;

import android.content.Context;
import android.util.AttributeSet;

// Product page tab bar: the design library's TabLayout, fixed tabs filling the width.
public class TabLayout extends android.support.design.widget.TabLayout {

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTabMode(MODE_FIXED);
        setTabGravity(GRAVITY_FILL);
    }
}
