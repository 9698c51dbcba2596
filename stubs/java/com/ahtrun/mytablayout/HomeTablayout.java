// Stand-in for the ahtrun tab library's HomeTablayout (not served): the same tabs-over-pager layout as
// CommonTablayout.
package com.ahtrun.mytablayout;

import android.content.Context;
import android.util.AttributeSet;

public class HomeTablayout extends CommonTablayout {
    public HomeTablayout(Context context) {
        super(context);
    }

    public HomeTablayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
