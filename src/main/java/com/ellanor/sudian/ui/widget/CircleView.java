/*
 * Round text tag: the text is centred, and each measure pass widens or heightens the view to a
 * square so that a round background draws as a circle rather than an oval.
 */
package com.ellanor.sudian.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

// Round tag of a KeywordsFlow: centred text, as wide as it is tall.
public class CircleView extends TextView {

    public CircleView(Context context) {
        this(context, null);
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The larger side wins. For example, text measuring 120 by 48 becomes a 120 by 120 square,
        // so the tag never clips its text.
        int size = Math.max(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(size, size);
    }
}
