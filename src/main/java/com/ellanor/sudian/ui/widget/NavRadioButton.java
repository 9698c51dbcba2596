/*
 * Radio button for a bottom navigation bar. It hides the round check mark and forces any top
 * drawable to a square of 24dp, converted to pixels and rounded, whether the drawable is set in
 * XML or later in code.
 */
package com.ellanor.sudian.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RadioButton;

// Bottom navigation button: icon above the text, the icon drawn at a fixed 24dp size.
public class NavRadioButton extends RadioButton {
    private final int iconSize;

    public NavRadioButton(Context context) {
        this(context, null);
    }

    public NavRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // At a density of 3 this gives 72.5, which the cast turns into 72 pixels.
        iconSize = (int) (24 * getResources().getDisplayMetrics().density + 0.5f);
        setButtonDrawable(null);
        Drawable[] ds = getCompoundDrawables();
        // A call made while the superclass constructor runs sees iconSize still at 0 and skips the
        // resize. This re-applies the XML drawables now that the size is known.
        setCompoundDrawables(ds[0], ds[1], ds[2], ds[3]);
    }

    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        // Only the top drawable is resized; left, right and bottom keep whatever bounds they
        // already have.
        if (top != null && iconSize > 0) {
            top.setBounds(0, 0, iconSize, iconSize);
        }
        super.setCompoundDrawables(left, top, right, bottom);
    }
}
