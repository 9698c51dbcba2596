/*
 * Builds a centered one-button notice and shows it at once. The constructor inflates and binds the
 * layout, sets the title, the tip text and a fixed button label, and then calls showDialog. The
 * button dismisses the dialog first and only then calls executeOk on the optional ConfirmOKI. No
 * path in this class calls executeCancel.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellanor.sudian.R;
import com.ellanor.sudian.myinterface.ConfirmOKI;
import com.ellanor.sudian.util.BBCUtil;

/**
 * Title and explanation text with one OK button. Shows on construction; confirmOKI may be null.
 */
public class CommonTipDialog {
    @BindView(R.id.TextTip)
    TextView TextTip;
    @BindView(R.id.tv_common_tip)
    TextView tv_common_tip;
    @BindView(R.id.dialog_ok_btn)
    Button dialog_ok_btn;
    private Activity context;
    private Dialog overdialog;
    private ConfirmOKI confirmOKI;

    public CommonTipDialog(Activity context, String title, String tip, ConfirmOKI confirmOKI) {
        this.context = context;
        this.confirmOKI = confirmOKI;
        View view = View.inflate(context, R.layout.dialog_common_tip, null);
        ButterKnife.bind(this, view);
        overdialog = new Dialog(context, R.style.dialog_lhp);
        overdialog.setContentView(view);
        TextTip.setText(title);
        tv_common_tip.setText(tip);
        // The label is set in code and overrides the layout's text.
        dialog_ok_btn.setText("我知道了");
        showDialog();
    }

    public void showDialog() {
        // Nothing is shown while the activity is finishing. Otherwise the window is 80% of the
        // display width, so 720 px gives 576 px, with wrapped height and centered gravity.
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
    public void clickOk() {
        cancelDialog();
        if (confirmOKI != null) {
            confirmOKI.executeOk();
        }
    }

    /**
     * Callers can also use this to close the notice without running executeOk.
     */
    public void cancelDialog() {
        if (overdialog != null) {
            overdialog.dismiss();
        }
    }
}
