/*
 * Sets up a ViewFlipper to change child every 3 s, with each change animated over 0.5 s. The
 * incoming child slides up from one own-height below into place while the outgoing child slides up
 * by its full height and out. Children are added through the usual ViewGroup methods.
 */
package com.ellanor.sudian.ui.widget.xmarquee;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

// Vertical marquee: shows its children one at a time, each sliding up out as the next slides in.
public class XMarqueeView extends ViewFlipper {
    private static final int INTERVAL_MS = 3000;
    private static final int ANIM_MS = 500;

    public XMarqueeView(Context context) {
        this(context, null);
    }

    public XMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL_MS);
        // Flipping starts by itself when the view is attached to a window, so no startFlipping()
        // call is needed.
        setAutoStart(true);
        // Moves the incoming child's Y from 1 to 0 of its own height, with no X movement.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(ANIM_MS);
        // Moves the outgoing child's Y from 0 to -1 of its own height, taking it out through the
        // top.
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(ANIM_MS);
        setInAnimation(in);
        setOutAnimation(out);
    }
}
