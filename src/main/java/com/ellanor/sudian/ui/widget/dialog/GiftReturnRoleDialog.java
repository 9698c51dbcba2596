/*
 * Displays a title and a body of rule text in a bottom sheet. Only the close icon dismisses it
 * through code, and there is no callback, so the caller is not told when it closes. Everything is
 * set up and shown from the constructor.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellanor.sudian.R;
import com.ellanor.sudian.util.BBCUtil;

/**
 * Rules of the gift return, as a title and a text. Shows on construction.
 */
public class GiftReturnRoleDialog {
    @BindView(R.id.tv_tax)
    TextView tvTax;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private Activity context;
    private Dialog overdialog;

    public GiftReturnRoleDialog(Activity context, String title, String content) {
        this.context = context;
        View view = View.inflate(context, R.layout.dialog_gift_return_role, null);
        ButterKnife.bind(this, view);
        overdialog = new Dialog(context, R.style.dialog_lhp);
        overdialog.setContentView(view);
        // A null or empty title falls back to the fixed heading, while content is set exactly as
        // given.
        tvTitle.setText(BBCUtil.isEmpty(title) ? "返还规则" : title);
        tvTax.setText(content);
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

    /**
     * Only dismisses the dialog; no listener is notified.
     */
    @OnClick(R.id.iv_close)
    public void cancel() {
        if (overdialog != null) {
            overdialog.dismiss();
        }
    }
}
