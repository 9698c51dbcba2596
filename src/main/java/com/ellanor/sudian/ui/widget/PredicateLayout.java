/*
 * ViewGroup that lines its visible children up from left to right and starts a new line when the
 * next child would pass the right padding edge. onMeasure and onLayout must apply the same wrap
 * test, or the measured height would not match where the children are placed.
 */
package com.ellanor.sudian.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

// Flow layout: children are placed left to right and wrap onto a new line when a line is full.
// dividerCol is the gap between children of a line, dividerLine the gap between lines.
public class PredicateLayout extends ViewGroup {
    private int dividerCol;
    private int dividerLine;

    public PredicateLayout(Context context) {
        super(context);
    }

    public PredicateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDividerCol(int dividerCol) {
        this.dividerCol = dividerCol;
        requestLayout();
    }

    public void setDividerLine(int dividerLine) {
        this.dividerLine = dividerLine;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit, the whole row fits on one line and children are measured with no
        // width cap.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int lineHeight = 0;
        int height = 0;
        int widest = 0;
        boolean first = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.measure(MeasureSpec.makeMeasureSpec(maxWidth == Integer.MAX_VALUE ? 0 : maxWidth,
                    maxWidth == Integer.MAX_VALUE ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // The first child never wraps, even when it is wider than a line. Example with
            // maxWidth 200 and dividerCol 10: three children 80 wide reach x = 90, then 180, and
            // the third wraps because 180 + 80 > 200.
            if (!first && x + w > maxWidth) {
                height += lineHeight + dividerLine;
                x = 0;
                lineHeight = 0;
            }
            x += w + dividerCol;
            // The trailing gap is removed, so widest holds the real width of the widest line. In
            // the example above it is 170.
            widest = Math.max(widest, x - dividerCol);
            lineHeight = Math.max(lineHeight, h);
            first = false;
        }
        // The last line's height is added here because the loop only adds a line's height when a
        // wrap starts the next one. With no visible children, the height is just the padding.
        height += lineHeight;
        // EXACTLY takes the given width; otherwise the layout shrinks to the widest line plus
        // padding, capped by an AT_MOST limit.
        int width = widthMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec)
                : widest + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, MeasureSpec.getSize(widthMeasureSpec));
        }
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The right edge in the layout's own coordinates. Because x starts at the left padding,
        // this wrap test is the same as the one in onMeasure.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        boolean first = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (!first && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + dividerLine;
                lineHeight = 0;
            }
            // Children get exactly their measured size; a child wider than the line runs past the
            // right padding.
            child.layout(x, y, x + w, y + h);
            x += w + dividerCol;
            lineHeight = Math.max(lineHeight, h);
            first = false;
        }
    }
}
