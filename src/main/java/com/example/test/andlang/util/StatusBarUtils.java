/*
 * Static helpers that read the status bar height from the platform's own dimension and change the
 * bar's look through window flags and system UI visibility bits, each branch gated on the API
 * level. translateStatusBar and setTextColorStatusBar both merge their bits into the decor view's
 * current flags, so they can be called in either order without one undoing the other.
 */
package com.example.test.andlang.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar helpers: height, transparent bar and text colour.
 */
public class StatusBarUtils {

    public static int getStatusHeight(Context context) {
        // Looked up by name in the android package; when no such resource exists the id is 0 and
        // the method returns 0 rather than a guessed height.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            return context.getResources().getDimensionPixelSize(resId);
        }
        return 0;
    }

    /**
     * Lays the content out under a transparent status bar.
     */
    public static void translateStatusBar(Activity activity) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View decorView = window.getDecorView();
            // ORs into the existing flags so a light-status-bar bit set earlier survives; the two
            // layout flags let the content extend under the bar.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // A status bar colour only takes effect with this flag and without the translucent
            // flag cleared above, so both come before the transparent colour.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // KitKat has no settable bar colour, so the translucent flag is the nearest look;
            // below KitKat nothing changes.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * dark true gives dark status bar text (API 23 and up).
     */
    public static void setTextColorStatusBar(Activity activity, boolean dark) {
        // Below API 23 the light-status-bar flag does not exist, so the call does nothing there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            int flags = decorView.getSystemUiVisibility();
            if (dark) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                // Clears only the light-status-bar bit, leaving layout bits from
                // translateStatusBar in place.
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(flags);
        }
    }
}
