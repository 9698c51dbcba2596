/*
 * Builds a centered two-button notice and shows it at once. The constructor inflates the layout,
 * binds the views with ButterKnife, fills the title, message and button texts, and then calls
 * showDialog. Each button first dismisses the dialog and then hands control to the optional
 * ConfirmOKI: cancel goes to executeCancel and ok goes to executeOk, so the callback runs after
 * the dialog is gone. Touches outside the window do not close it.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellanor.sudian.R;
import com.ellanor.sudian.myinterface.ConfirmOKI;
import com.ellanor.sudian.util.BBCUtil;

/**
 * Customs declaration notice with a title, a text and confirm/cancel buttons. Shows on
 * construction.
 */
public class BaoguanDialog {
    @BindView(R.id.ll_cancel_btn)
    LinearLayout ll_cancel_btn;
    @BindView(R.id.dialog_cancel_btn)
    Button dialogCancelBtn;
    @BindView(R.id.dialog_ok_btn)
    Button dialogOkBtn;
    @BindView(R.id.ll_confirm)
    LinearLayout ll_confirm;
    @BindView(R.id.TextTip)
    TextView tvTitle;
    @BindView(R.id.tv_TextTitle)
    TextView tv_TextTitle;
    private Activity context;
    private Dialog overdialog;
    private ConfirmOKI confirmOKI;

    public BaoguanDialog(Activity context, String title, String msg, ConfirmOKI confirmOKI) {
        this.context = context;
        this.confirmOKI = confirmOKI;
        View view = View.inflate(context, R.layout.dialog_baoguan, null);
        ButterKnife.bind(this, view);
        overdialog = new Dialog(context, R.style.dialog_lhp);
        overdialog.setContentView(view);
        overdialog.setCanceledOnTouchOutside(false);
        // When BBCUtil.isEmpty reports the title as empty, a fixed default heading is used
        // instead.
        tv_TextTitle.setText(BBCUtil.isEmpty(title) ? "报关信息" : title);
        tvTitle.setText(msg);
        // Both button labels are set in code, replacing whatever the layout holds.
        dialogOkBtn.setText("确定");
        dialogCancelBtn.setText("取消");
        showDialog();
    }

    public void showDialog() {
        // Showing is skipped while the activity is finishing, so a dialog built then stays hidden.
        // Otherwise the width is 80% of the display width, truncated to int, so 1080 px gives 864
        // px. The height wraps the content.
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

    @OnClick(R.id.dialog_cancel_btn)
    public void cancel() {
        cancelDialog();
        if (confirmOKI != null) {
            confirmOKI.executeCancel();
        }
    }

    @OnClick(R.id.dialog_ok_btn)
    public void ok() {
        cancelDialog();
        if (confirmOKI != null) {
            confirmOKI.executeOk();
        }
    }

    /**
     * Callers can also use this to close the notice without running either callback.
     */
    public void cancelDialog() {
        if (overdialog != null) {
            overdialog.dismiss();
        }
    }
}
