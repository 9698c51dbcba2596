/*
 * EditText that puts a clear icon in the right compound-drawable slot only while it is enabled,
 * focused, has text and has not been hidden through hiddenRightDraw. updateClearIcon alone decides
 * this; the text watcher, focus changes, construction and hiddenRightDraw all call it.
 * onTouchEvent treats an ACTION_UP inside the icon's horizontal span as a tap on it and empties
 * the field, and the watcher then hides the icon again.
 */
package com.example.test.andlang.widget.editview;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * EditText with a clear icon on the right while it has focus and text; tapping the icon empties it.
 */
public class CleanableEditText extends AppCompatEditText {
    /**
     * Either the right drawable set in XML or a platform close icon; kept while the slot is empty
     * so it can be put back.
     */
    private Drawable clearDrawable;
    /**
     * Once true it stays true: nothing here sets it back.
     */
    private boolean rightDrawHidden;

    public CleanableEditText(Context context) {
        super(context);
        init(context);
    }

    public CleanableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CleanableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        }
        if (clearDrawable != null) {
            // Example: 16px text gives a 19 × 19 icon, (int) 19.2. Bounds are needed because
            // setCompoundDrawables draws with the drawable's own bounds rather than its intrinsic
            // size.
            int size = (int) (getTextSize() * 1.2f);
            clearDrawable.setBounds(0, 0, size, size);
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Runs once after setup so a field created with text or without focus starts with the
        // matching icon state.
        updateClearIcon();
    }

    /**
     * Hides the clear icon for good, e.g. on a read-only field.
     */
    public void hiddenRightDraw() {
        rightDrawHidden = true;
        updateClearIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // super runs first so hasFocus() already reports the new state when the icon is updated.
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Read live from the slot: while the icon is hidden it is null and every touch goes
        // straight to the editor.
        Drawable right = getCompoundDrawables()[2];
        if (right != null && event.getAction() == MotionEvent.ACTION_UP) {
            // Example: width 600, right padding 20 and a 19 wide icon give a tap zone from x 561
            // to 580.
            int left = getWidth() - getPaddingRight() - right.getBounds().width();
            if (event.getX() >= left && event.getX() <= getWidth() - getPaddingRight()) {
                // Returning true consumes the release, so EditText's own handling of it does not
                // run.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    private void updateClearIcon() {
        if (clearDrawable == null) {
            return;
        }
        boolean show = !rightDrawHidden && isEnabled() && hasFocus() && getText() != null && getText().length() > 0;
        Drawable[] drawables = getCompoundDrawables();
        // The other three slots are passed back as they are, so left, top and bottom drawables
        // survive.
        setCompoundDrawables(drawables[0], drawables[1], show ? clearDrawable : null, drawables[3]);
    }
}
