/*
 * Watches the decor view's global layouts to detect the soft keyboard. Each layout compares the
 * window's height with the bottom of its visible frame. Listeners are told only when the shown or
 * hidden state changes, with the covered height when it opens. Listeners are never removed, and
 * the layout observer stays attached for the life of the decor view.
 */
package com.ellanor.videolab.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

// Watches the activity's window and tells listeners when the soft keyboard opens (with its height) or closes.
public class KeyBordStateUtil {
    private final View rootView;
    private final List<onKeyBordStateListener> listeners = new ArrayList<>();
    /**
     * Starts false, so a keyboard already hidden at start fires nothing.
     */
    private boolean keyboardShown;

    public interface onKeyBordStateListener {
        void onSoftKeyBoardShow(int keyboardHeight);

        void onSoftKeyBoardHide();
    }

    public KeyBordStateUtil(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                check();
            }
        });
    }

    private void check() {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int screenHeight = rootView.getHeight();
        // Example: height 2000 and visible bottom 1200 give 800, which exceeds 2000/4 = 500, so it
        // counts as shown; a 130 px navigation bar stays below the threshold.
        int keyboardHeight = screenHeight - visible.bottom;
        //a covered part larger than a quarter of the window is a keyboard
        boolean shown = screenHeight > 0 && keyboardHeight > screenHeight / 4;
        if (shown == keyboardShown) {
            return;
        }
        keyboardShown = shown;
        // Iterates over a copy so a listener can register another one during the callback.
        for (onKeyBordStateListener listener : new ArrayList<>(listeners)) {
            if (shown) {
                listener.onSoftKeyBoardShow(keyboardHeight);
            } else {
                listener.onSoftKeyBoardHide();
            }
        }
    }

    public void addOnKeyBordStateListener(onKeyBordStateListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
