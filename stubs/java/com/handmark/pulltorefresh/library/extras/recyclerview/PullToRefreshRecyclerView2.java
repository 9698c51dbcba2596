// Stand-in for the PullToRefresh fork's second RecyclerView flavour (not served), used for lists
// nested in other scrolling views; it behaves like PullToRefreshRecyclerView.
package com.handmark.pulltorefresh.library.extras.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

public class PullToRefreshRecyclerView2 extends PullToRefreshRecyclerView {
    public PullToRefreshRecyclerView2(Context context) {
        super(context);
    }

    public PullToRefreshRecyclerView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
