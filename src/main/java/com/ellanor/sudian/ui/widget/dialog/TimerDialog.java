/*
 * Builds a dialog from dialog_timer and makes it non-cancelable. It then shows the dialog and
 * starts a CountDownTimer with one-second ticks, each of which rewrites the seconds label. When
 * the countdown ends, cancelDialog() stops the timer and dismisses the dialog, and only then does
 * the optional TimerI hear timeOver(). A caller that closes the dialog early through
 * cancelDialog() also cancels the timer, so timeOver() is not called in that case. showDialog()
 * applies the window size after show().
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ellanor.sudian.R;
import com.ellanor.sudian.myinterface.TimerI;
import com.ellanor.sudian.util.BBCUtil;

/**
 * Waiting dialog that counts waitSecond seconds down while the order is being confirmed, then
 * closes and calls timerI.timeOver(). It cannot be dismissed by the user. Shows on construction.
 */
public class TimerDialog {
    /**
     * Serves as the dialog's context, and showDialog() checks it so that no dialog is shown once
     * the activity is finishing.
     */
    private Activity context;
    private Dialog overdialog;
    private TextView tvTimer;
    private CountDownTimer downTimer;

    public TimerDialog(Activity context, long waitSecond, final TimerI timerI) {
        this.context = context;
        View view = View.inflate(context, R.layout.dialog_timer, null);
        tvTimer = view.findViewById(R.id.tv_timer);
        overdialog = new Dialog(context, R.style.dialog_lhp);
        overdialog.setContentView(view);
        overdialog.setCancelable(false);
        overdialog.setCanceledOnTouchOutside(false);
        // Sets the starting label before the first tick arrives, for example "30s" when waitSecond
        // is 30.
        tvTimer.setText(waitSecond + "s");
        showDialog();
        // Converts the total to milliseconds and ticks once a second, so a waitSecond of 30 runs
        // for 30000 ms.
        downTimer = new CountDownTimer(waitSecond * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the remaining time up to whole seconds: 29001 ms gives (29001+999)/1000 =
                // 30, and 28999 ms gives 29.
                tvTimer.setText(((millisUntilFinished + 999) / 1000) + "s");
            }

            @Override
            public void onFinish() {
                tvTimer.setText("0s");
                // Closes the dialog before the callback runs, so timeOver() sees it already gone.
                cancelDialog();
                if (timerI != null) {
                    timerI.timeOver();
                }
            }
        };
        downTimer.start();
    }

    public void showDialog() {
        if (overdialog != null && !context.isFinishing()) {
            overdialog.show();
            Window window = overdialog.getWindow();
            // Clears the decor padding so the content fills the whole computed width.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Sets the width to 70% of the display width reported by BBCUtil, so 1080 px gives 756
            // px, and lets the height wrap the content.
            lp.width = (int) (BBCUtil.getDisplayWidth(context) * 0.7);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setGravity(Gravity.CENTER);
            window.setAttributes(lp);
        }
    }

    public void cancelDialog() {
        // Stops the timer first, so that after a manual close onFinish cannot fire and call
        // timeOver().
        if (downTimer != null) {
            downTimer.cancel();
        }
        if (overdialog != null && overdialog.isShowing()) {
            overdialog.dismiss();
        }
    }
}
