/*
 * Shows a bottom sheet with three rating choices and a close icon, all sharing one click listener.
 * The listener dismisses the dialog and maps the tapped view to a message code, which it posts as
 * an empty message to the caller's Handler. The close icon only dismisses, because its id falls
 * through to the early return before anything is sent.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ellanor.sudian.R;

/**
 * Rates a finished service request. 满意 sends what 3 and 一般 what 2 to the handler; 不满意 sends
 * what 1, which asks for an opinion first. Shows on construction.
 */
public class EvalDialog {
    private Activity context;
    private Dialog overdialog;
    private Handler handler;

    public EvalDialog(Activity context, Handler handler) {
        this.context = context;
        this.handler = handler;
        View view = View.inflate(context, R.layout.dialog_eval, null);
        // One listener serves all four views. The ids are compared in order, so the good, normal
        // and bad entries give 3, 2 and 1.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs on every tap, including the close icon, so the dialog closes whatever is
                // tapped.
                cancelDialog();
                int what;
                if (v.getId() == R.id.tv_eval_good) {
                    what = 3;
                } else if (v.getId() == R.id.tv_eval_normal) {
                    what = 2;
                } else if (v.getId() == R.id.tv_eval_bad) {
                    what = 1;
                } else {
                    return;
                }
                // An empty message carries only the code, so the receiver has to know 1, 2 and 3
                // by convention. A null handler means the rating is dropped.
                if (EvalDialog.this.handler != null) {
                    EvalDialog.this.handler.sendEmptyMessage(what);
                }
            }
        };
        view.findViewById(R.id.tv_eval_good).setOnClickListener(listener);
        view.findViewById(R.id.tv_eval_normal).setOnClickListener(listener);
        view.findViewById(R.id.tv_eval_bad).setOnClickListener(listener);
        view.findViewById(R.id.iv_close).setOnClickListener(listener);
        overdialog = new Dialog(context, R.style.dialog_lhp);
        overdialog.setContentView(view);
        showDialog();
    }

    public void showDialog() {
        if (overdialog != null && !context.isFinishing()) {
            overdialog.show();
            Window window = overdialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setGravity(Gravity.BOTTOM);
            window.setAttributes(lp);
        }
    }

    public void cancelDialog() {
        if (overdialog != null) {
            overdialog.dismiss();
        }
    }
}
