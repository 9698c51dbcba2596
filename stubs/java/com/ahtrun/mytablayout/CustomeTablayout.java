// Stand-in for the ahtrun tab library's CustomeTablayout (not served): the same tabs-over-pager layout as
// CommonTablayout.
package com.ahtrun.mytablayout;

import android.content.Context;
import android.util.AttributeSet;

public class CustomeTablayout extends CommonTablayout {
    public CustomeTablayout(Context context) {
        super(context);
    }

    public CustomeTablayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
