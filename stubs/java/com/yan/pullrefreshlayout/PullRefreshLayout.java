// Stand-in for yan's PullRefreshLayout (not served): stacks its children vertically. Dragging
// down at the top of its first child calls onRefresh, dragging up at its bottom calls onLoading;
// the content follows the finger and springs back, and no further loading is asked for until
// loadMoreComplete().
package com.yan.pullrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public class PullRefreshLayout extends LinearLayout {

    public interface OnRefreshListener {
        void onRefresh();

        void onLoading();
    }

    private final int touchSlop;
    private final int triggerDistance;
    private OnRefreshListener onRefreshListener;
    private boolean loading;
    private float downY;
    private int dragging; // 0 none, 1 pulling down, -1 pulling up

    public PullRefreshLayout(Context context) {
        this(context, null);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                getResources().getDisplayMetrics());
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.onRefreshListener = listener;
    }

    public void loadMoreComplete() {
        loading = false;
        moveContent(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                return dragging != 0 || startDragIfReady(event.getY() - downY);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                float delta = event.getY() - downY;
                if (dragging == 0 && !startDragIfReady(delta)) {
                    return true;
                }
                moveContent(dragging > 0 ? Math.max(0, delta) / 2f : Math.min(0, delta) / 2f);
                return true;
            case MotionEvent.ACTION_UP:
                float distance = Math.abs(event.getY() - downY) / 2f;
                int direction = dragging;
                dragging = 0;
                // The content springs back before the callback, and only loading is tracked, so
                // another pull can call onRefresh again at once; the library instead keeps a
                // refresh running until refreshComplete() is called.
                moveContent(0);
                if (direction != 0 && distance >= triggerDistance / 2f && onRefreshListener != null) {
                    if (direction > 0) {
                        onRefreshListener.onRefresh();
                    } else if (!loading) {
                        loading = true;
                        onRefreshListener.onLoading();
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = 0;
                moveContent(0);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private boolean startDragIfReady(float delta) {
        if (Math.abs(delta) <= touchSlop) {
            return false;
        }
        View target = getChildCount() > 0 ? getChildAt(0) : null;
        if (delta > 0 && (target == null || !target.canScrollVertically(-1))) {
            dragging = 1;
            return true;
        }
        if (delta < 0 && !loading && (target == null || !target.canScrollVertically(1))) {
            dragging = -1;
            return true;
        }
        return false;
    }

    private void moveContent(float offset) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
    }
}
