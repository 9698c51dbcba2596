// Stand-in for PullToRefresh's base view (the library fork is not served): shows its list with a
// start and an end indicator. Dragging past the list's start or end, where the mode allows it,
// shows the indicator; releasing far enough calls the app's listener until onRefreshComplete().
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH, MANUAL_REFRESH_ONLY;

        boolean permitsPullFromStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean permitsPullFromEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpStart(boolean isStartByTouch);
    }

    /** Set by the app from onPullUpStart: whether the current pull was started by the user's finger. */
    public boolean userTouchEvent;

    private static final int PULL_NONE = 0;
    private static final int PULL_START = 1;
    private static final int PULL_END = 2;

    private final T refreshableView;
    private final TextView headerView;
    private final TextView defaultFooterView;
    private View footerView;
    private final Labels startLabels = new Labels("下拉刷新", "正在刷新...", "松开刷新");
    private final Labels endLabels = new Labels("上拉加载更多", "正在加载...", "松开加载更多");
    private final int touchSlop;
    private final int pullThreshold;

    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> onRefreshListener;
    private boolean hasPullDownFriction;
    private boolean refreshing;
    private int pullDirection = PULL_NONE;
    private float downX;
    private float downY;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullThreshold = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                getResources().getDisplayMetrics());

        headerView = makeIndicator(context);
        addView(headerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        defaultFooterView = makeIndicator(context);
        footerView = defaultFooterView;
        addView(footerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** Whether the list scrolls sideways, which puts the indicators left and right. */
    protected boolean isScrollHorizontal() {
        return false;
    }

    public final T getRefreshableView() {
        return refreshableView;
    }

    public void setMode(Mode mode) {
        this.mode = mode == null ? Mode.DISABLED : mode;
        if (!refreshing) {
            hideIndicators();
        }
    }

    public Mode getMode() {
        return mode;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.onRefreshListener = listener;
    }

    public void setHasPullDownFriction(boolean hasPullDownFriction) {
        this.hasPullDownFriction = hasPullDownFriction;
    }

    public void setFooterLayout(View footer) {
        int index = indexOfChild(footerView);
        removeView(footerView);
        footerView = footer == null ? defaultFooterView : footer;
        footerView.setVisibility(GONE);
        addView(footerView, index < 0 ? getChildCount() : index, indicatorParams());
    }

    public ILoadingLayout getLoadingLayoutProxy(final boolean includeStart, final boolean includeEnd) {
        return new ILoadingLayout() {
            @Override
            public void setPullLabel(CharSequence pullLabel) {
                if (includeStart) startLabels.pull = pullLabel;
                if (includeEnd) endLabels.pull = pullLabel;
            }

            @Override
            public void setRefreshingLabel(CharSequence refreshingLabel) {
                if (includeStart) startLabels.refreshing = refreshingLabel;
                if (includeEnd) endLabels.refreshing = refreshingLabel;
            }

            @Override
            public void setReleaseLabel(CharSequence releaseLabel) {
                if (includeStart) startLabels.release = releaseLabel;
                if (includeEnd) endLabels.release = releaseLabel;
            }
        };
    }

    public void onRefreshComplete() {
        refreshing = false;
        pullDirection = PULL_NONE;
        hideIndicators();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = isScrollHorizontal() ? HORIZONTAL : VERTICAL;
        if (getOrientation() != wanted) {
            setOrientation(wanted);
            refreshableView.setLayoutParams(wanted == HORIZONTAL
                    ? new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
            headerView.setLayoutParams(indicatorParams());
            footerView.setLayoutParams(indicatorParams());
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!canPull()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                pullDirection = PULL_NONE;
                return false;
            case MotionEvent.ACTION_MOVE:
                return pullDirection != PULL_NONE || startPullIfReady(event);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canPull()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                pullDirection = PULL_NONE;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pullDirection == PULL_NONE && !startPullIfReady(event)) {
                    return true;
                }
                showPullProgress(pullDistance(event));
                return true;
            case MotionEvent.ACTION_UP:
                if (pullDirection != PULL_NONE && pullDistance(event) >= pullThreshold) {
                    startRefreshing();
                } else {
                    pullDirection = PULL_NONE;
                    hideIndicators();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                pullDirection = PULL_NONE;
                hideIndicators();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private boolean canPull() {
        return !refreshing && (mode.permitsPullFromStart() || mode.permitsPullFromEnd());
    }

    private boolean startPullIfReady(MotionEvent event) {
        float delta = isScrollHorizontal() ? event.getX() - downX : event.getY() - downY;
        if (Math.abs(delta) <= touchSlop) {
            return false;
        }
        if (delta > 0 && mode.permitsPullFromStart() && !canScroll(-1)) {
            pullDirection = PULL_START;
            return true;
        }
        if (delta < 0 && mode.permitsPullFromEnd() && !canScroll(1)) {
            pullDirection = PULL_END;
            if (onRefreshListener != null) {
                onRefreshListener.onPullUpStart(true);
            }
            return true;
        }
        return false;
    }

    private boolean canScroll(int direction) {
        return isScrollHorizontal() ? refreshableView.canScrollHorizontally(direction)
                : refreshableView.canScrollVertically(direction);
    }

    private float pullDistance(MotionEvent event) {
        float delta = isScrollHorizontal() ? event.getX() - downX : event.getY() - downY;
        float distance = pullDirection == PULL_START ? delta : -delta;
        if (hasPullDownFriction) {
            distance /= 2f;
        }
        return Math.max(0, distance);
    }

    private void showPullProgress(float distance) {
        boolean release = distance >= pullThreshold;
        if (pullDirection == PULL_START) {
            headerView.setText(release ? startLabels.release : startLabels.pull);
            headerView.setVisibility(VISIBLE);
        } else if (pullDirection == PULL_END) {
            if (footerView == defaultFooterView) {
                defaultFooterView.setText(release ? endLabels.release : endLabels.pull);
            }
            footerView.setVisibility(VISIBLE);
        }
    }

    private void startRefreshing() {
        refreshing = true;
        int direction = pullDirection;
        pullDirection = PULL_NONE;
        if (direction == PULL_START) {
            headerView.setText(startLabels.refreshing);
            headerView.setVisibility(VISIBLE);
            if (onRefreshListener != null) {
                onRefreshListener.onPullDownToRefresh(this);
            }
        } else {
            if (footerView == defaultFooterView) {
                defaultFooterView.setText(endLabels.refreshing);
            }
            footerView.setVisibility(VISIBLE);
            if (onRefreshListener != null) {
                onRefreshListener.onPullUpToRefresh(this);
            }
        }
    }

    private void hideIndicators() {
        headerView.setVisibility(GONE);
        footerView.setVisibility(GONE);
    }

    private LayoutParams indicatorParams() {
        return getOrientation() == HORIZONTAL
                ? new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
                : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    private static TextView makeIndicator(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        view.setVisibility(GONE);
        return view;
    }

    private static final class Labels {
        CharSequence pull;
        CharSequence refreshing;
        CharSequence release;

        Labels(CharSequence pull, CharSequence refreshing, CharSequence release) {
            this.pull = pull;
            this.refreshing = refreshing;
            this.release = release;
        }
    }
}
