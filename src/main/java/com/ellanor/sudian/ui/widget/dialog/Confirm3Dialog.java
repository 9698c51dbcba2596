/*
 * Builds a one-button message dialog by looking views up by id, without ButterKnife, and shows it
 * once constructed. The button path clears the cancel listener, dismisses the dialog and calls
 * executeOk. A cancel, such as the back key, goes through the cancel listener to executeCancel,
 * which keeps the two callbacks apart. Taps outside the window are set not to cancel it.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.ellanor.sudian.R;
import com.ellanor.sudian.myinterface.ConfirmOKI;
import com.ellanor.sudian.util.BBCUtil;

/**
 * Message with a single button. The button runs executeOk; closing with back runs executeCancel.
 * Shows on construction.
 */
public class Confirm3Dialog {
    private Activity context;
    private Dialog overdialog;
    private ConfirmOKI confirmOKI;

    public Confirm3Dialog(Activity context, String msg, ConfirmOKI confirmOKI) {
        this.context = context;
        this.confirmOKI = confirmOKI;
        View view = View.inflate(context, R.layout.dialog_confirm3, null);
        TextView tvMsg = view.findViewById(R.id.tv_confirm3_msg);
        Button btnOk = view.findViewById(R.id.btn_confirm3_ok);
        tvMsg.setText(msg);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // overdialog is read from the field when the button is tapped, and by then the
                // field has been assigned below. Clearing the cancel listener first stops a later
                // cancel of this dialog from also running executeCancel after executeOk.
                overdialog.setOnCancelListener(null);
                cancelDialog();
                if (Confirm3Dialog.this.confirmOKI != null) {
                    Confirm3Dialog.this.confirmOKI.executeOk();
                }
            }
        });
        overdialog = new Dialog(context, R.style.dialog_lhp);
        overdialog.setContentView(view);
        overdialog.setCanceledOnTouchOutside(false);
        // Runs when the dialog is cancelled, for example by the back key, but not for the plain
        // dismiss that the button uses.
        overdialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (Confirm3Dialog.this.confirmOKI != null) {
                    Confirm3Dialog.this.confirmOKI.executeCancel();
                }
            }
        });
        showDialog();
    }

    public void showDialog() {
        // Does nothing while the activity is finishing. Otherwise the window is centered at 80% of
        // the display width, so 1080 px gives 864 px.
        if (overdialog != null && !context.isFinishing()) {
            overdialog.show();
            Window window = overdialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = (int) (BBCUtil.getDisplayWidth(context) * 0.8);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setGravity(Gravity.CENTER);
            window.setAttributes(lp);
        }
    }

    public void cancelDialog() {
        if (overdialog != null) {
            overdialog.dismiss();
        }
    }
}
