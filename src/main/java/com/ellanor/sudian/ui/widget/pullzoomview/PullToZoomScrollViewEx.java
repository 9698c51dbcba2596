/*
 * Holds a single vertical LinearLayout: first a FrameLayout that stacks the zoom view under the
 * header view, then every view passed to setScrollContentView. When the scroll position is 0,
 * onTouchEvent turns downward moves into extra height for that FrameLayout at half the finger
 * distance. It consumes these events while the FrameLayout is taller than its rest height, so the
 * ScrollView does not scroll meanwhile. On up or cancel, springBack() animates the height back
 * over 200 ms. The rest height is read once, on the first move that qualifies.
 */
package com.ellanor.sudian.ui.widget.pullzoomview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

// Scroll view with a zoomable picture on top: the zoom view sits behind the header view, the
// content follows below. Pulling down at the top stretches the zoom area; letting go springs back.
public class PullToZoomScrollViewEx extends ScrollView {
    /**
     * The finger moves twice the stretch distance: a 100 px drag adds 50 px of height.
     */
    private static final float DRAG_RATE = 0.5f;
    private final LinearLayout rootContainer;
    private final FrameLayout zoomContainer;
    private View headerView;
    private View zoomView;
    /**
     * Stays 0 until the first stretch, then holds the container's height from that moment; it is
     * never read again, so header size changes made later are not picked up.
     */
    private int zoomHeight;
    /**
     * -1 means there is no reference point yet; up and cancel reset it to -1.
     */
    private float lastY = -1;
    private boolean zooming;

    public PullToZoomScrollViewEx(Context context) {
        this(context, null);
    }

    public PullToZoomScrollViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setVerticalScrollBarEnabled(false);
        rootContainer = new LinearLayout(context);
        rootContainer.setOrientation(LinearLayout.VERTICAL);
        zoomContainer = new FrameLayout(context);
        rootContainer.addView(zoomContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(rootContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setHeaderView(View headerView) {
        if (this.headerView != null) {
            zoomContainer.removeView(this.headerView);
        }
        this.headerView = headerView;
        // Added after the zoom view, so the header draws above it.
        zoomContainer.addView(headerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setZoomView(View zoomView) {
        if (this.zoomView != null) {
            zoomContainer.removeView(this.zoomView);
        }
        this.zoomView = zoomView;
        // Index 0 keeps the zoom view beneath the header, and MATCH_PARENT makes it grow with the
        // container when the container is stretched.
        zoomContainer.addView(zoomView, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    //the content goes straight into the root so its own layout params are LinearLayout ones
    public void setScrollContentView(View contentView) {
        // Each call appends another view below the zoom container; views added earlier stay in
        // place.
        rootContainer.addView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public View getHeaderView() {
        return headerView;
    }

    public View getZoomView() {
        return zoomView;
    }

    public View getPullRootView() {
        return rootContainer;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // A move can arrive with no DOWN seen here, for example when the scroll view takes
                // over a drag from a child. That first move only sets the reference point, so its
                // dy is 0.
                if (lastY < 0) {
                    lastY = ev.getY();
                }
                float dy = ev.getY() - lastY;
                lastY = ev.getY();
                // Acts only at the very top. Once a stretch is under way, upward moves (negative
                // dy) also pass this test and shrink the area instead of scrolling.
                if (getScrollY() == 0 && (dy > 0 || zooming)) {
                    if (zoomHeight == 0) {
                        zoomHeight = zoomContainer.getHeight();
                    }
                    ViewGroup.LayoutParams lp = zoomContainer.getLayoutParams();
                    // Starts from the explicit height, or from the rest height while the params
                    // still hold WRAP_CONTENT (a negative value), and never drops below rest: with
                    // a rest of 400 and dy of +60, the result is 430.
                    int newHeight = Math.max(zoomHeight, (int) ((lp.height > 0 ? lp.height : zoomHeight) + dy * DRAG_RATE));
                    // Becomes false once the height is back at rest, and the move then falls
                    // through to normal scrolling.
                    zooming = newHeight > zoomHeight;
                    lp.height = newHeight;
                    zoomContainer.setLayoutParams(lp);
                    if (zooming) {
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastY = -1;
                if (zooming) {
                    zooming = false;
                    springBack();
                    // Consumes the release of a stretch, so the ScrollView does not also act on
                    // it.
                    return true;
                }
                break;
            default:
                // DOWN and any other action record the current Y as the reference point for the
                // next move.
                lastY = ev.getY();
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void springBack() {
        final ViewGroup.LayoutParams lp = zoomContainer.getLayoutParams();
        // Animates from the current height back to the rest height, changing the same params
        // object and reapplying it on each frame so layout runs again.
        ValueAnimator animator = ValueAnimator.ofInt(zoomContainer.getHeight(), zoomHeight);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                lp.height = (Integer) animation.getAnimatedValue();
                zoomContainer.setLayoutParams(lp);
            }
        });
        animator.start();
    }
}
