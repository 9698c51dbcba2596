/*
 * Shows a tip dialog that opens as soon as it is constructed and, within this class, is closed
 * only by its OK button. initView picks one of two text views by whether a nickname was given,
 * marks the dialog non-cancelable and calls showDialog. clickOk dismisses the dialog and then
 * notifies the CancelDialogI callback.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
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
import com.ellanor.sudian.util.BBCUtil;

public class HomeAuthUpgradeTipDialog {

    private Activity context;
    private String nickName;
    private Dialog overdialog;
    @BindView(R.id.dialog_ok_btn)
    Button dialog_ok_btn;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.tv_info2)
    TextView tv_info2;
    private CancelDialogI cancelDialogI;

    public HomeAuthUpgradeTipDialog(Activity activity, String nickName, CancelDialogI cancelDialogI) {
        this.context = activity;
        this.nickName = nickName;
        this.cancelDialogI = cancelDialogI;
        initView();
    }

    public void initView() {
        // With a destroyed activity nothing is inflated or shown, and overdialog stays null.
        if (context.isDestroyed())
            return;

        View view = View.inflate(context, R.layout.dialog_home_auth_upgrade_tip, null);
        ButterKnife.bind(this, view);
        overdialog = new Dialog(context, R.style.dialog_lhp2);
        overdialog.setContentView(view);

        // A non-empty nickname shows tv_info2 with a message that begins with that nickname; an
        // empty one shows tv_info with fixed text. Each branch hides the other view.
        if (!BBCUtil.isEmpty(nickName)) {
            tv_info.setVisibility(View.GONE);
            tv_info2.setVisibility(View.VISIBLE);
            tv_info2.setText( nickName+ "赠送给您玩主身份了，您现在购买商品可以享受玩主优惠价了，内购会更优惠不要错过哦");
        } else {
            tv_info.setText("－尊享VIP权益等你体验－");
            tv_info2.setVisibility(View.GONE);
            tv_info.setVisibility(View.VISIBLE);
        }

        // Neither the back key nor a touch outside closes it, leaving the OK button to dismiss it
        // and reach the callback.
        overdialog.setCancelable(false);
        showDialog();
    }

    public void showDialog() {
        if (context.isFinishing()) return;
        if (overdialog != null) {
            overdialog.show();
            Window window = overdialog.getWindow();
            Display d = context.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams p = window.getAttributes();
            window.getDecorView().setPadding(0, 0, 0, 0);
            p.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            // Width is 70% of the display width, truncated, so 1080 pixels gives 756; the height
            // follows the content.
            p.width = (int) (d.getWidth() * 0.7);
            window.setAttributes(p);     //设置生效
        }
    }

    /**
     * Dismisses when the dialog exists, then calls the callback if one was given.
     */
    private void cancelDialog() {
        if (overdialog != null)
            overdialog.dismiss();
        if (cancelDialogI != null)
            cancelDialogI.cancelDialog();
    }

    @OnClick(R.id.dialog_ok_btn)
    public void clickOk() {
        cancelDialog();
    }

}
