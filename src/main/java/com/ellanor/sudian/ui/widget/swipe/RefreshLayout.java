/*
 * Places the header directly above the content and shifts both down by offset. A three-state
 * machine tracks the header: RESET when closed, PULL while the user drags, and REFRESHING while it
 * is held open at the header's height. onInterceptTouchEvent claims a gesture once the content
 * cannot scroll up and the finger has moved down past the touch slop. onTouchEvent then turns
 * moves into offset at half rate, and release() either starts a refresh or springs back. Every
 * offset change goes through setOffset, which requests a layout.
 */
package com.ellanor.sudian.ui.widget.swipe;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

// Pull-to-refresh around one content view. Pulling the content down while it is at its top reveals
// the refresh header; letting go past the header's height starts a refresh and tells the listener,
// letting go earlier springs back. refreshComplete() closes the header again.
public class RefreshLayout extends ViewGroup {
    private static final float DRAG_RATE = 0.5f;
    private static final int STATE_RESET = 0;
    private static final int STATE_PULL = 1;
    private static final int STATE_REFRESHING = 2;

    private View header;
    private View content;
    /**
     * The header and content sit this many px lower: 0 when closed, the header's height while
     * refreshing, and at most three times that while pulling.
     */
    private int offset;
    private int state = STATE_RESET;
    private float downY;
    private float lastY;
    private boolean dragging;
    private final int touchSlop;
    private ValueAnimator offsetAnimator;
    private OnRefreshListener refreshListener;
    /**
     * Both listeners may be set; release() calls onRefresh before onRefreshing.
     */
    private OnRefreshListener2 refreshListener2;

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnRefreshListener2 {
        //a refresh has started
        void onRefreshing();

        //the user started pulling the header out
        void onPull();

        //the header is closed again
        void onReset();

        //refreshComplete() was called
        void onComplete();
    }

    public RefreshLayout(Context context) {
        this(context, null);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setRefreshHeader(View header) {
        if (this.header != null) {
            removeView(this.header);
        }
        this.header = header;
        // Removes the header from any old parent, because addView throws for a view that already
        // has a parent.
        if (header.getParent() instanceof ViewGroup) {
            ((ViewGroup) header.getParent()).removeView(header);
        }
        // Index 0 puts the header before the content in child order; content() skips the header by
        // identity in any case.
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setRefreshListener(OnRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void setRefreshListener2(OnRefreshListener2 refreshListener2) {
        this.refreshListener2 = refreshListener2;
    }

    //turns the header's loading image while refreshing
    public void startAnim(ObjectAnimator animator) {
        // Leaves a null animator or a running one alone, so repeated calls during one refresh do
        // not restart it.
        if (animator == null || animator.isRunning()) {
            return;
        }
        // Each cycle takes 800 ms at constant speed and repeats until stopAnim cancels it.
        animator.setDuration(800);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    public void stopAnim(ObjectAnimator animator) {
        if (animator != null) {
            animator.cancel();
        }
    }

    public void refreshComplete() {
        // The header counts as open if the state is not RESET or some offset remains, for example
        // while a spring-back is still running. onComplete is called even when the header was
        // already closed.
        boolean wasOpen = state != STATE_RESET || offset != 0;
        state = STATE_RESET;
        if (refreshListener2 != null) {
            refreshListener2.onComplete();
        }
        if (wasOpen) {
            animateOffsetTo(0);
        }
    }

    /**
     * Checks the cached content on every call: if it is unset or no longer a child, the first
     * child other than the header becomes the content. The result is null when the header is the
     * only child.
     */
    private View content() {
        if (content == null || content.getParent() != this) {
            content = null;
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) != header) {
                    content = getChildAt(i);
                    break;
                }
            }
        }
        return content;
    }

    private int headerHeight() {
        return header == null ? 0 : header.getMeasuredHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        View c = content();
        if (c != null) {
            measureChild(c, widthMeasureSpec, heightMeasureSpec);
        }
        if (header != null) {
            // Measures the header at the exact width and its natural height; that height is the
            // refresh threshold that headerHeight() returns.
            header.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
        // For any height mode other than EXACTLY, wraps the content's height; the header adds
        // nothing because it sits above the top edge.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            height = c == null ? 0 : c.getMeasuredHeight();
        }
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = c == null ? 0 : c.getMeasuredWidth();
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View c = content();
        if (c != null) {
            // Shifts the content by offset: at an offset of 120, its top is at 120 plus the top
            // padding.
            c.layout(getPaddingLeft(), getPaddingTop() + offset,
                    getPaddingLeft() + c.getMeasuredWidth(), getPaddingTop() + offset + c.getMeasuredHeight());
        }
        if (header != null) {
            int h = header.getMeasuredHeight();
            // Ignores padding and ends exactly at offset, so a 100 px header at offset 120 spans
            // 20..120.
            header.layout(0, offset - h, header.getMeasuredWidth(), offset);
        }
    }

    private boolean canChildScrollUp() {
        View c = content();
        return c != null && c.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Does not intercept while refreshing or while the content can still scroll up, so normal
        // scrolling wins; returning false on DOWN lets children handle it.
        if (!isEnabled() || header == null || state == STATE_REFRESHING || canChildScrollUp()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only downward movement counts. lastY is reset to the current Y so that
                // onTouchEvent measures from here, and the header does not jump by the slop
                // distance.
                if (ev.getY() - downY > touchSlop) {
                    dragging = true;
                    lastY = ev.getY();
                }
                break;
            default:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || header == null || state == STATE_REFRESHING) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when no child took the DOWN; returning true keeps the gesture here.
                downY = lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Applies half the finger distance: a 200 px move adds 100 px of offset.
                float dy = (ev.getY() - lastY) * DRAG_RATE;
                lastY = ev.getY();
                // Clamps the offset to 0..3×headerHeight(): with a 100 px header, an offset of 250
                // plus dy 80 gives 300.
                int newOffset = (int) Math.max(0, Math.min(offset + dy, headerHeight() * 3));
                // The first positive offset in RESET enters PULL and reports onPull once per pull.
                if (newOffset > 0 && state == STATE_RESET) {
                    state = STATE_PULL;
                    if (refreshListener2 != null) {
                        refreshListener2.onPull();
                    }
                }
                setOffset(newOffset);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                release();
                return true;
            default:
                return true;
        }
    }

    private void release() {
        // Only a pull ends in a decision; a release in RESET or REFRESHING changes nothing.
        if (state != STATE_PULL) {
            return;
        }
        // With a 100 px header, an offset of 100 or more starts a refresh and settles at 100,
        // while an offset of 60 springs back to 0. A header of height 0 never refreshes.
        if (offset >= headerHeight() && headerHeight() > 0) {
            state = STATE_REFRESHING;
            animateOffsetTo(headerHeight());
            if (refreshListener != null) {
                refreshListener.onRefresh();
            }
            if (refreshListener2 != null) {
                refreshListener2.onRefreshing();
            }
        } else {
            state = STATE_RESET;
            animateOffsetTo(0);
        }
    }

    private void setOffset(int newOffset) {
        if (newOffset == offset) {
            return;
        }
        offset = newOffset;
        requestLayout();
        // Reports onReset only at 0 in RESET. Dragging back to 0 during PULL does not report it,
        // but release() then calls animateOffsetTo(0), which does.
        if (offset == 0 && state == STATE_RESET && refreshListener2 != null) {
            refreshListener2.onReset();
        }
    }

    private void animateOffsetTo(int target) {
        // Cancels any running animation first, so two animations never compete over offset.
        if (offsetAnimator != null) {
            offsetAnimator.cancel();
        }
        // There is nothing to animate, but a request to close still reports onReset, so listeners
        // always see the closed state.
        if (offset == target) {
            if (target == 0 && refreshListener2 != null) {
                refreshListener2.onReset();
            }
            return;
        }
        offsetAnimator = ValueAnimator.ofInt(offset, target);
        // Takes 250 ms, and every frame goes through setOffset.
        offsetAnimator.setDuration(250);
        offsetAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Integer) animation.getAnimatedValue());
            }
        });
        offsetAnimator.start();
    }
}
