/*
 * Single-line text view that scrolls its text leftward by a self-posting runnable, one step per 16
 * ms frame. setContent resets the count, places the text at the right edge and starts the loop.
 * Each time the text has fully left on the left side, it restarts at the right edge and the
 * listener gets the pass count. stopRoll or detaching ends the loop.
 */
package com.ellanor.videolab.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

// One line of text that scrolls from right to left; after each full pass the listener hears the pass count.
public class MarqueeView extends View {
    private static final long FRAME_MS = 16;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String content = "";
    private float offsetX;
    private float speed;
    private int repeatCount;
    private boolean rolling;
    private OnOnceRepetListener onOnceRepetListener;

    public interface OnOnceRepetListener {
        void onFinish(int count);
    }

    private final Runnable roll = new Runnable() {
        @Override
        public void run() {
            if (!rolling) {
                return;
            }
            // The step is 1 dp per frame. Example: a 300 px view and 200 px of text at 3 px per
            // step give about 500/3 ≈ 167 frames per pass.
            offsetX -= speed;
            float textWidth = paint.measureText(content);
            if (offsetX < -textWidth) {
                // The text has fully passed once its right end, offsetX plus its width, is left of
                // 0.
                offsetX = getWidth();
                repeatCount++;
                if (onOnceRepetListener != null) {
                    onOnceRepetListener.onFinish(repeatCount);
                }
            }
            invalidate();
            // Rechecked because the listener may have called stopRoll during onFinish.
            if (rolling) {
                postDelayed(this, FRAME_MS);
            }
        }
    };

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics()));
        speed = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
    }

    //shows the text and starts rolling it from the right edge
    public void setContent(String content) {
        this.content = content == null ? "" : content;
        repeatCount = 0;
        // Before layout getWidth is 0, so text set then starts at the left edge rather than
        // off-screen.
        offsetX = getWidth();
        requestLayout();
        rolling = true;
        // Removing the pending step first keeps repeated setContent calls from running two loops
        // at double speed.
        removeCallbacks(roll);
        post(roll);
    }

    public void stopRoll() {
        rolling = false;
        removeCallbacks(roll);
    }

    public void setOnOnceRepetListener(OnOnceRepetListener listener) {
        this.onOnceRepetListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Height is the text's ascent-to-descent span plus vertical padding; the width follows the
        // parent's spec.
        int height = (int) Math.ceil(fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Puts the baseline where the ascent-to-descent box is centred vertically in the view.
        float baseline = getHeight() / 2f - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(content, offsetX, baseline, paint);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Reattaching does not restart the scroll; setContent has to be called again.
        stopRoll();
        super.onDetachedFromWindow();
    }
}
