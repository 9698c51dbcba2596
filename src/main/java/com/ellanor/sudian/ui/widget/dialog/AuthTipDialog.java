/*
 * Shows a modal consent dialog as soon as it is constructed. initView inflates the layout, binds
 * cb_auth and both click handlers, and shows the dialog at 85% of screen width. Confirming
 * requires the checkbox to be ticked; otherwise a toast appears and the dialog stays open. Both
 * buttons cancel the dialog first and then notify the Confirm2OKI callback, which may be null.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.test.andlang.util.ToastUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.myinterface.Confirm2OKI;

public class AuthTipDialog {
    private Dialog overdialog;
    private Confirm2OKI confirm2OKI;
    private Activity context;
    @BindView(R.id.cb_auth)
    CheckBox cb_auth;
    public AuthTipDialog(Activity context, Confirm2OKI confirm2OKI){
        this.context=context;
        this.confirm2OKI=confirm2OKI;
        initView();
    }
    public void initView() {

        View view = View.inflate(context, R.layout.dialog_authtip, null);

        // Binds against the inflated view rather than the activity, so ids are looked up inside
        // this dialog's own layout.
        ButterKnife.bind(this, view);

        overdialog = new Dialog(context, R.style.dialog_lhp2);
        overdialog.setContentView(view);

        showDialog();
    }
    /**
     * 展示dialog的方法
     */
    public void showDialog() {
        if (overdialog != null) {
            overdialog.show();
            Window window = overdialog.getWindow();
            Display d = context.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
            WindowManager.LayoutParams lp = window.getAttributes(); // 获取对话框当前的参
            window.getDecorView().setPadding(0, 0, 0, 0);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // For example, a 1080-pixel-wide display gives lp.width = (int)(1080 * 0.85) = 918,
            // with the height wrapping the content.
            lp.width = (int) (d.getWidth() * 0.85); // 设置宽度
            window.setAttributes(lp);

        }

    }


    @OnClick(R.id.dialog_ok_btn)
    public void clickOk(){
        // An unticked box returns early, leaving the dialog open and the callback unnotified.
        if(!cb_auth.isChecked()){
            ToastUtil.show(context,"请先阅读并同意账户实名认证说明服务条款");
            return;
        }
        overdialog.cancel();
        if (confirm2OKI != null) {
            confirm2OKI.executeOk();
        }
    }
    @OnClick(R.id.iv_close)
    public void closeDialog(){
        overdialog.cancel();
        if (confirm2OKI != null) {
            confirm2OKI.cancel();
        }
    }
}
