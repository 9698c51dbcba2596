/*
 * Scroll view that passes each new vertical scroll offset to one optional listener, for example to
 * fade a title bar as the page moves.
 */
package com.ellanor.sudian.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

// ScrollView that reports its scroll position to a listener.
public class MyScrollView extends ScrollView {
    private OnScrollListener onScrollListener;

    public interface OnScrollListener {
        void onScroll(int scrollY);
    }

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only one listener is held; a new call replaces it, and null stops the reports.
     */
    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            // Only the new top offset t is passed on; the horizontal and old values are dropped.
            onScrollListener.onScroll(t);
        }
    }
}
