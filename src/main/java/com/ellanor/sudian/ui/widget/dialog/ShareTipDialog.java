/*
 * Inflates the layout, binds it only for click handling and shows it at once, centred at 80% of
 * the display width. Both bound views dismiss the dialog. The open row then checks that the app is
 * installed and supported and opens it by package name; otherwise it shows a toast.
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

import com.example.test.andlang.util.ToastUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.util.BBCUtil;

/**
 * Tells the user the share text was copied and offers to open WeChat. Shows on construction.
 */
public class ShareTipDialog {
    private Activity context;
    private Dialog overdialog;

    public ShareTipDialog(Activity context) {
        this.context = context;
        View view = View.inflate(context, R.layout.dialog_share_tip, null);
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
            // 80% of the display width, e.g. 1080 px gives 864 px.
            lp.width = (int) (BBCUtil.getDisplayWidth(context) * 0.8);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setGravity(Gravity.CENTER);
            window.setAttributes(lp);
        }
    }

    @OnClick({R.id.iv_close, R.id.ll_open_wx})
    public void onClick(View view) {
        // The dialog is dismissed first for both views, so it closes even when the app cannot be
        // opened.
        if (overdialog != null) {
            overdialog.dismiss();
        }
        if (view.getId() == R.id.ll_open_wx) {
            if (BBCUtil.isWXAppInstalledAndSupported(context)) {
                BBCUtil.openApp(context, "com.tencent.mm");
            } else {
                ToastUtil.show(context, "未检测到微信客户端，请安装");
            }
        }
    }
}
