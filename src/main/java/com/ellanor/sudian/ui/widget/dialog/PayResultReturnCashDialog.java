/*
 * Builds a centered reward dialog from the trade return detail of a PayResultReturnCash. It shows
 * the amount, a line that depends on how many split trades share the return, and a time text that
 * settime() computes from SuDianApp.NOW_TIME and the detail's end time. settime() is public, so a
 * caller can run it again to refresh the text, and isShowing() reports whether the window is still
 * up. The share and close controls both dismiss the dialog and report to ConfirmOKI.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.test.andlang.util.TimeCalculate;
import com.ellanor.sudian.R;
import com.ellanor.sudian.SuDianApp;
import com.ellanor.sudian.model.api.PayResultReturnCash;
import com.ellanor.sudian.model.api.PayResultReturnCashDetial;
import com.ellanor.sudian.myinterface.ConfirmOKI;
import com.ellanor.sudian.util.BBCUtil;

/**
 * Offers the cash return of a paid order: the returnable amount and the time left, with a share
 * button (executeOk). settime() refreshes the time left. Shows on construction.
 */
public class PayResultReturnCashDialog {
    private Activity context;
    private Dialog overdialog;
    private ConfirmOKI confirmOKI;
    private PayResultReturnCashDetial detial;
    /**
     * A field rather than a local because settime() updates it after construction.
     */
    private TextView tvTime;

    public PayResultReturnCashDialog(Activity context, PayResultReturnCash returnCash, ConfirmOKI confirmOKI) {
        this.context = context;
        this.confirmOKI = confirmOKI;
        // A null returnCash gives a null detial. The amount and info texts then keep their layout
        // defaults, and settime() hides the time.
        this.detial = returnCash == null ? null : returnCash.getTradeReturnCashDetail();
        View view = View.inflate(context, R.layout.dialog_pay_result_return_cash, null);
        TextView tvMoney = view.findViewById(R.id.tv_return_money);
        TextView tvInfo = view.findViewById(R.id.tv_return_info);
        tvTime = view.findViewById(R.id.tv_return_time);
        if (detial != null) {
            tvMoney.setText("¥" + detial.getReturnableAmount());
            // A count above 1 shows the count, so 3 gives "3单共可返". A count of 1, 0 or below shows
            // the single-order text.
            if (detial.getSplitTradeCnt() > 1) {
                tvInfo.setText(detial.getSplitTradeCnt() + "单共可返");
            } else {
                tvInfo.setText("本单可返");
            }
        }
        // Runs before the Dialog object exists; it only touches tvTime, which is assigned above.
        settime();
        view.findViewById(R.id.btn_return_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelDialog();
                if (PayResultReturnCashDialog.this.confirmOKI != null) {
                    PayResultReturnCashDialog.this.confirmOKI.executeOk();
                }
            }
        });
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelDialog();
                if (PayResultReturnCashDialog.this.confirmOKI != null) {
                    PayResultReturnCashDialog.this.confirmOKI.executeCancel();
                }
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
            lp.width = (int) (BBCUtil.getDisplayWidth(context) * 0.8);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setGravity(Gravity.CENTER);
            window.setAttributes(lp);
        }
    }

    /**
     * Shows the time left until the return ends, or hides it once it is over.
     */
    public void settime() {
        if (detial == null) {
            tvTime.setVisibility(View.GONE);
            return;
        }
        // Visibility is set on both branches below, so a later call can bring back a line that an
        // earlier call hid.
        String time = TimeCalculate.getTime3(SuDianApp.NOW_TIME, detial.getEndTime());
        if (BBCUtil.isEmpty(time)) {
            tvTime.setVisibility(View.GONE);
        } else {
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setText("仅剩:" + time);
        }
    }

    /**
     * Null-safe; returns false when the dialog was never created or is no longer showing.
     */
    public boolean isShowing() {
        return overdialog != null && overdialog.isShowing();
    }

    public void cancelDialog() {
        if (overdialog != null) {
            overdialog.dismiss();
        }
    }
}
