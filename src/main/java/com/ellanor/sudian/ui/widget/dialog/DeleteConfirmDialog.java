/*
 * Presents a full-width sheet at the bottom of the screen with a delete entry and a cancel entry,
 * and forwards the choice to a ConfirmOKI callback. Delete maps to executeOk and cancel maps to
 * executeCancel. Construction inflates the layout, binds the click handlers and shows the window
 * in one step.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellanor.sudian.R;
import com.ellanor.sudian.myinterface.ConfirmOKI;

/**
 * Bottom sheet with a delete and a cancel entry. Shows on construction.
 */
public class DeleteConfirmDialog {
    private Activity context;
    private Dialog overdialog;
    private ConfirmOKI confirmOKI;

    public DeleteConfirmDialog(Activity context, ConfirmOKI confirmOKI) {
        this.context = context;
        this.confirmOKI = confirmOKI;
        View view = View.inflate(context, R.layout.dialog_delete_confirm, null);
        // Binding is needed only for the click handlers; the class has no bound view fields.
        ButterKnife.bind(this, view);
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
            // Full width combined with bottom gravity makes the dialog appear as a sheet along the
            // screen's bottom edge.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setGravity(Gravity.BOTTOM);
            window.setAttributes(lp);
        }
    }

    @OnClick({R.id.tv_delete, R.id.tv_cancel})
    public void onViewClicked(View view) {
        // Dismissed before the callback, so the callback runs with this dialog already closed.
        cancelDialog();
        if (confirmOKI == null) {
            return;
        }
        if (view.getId() == R.id.tv_delete) {
            confirmOKI.executeOk();
        } else {
            confirmOKI.executeCancel();
        }
    }

    public void cancelDialog() {
        if (overdialog != null) {
            overdialog.dismiss();
        }
    }
}
