/*
 * Lays out the fixed LETTERS array in equal cells, the same way IndexBar does. All touch handling
 * happens in dispatchTouchEvent, which consumes every event before any touch listener or
 * onTouchEvent sees it. Each change of letter calls the listener and shows that letter in the
 * optional text view. Up and cancel hide the text view and clear choose. Positions outside the
 * letter range are skipped rather than clamped, so the previous choice stands.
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
import android.widget.TextView;

// A-Z (and #) side bar: sliding over it reports the letter and shows it in the given text view.
public class SideBar extends View {
    /**
     * Holds 26 letters plus "#", which makes 27 cells.
     */
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means nothing is chosen, so the first touch on any letter reports it.
     */
    private int choose = -1;
    private TextView textDialog;
    private OnTouchingLetterChangedListener listener;

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#666666"));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public void setTextView(TextView textDialog) {
        this.textDialog = textDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For example, a height of 810 px gives 30 px per letter.
        float cell = (float) getHeight() / LETTERS.length;
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < LETTERS.length; i++) {
            float y = cell * i + cell / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // For example, y = 95 on 810 px gives 95/810*27 = 3.17, which truncates to 3, that is "D".
        // The index is computed for every event but not used on up or cancel.
        int i = (int) (event.getY() / getHeight() * LETTERS.length);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            if (textDialog != null) {
                // INVISIBLE hides the text view but keeps its layout space.
                textDialog.setVisibility(View.INVISIBLE);
            }
            return true;
        }
        // Only indexes 0..26 act. A touch below the bottom gives 27 or more and is ignored, while
        // any Y less than one cell above the top truncates to 0.
        if (i != choose && i >= 0 && i < LETTERS.length) {
            choose = i;
            if (listener != null) {
                listener.onTouchingLetterChanged(LETTERS[i]);
            }
            if (textDialog != null) {
                textDialog.setText(LETTERS[i]);
                textDialog.setVisibility(View.VISIBLE);
            }
        }
        // Returns true for every event, so the whole gesture is delivered here.
        return true;
    }
}
