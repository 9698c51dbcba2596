/*
 * Shows a centered notice with a title, a tip text and a text-style OK control as soon as it is
 * constructed. It takes no callback, so tapping the OK text only dismisses the dialog through
 * cancelDialog.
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
 * Title and explanation text closed by a text button. Shows on construction.
 */
public class CommonTipDialogNew {
    @BindView(R.id.TextTip)
    TextView TextTip;
    @BindView(R.id.tv_common_tip)
    TextView tv_common_tip;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    private Activity context;
    private Dialog overdialog;

    public CommonTipDialogNew(Activity context, String title, String tip) {
        this.context = context;
        View view = View.inflate(context, R.layout.view_common_tip_dialog_new, null);
        ButterKnife.bind(this, view);
        overdialog = new Dialog(context, R.style.dialog_lhp);
        overdialog.setContentView(view);
        TextTip.setText(title);
        tv_common_tip.setText(tip);
        // The label is set in code and overrides any text in the layout.
        tvOk.setText("我知道了");
        showDialog();
    }

    public void showDialog() {
        // Skipped while the activity is finishing. Otherwise the width is 80% of the display
        // width, truncated to int, so 1080 px gives 864 px. The height wraps the content and the
        // window is centered.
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

    @OnClick(R.id.tv_ok)
    public void clickOk() {
        cancelDialog();
    }

    public void cancelDialog() {
        if (overdialog != null) {
            overdialog.dismiss();
        }
    }
}
