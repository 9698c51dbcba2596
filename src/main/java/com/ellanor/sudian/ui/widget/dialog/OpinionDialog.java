/*
 * Collects free text in a bottom sheet and posts it to the caller's Handler. The submit button
 * runs submit(), which refuses blank input with a toast and otherwise dismisses the dialog and
 * sends the trimmed text; the close icon only dismisses. All view lookups and listeners are wired
 * in the constructor before the window is shown.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.example.test.andlang.util.ToastUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.util.BBCUtil;

/**
 * Asks for the user's opinion on a service request; submitting sends what 4 with the text in obj
 * to the handler. Shows on construction.
 */
public class OpinionDialog {
    private Activity context;
    private Dialog overdialog;
    private Handler handler;
    private EditText etOpinion;

    public OpinionDialog(Activity context, Handler handler) {
        this.context = context;
        this.handler = handler;
        View view = View.inflate(context, R.layout.dialog_opinion, null);
        // Kept as a field because submit() reads it later, after the constructor has returned.
        etOpinion = view.findViewById(R.id.et_opinion);
        view.findViewById(R.id.btn_opinion_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelDialog();
            }
        });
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

    private void submit() {
        // Trimming first means input made only of spaces counts as empty and is refused.
        String text = etOpinion.getText().toString().trim();
        if (BBCUtil.isEmpty(text)) {
            ToastUtil.show(context, "请输入您的意见");
            return;
        }
        // The dialog stays open on the error path above, so the user can correct the text and
        // submit again; it closes only once there is text.
        cancelDialog();
        if (handler != null) {
            Message message = handler.obtainMessage();
            // The code is fixed at 4 rather than taken from the caller, so the receiving Handler
            // must reserve 4 for this result.
            message.what = 4;
            message.obj = text;
            handler.sendMessage(message);
        }
    }

    public void cancelDialog() {
        if (overdialog != null) {
            overdialog.dismiss();
        }
    }
}
