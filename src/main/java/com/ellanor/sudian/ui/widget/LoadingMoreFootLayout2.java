/*
 * Footer with a fixed "查看更多" label, built entirely in code. Given the horizontal flag, it puts one
 * character per line so the label reads top to bottom in a narrow column.
 */
package com.ellanor.sudian.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellanor.sudian.R;

// Footer at the end of a sideways list: "查看更多", written top to bottom when the list is horizontal.
public class LoadingMoreFootLayout2 extends LinearLayout {

    public LoadingMoreFootLayout2(Context context) {
        // Code callers that don't pass the flag get the single-line label.
        this(context, false);
    }

    /**
     * Inflated from XML, the footer always uses the single-line form, since the flag can't be
     * given there.
     */
    public LoadingMoreFootLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(false);
    }

    public LoadingMoreFootLayout2(Context context, boolean horizontal) {
        super(context);
        init(horizontal);
    }

    private void init(boolean horizontal) {
        setGravity(Gravity.CENTER);
        TextView text = new TextView(getContext());
        text.setTextSize(12);
        text.setTextColor(getResources().getColor(R.color.colorBlackText2));
        text.setGravity(Gravity.CENTER);
        // Each newline pushes the next character onto its own line, giving a narrow vertical
        // label.
        text.setText(horizontal ? "查\n看\n更\n多" : "查看更多");
        // 8dp is converted to pixels; at a density of 3 it gives 24 pixels of padding on every
        // side.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
