/*
 * Builds the dialog in the constructor, makes it non-cancelable, fills a read-only phone field and
 * shows it centred. The send button only forwards to SalePayI.sendCode(); it does not lock the
 * button, so startDownTime() must be called separately. commit() forwards the trimmed code when it
 * is not empty. close() stops any count-down, dismisses the dialog and then calls clickClose().
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.widget.editview.CleanableEditText;
import com.ellanor.sudian.R;
import com.ellanor.sudian.myinterface.SalePayI;
import com.ellanor.sudian.util.BBCUtil;

/**
 * Safe-code check before paying: shows the account's phone, sends a code to it and submits the
 * entered code. Shows on construction; startDownTime() starts the 60 s resend count-down.
 */
public class SalePayDialog {
    @BindView(R.id.ce_pay_mobile)
    CleanableEditText ce_pay_mobile;
    @BindView(R.id.ce_pay_code)
    CleanableEditText ce_pay_code;
    @BindView(R.id.btn_pay_send_code)
    Button btn_pay_send_code;
    @BindView(R.id.btn_safephone)
    Button btn_safephone;
    private Activity context;
    private Dialog overdialog;
    private SalePayI salePayI;
    private CountDownTimer downTimer;

    public SalePayDialog(Activity context, String mobile, SalePayI salePayI) {
        this.context = context;
        this.salePayI = salePayI;
        View view = View.inflate(context, R.layout.dialog_sale_pay, null);
        ButterKnife.bind(this, view);
        overdialog = new Dialog(context, R.style.dialog_lhp);
        overdialog.setContentView(view);
        // With back and outside taps ignored, the close icon is the user's only way out, so
        // leaving always reaches clickClose().
        overdialog.setCanceledOnTouchOutside(false);
        overdialog.setCancelable(false);
        ce_pay_mobile.setText(mobile);
        ce_pay_mobile.setEnabled(false);
        btn_pay_send_code.setText("获取验证码");
        btn_safephone.setText("确认支付");
        showDialog();
    }

    public void showDialog() {
        if (overdialog != null && !context.isFinishing()) {
            overdialog.show();
            Window window = overdialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            // The width is 85% of the display width, e.g. 1080 px gives 918 px.
            lp.width = (int) (BBCUtil.getDisplayWidth(context) * 0.85);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setGravity(Gravity.CENTER);
            window.setAttributes(lp);
        }
    }

    /**
     * Disables the send button for 60 seconds, counting down on it.
     */
    public void startDownTime() {
        // Cancelling the old timer keeps two timers from writing to the button at once.
        if (downTimer != null) {
            downTimer.cancel();
        }
        btn_pay_send_code.setEnabled(false);
        downTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the remainder, e.g. 59 400 ms left shows 59.
                btn_pay_send_code.setText((millisUntilFinished / 1000) + "s后重发");
            }

            @Override
            public void onFinish() {
                btn_pay_send_code.setEnabled(true);
                btn_pay_send_code.setText("重新获取");
            }
        };
        downTimer.start();
    }

    @OnClick(R.id.btn_pay_send_code)
    public void sendCode() {
        if (salePayI != null) {
            salePayI.sendCode();
        }
    }

    @OnClick(R.id.btn_safephone)
    public void commit() {
        // Trimming makes a code of only spaces count as empty.
        String code = ce_pay_code.getText().toString().trim();
        if (BBCUtil.isEmpty(code)) {
            ToastUtil.show(context, "请输入验证码");
            return;
        }
        if (salePayI != null) {
            salePayI.commit(code);
        }
    }

    @OnClick(R.id.iv_coupon_close)
    public void close() {
        cancelDialog();
        if (salePayI != null) {
            salePayI.clickClose();
        }
    }

    public void cancelDialog() {
        // The button is reset only when a timer existed, so a later open starts from the initial
        // text rather than a stale count.
        if (downTimer != null) {
            downTimer.cancel();
            downTimer = null;
            btn_pay_send_code.setEnabled(true);
            btn_pay_send_code.setText("获取验证码");
        }
        if (overdialog != null) {
            overdialog.dismiss();
        }
    }
}
