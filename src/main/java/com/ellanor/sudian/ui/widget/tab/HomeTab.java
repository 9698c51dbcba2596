package com.ellanor.sudian.ui.widget.tab;

import android.content.Context;
import android.util.AttributeSet;

// Home page category tabs: the design library's TabLayout, scrollable when the tabs do not fit.
public class HomeTab extends android.support.design.widget.TabLayout {

    public HomeTab(Context context) {
        this(context, null);
    }

    public HomeTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTabMode(MODE_SCROLLABLE);
    }
}
