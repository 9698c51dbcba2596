// Stand-in for the ahtrun tab library's OrderTablayout (not served): the same tabs-over-pager layout as
// CommonTablayout.
package com.ahtrun.mytablayout;

import android.content.Context;
import android.util.AttributeSet;

public class OrderTablayout extends CommonTablayout {
    public OrderTablayout(Context context) {
        super(context);
    }

    public OrderTablayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
