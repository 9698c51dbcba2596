/*
 * Builds a two-button dialog from dialog_confirm2, fills in the message, wires both buttons and
 * shows it at once from the constructor. Both buttons dismiss the dialog first, then run their
 * ConfirmOKI method when one was given. The button-text setters therefore change a dialog that is
 * already visible. showDialog can be called again to re-show it, and each call resets the window
 * to 80% of the screen width, centred.
 */
package com.ellanor.videolab.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.ellanor.videolab.R;
import com.ellanor.videolab.myinteface.ConfirmOKI;

/**
 * Message with an OK and a cancel button (texts set by the caller). OK runs executeOk, cancel runs
 * executeCancel. Shows on construction.
 */
public class Confirm2Dialog {
    private Activity context;
    private Dialog overdialog;
    private ConfirmOKI confirmOKI;
    private Button btnOk;
    private Button btnCancel;

    public Confirm2Dialog(Activity context, String msg, ConfirmOKI confirmOKI) {
        this.context = context;
        this.confirmOKI = confirmOKI;
        View view = View.inflate(context, R.layout.dialog_confirm2, null);
        TextView tvMsg = view.findViewById(R.id.tv_confirm2_msg);
        btnOk = view.findViewById(R.id.btn_confirm2_ok);
        btnCancel = view.findViewById(R.id.btn_confirm2_cancel);
        tvMsg.setText(msg);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is already dismissed when executeOk runs.
                cancelDialog();
                if (Confirm2Dialog.this.confirmOKI != null) {
                    Confirm2Dialog.this.confirmOKI.executeOk();
                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelDialog();
                if (Confirm2Dialog.this.confirmOKI != null) {
                    Confirm2Dialog.this.confirmOKI.executeCancel();
                }
            }
        });
        overdialog = new Dialog(context, R.style.dialog_lhp);
        overdialog.setContentView(view);
        // Outside touches do not close it, but the back key still cancels it by default, and then
        // neither executeOk nor executeCancel runs.
        overdialog.setCanceledOnTouchOutside(false);
        showDialog();
    }

    public void showDialog() {
        // Skips showing when the activity is finishing, since a dialog window needs a live
        // activity window to attach to.
        if (overdialog != null && !context.isFinishing()) {
            overdialog.show();
            Window window = overdialog.getWindow();
            // Clears the decor view's padding so the layout fills the width set below.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Example: a 1080 px wide screen gives a dialog 864 px wide.
            lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setGravity(Gravity.CENTER);
            window.setAttributes(lp);
        }
    }

    public void setDialogOkBtnText(String text) {
        btnOk.setText(text);
    }

    public void setDialogCancelBtnText(String text) {
        btnCancel.setText(text);
    }

    public void cancelDialog() {
        if (overdialog != null) {
            overdialog.dismiss();
        }
    }
}
