/*
 * Collects a phone number in a centered dialog and hands it back asynchronously. The constructor
 * inflates and binds the layout, pre-fills the field and shows the window. ok() checks the input
 * and posts the number to the caller's Handler under the caller-chosen message code, while
 * cancel() only dismisses. The Activity is kept so showing can be skipped for a finishing host and
 * so the window can be sized.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.widget.editview.CleanableEditText;
import com.ellanor.sudian.R;
import com.ellanor.sudian.util.BBCUtil;

/**
 * Arrival notice (到货通知): asks for the phone number to notify. OK sends message `what` with the
 * number in obj to the handler. Shows on construction.
 */
public class DHTZDialog {
    @BindView(R.id.et_phone_number)
    CleanableEditText etPhoneNumber;
    private Activity context;
    private Dialog overdialog;
    private Handler handler;
    /**
     * Message code chosen by the caller and copied into Message.what, so one Handler can tell this
     * result apart from its other messages.
     */
    private int what;

    public DHTZDialog(Activity context, String mobile, Handler handler, int what) {
        this.context = context;
        this.handler = handler;
        this.what = what;
        View view = View.inflate(context, R.layout.dialog_d_h_t_z, null);
        ButterKnife.bind(this, view);
        overdialog = new Dialog(context, R.style.dialog_lhp);
        overdialog.setContentView(view);
        // A null or empty mobile leaves the field as the layout defines it, so the user types the
        // number from scratch.
        if (!BBCUtil.isEmpty(mobile)) {
            etPhoneNumber.setText(mobile);
        }
        showDialog();
    }

    public void showDialog() {
        // Nothing is shown while the host Activity is finishing. The window is sized after show();
        // on a 1080-pixel-wide display the width becomes (int)(1080 * 0.8) = 864.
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

    @OnClick(R.id.dialog_ok_btn)
    public void ok() {
        String phone = etPhoneNumber.getText().toString().trim();
        // Only the length is checked, so any 11-character trimmed text passes. A 10-digit entry
        // shows the toast and keeps the dialog open.
        if (phone.length() != 11) {
            ToastUtil.show(context, "请输入正确的手机号码");
            return;
        }
        // The dialog is dismissed before posting, so the Handler's work runs with it closed. With
        // a null handler the number is dropped.
        cancelDialog();
        if (handler != null) {
            Message message = handler.obtainMessage();
            message.what = what;
            message.obj = phone;
            handler.sendMessage(message);
        }
    }

    @OnClick(R.id.dialog_cancel_btn)
    public void cancel() {
        cancelDialog();
    }

    public void cancelDialog() {
        if (overdialog != null) {
            overdialog.dismiss();
        }
    }
}
