// Stand-in for the PullToRefresh fork's RecyclerView flavour (not served); the indicators follow
// the list's scroll direction.
package com.handmark.pulltorefresh.library.extras.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class PullToRefreshRecyclerView extends PullToRefreshBase<RecyclerView> {
    public PullToRefreshRecyclerView(Context context) {
        super(context);
    }

    public PullToRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected RecyclerView createRefreshableView(Context context, AttributeSet attrs) {
        return new RecyclerView(context);
    }

    @Override
    protected boolean isScrollHorizontal() {
        RecyclerView.LayoutManager layoutManager = getRefreshableView().getLayoutManager();
        return layoutManager != null && layoutManager.canScrollHorizontally();
    }
}
