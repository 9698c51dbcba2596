/*
 * Draws the strings passed to setIndexs, splitting the view's height into one equal cell per
 * string, and centers each string horizontally and vertically in its cell. Touches use the same
 * cells, found from the Y position. The listener hears about a cell only when the touched cell
 * changes, so resting or sliding within one cell reports it once. Any action other than down or
 * move clears touched, so the next gesture reports again, even on the same entry. An empty array
 * draws nothing and refuses touches.
 */
package com.ellanor.sudian.ui.widget.pysortlist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

// Side bar of index letters: touching or sliding over a letter reports it.
public class IndexBar extends View {
    private String[] indexs = new String[0];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int touched = -1;
    private OnIndexChangedListener onIndexChangedListener;

    public interface OnIndexChangedListener {
        void onIndexChanged(String index);
    }

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#666666"));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setIndexs(String[] indexs) {
        // Stores null as an empty array, so drawing and touch handling never see null; any other
        // array is kept as passed.
        this.indexs = indexs == null ? new String[0] : indexs;
        invalidate();
    }

    public void setOnIndexChangedListener(OnIndexChangedListener listener) {
        this.onIndexChangedListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indexs.length == 0) {
            return;
        }
        // For example, a height of 540 px with 27 strings gives cells of 20 px.
        float cell = (float) getHeight() / indexs.length;
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < indexs.length; i++) {
            // Moves the baseline so the glyphs are centered on the middle of the cell; ascent is
            // negative, so the mean of ascent and descent is normally negative and the baseline
            // lands below the middle.
            float y = cell * i + cell / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(indexs[i], getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexs.length == 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Scales Y to a cell number: with 27 entries on 540 px, y = 115 gives 5.75, which
                // truncates to 5.
                int i = (int) (event.getY() / getHeight() * indexs.length);
                // Clamps the index, so a drag above or below the bar selects the first or last
                // entry instead of going out of range.
                i = Math.max(0, Math.min(indexs.length - 1, i));
                if (i != touched) {
                    touched = i;
                    if (onIndexChangedListener != null) {
                        onIndexChangedListener.onIndexChanged(indexs[i]);
                    }
                }
                return true;
            default:
                // Returns true even here, so the view keeps receiving the rest of the gesture.
                touched = -1;
                return true;
        }
    }
}
