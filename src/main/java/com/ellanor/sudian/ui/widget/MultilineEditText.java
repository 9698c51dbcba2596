/*
 * Multi-line, top-aligned text input. While the user touches it and its text can still scroll
 * either way, it stops the enclosing scroll container from stealing the gesture.
 */
package com.ellanor.sudian.ui.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.EditText;

// Multi-line input box that scrolls its own text instead of letting the page scroll while touched.
public class MultilineEditText extends EditText {

    public MultilineEditText(Context context) {
        this(context, null);
    }

    public MultilineEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(getInputType() | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        setSingleLine(false);
        setGravity(Gravity.TOP | Gravity.START);
        setVerticalScrollBarEnabled(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When all the text fits, nothing is requested, so a drag on the box still scrolls the
        // page.
        if (canScrollVertically(1) || canScrollVertically(-1)) {
            // The parent is blocked from intercepting for the whole gesture and released on UP or
            // CANCEL; without the release, the page would stay locked after the finger lifts.
            getParent().requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP
                    && event.getAction() != MotionEvent.ACTION_CANCEL);
        }
        return super.onTouchEvent(event);
    }
}
