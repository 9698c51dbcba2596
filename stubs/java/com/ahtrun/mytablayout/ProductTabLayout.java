// Stand-in for the ahtrun tab library's ProductTabLayout (not served): the same tabs-over-pager layout as
// CommonTablayout.
package com.ahtrun.mytablayout;

import android.content.Context;
import android.util.AttributeSet;

public class ProductTabLayout extends CommonTablayout {
    public ProductTabLayout(Context context) {
        super(context);
    }

    public ProductTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
