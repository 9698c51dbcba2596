/*
 * Draws a standard horizontal progress bar, then writes the progress as a whole percentage in
 * small white text centred over it. The percentage is recomputed on each draw, so any change that
 * triggers a redraw updates the label.
 */
package com.ellanor.sudian.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

// Horizontal progress bar with its percentage written in the middle ("已抢60%").
public class TextPrograssBar extends ProgressBar {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect bounds = new Rect();

    public TextPrograssBar(Context context) {
        this(context, null);
    }

    public TextPrograssBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Integer division truncates: progress 37 of max 60 gives 3700 / 60 = 61. A max of 0 shows
        // 0 instead of dividing by zero.
        int percent = getMax() > 0 ? getProgress() * 100 / getMax() : 0;
        String text = "已抢" + percent + "%";
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        float x = (getWidth() - bounds.width()) / 2f;
        // Text bounds are measured from the baseline, so their centre is negative. Subtracting it
        // pushes the baseline down until the middle of the glyphs sits on the view's middle.
        float y = getHeight() / 2f - bounds.centerY();
        canvas.drawText(text, x, y, textPaint);
    }
}
