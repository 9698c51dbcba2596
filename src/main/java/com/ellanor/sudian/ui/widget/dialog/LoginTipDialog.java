/*
 * Shows a dialog with the amount granted on registration and, when a positive withdrawable amount
 * exists, offers to withdraw it. It records isFirstLogin as true in MMKV, then builds the layout
 * in one of three forms picked by the withdrawable amount and canCancle, and shows it at once.
 * Button taps go back to the caller through ConfirmOKI: executeOk when a withdrawal is offered and
 * executeCancel otherwise.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.test.andlang.util.MMKVUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.UserAccount;
import com.ellanor.sudian.myinterface.ConfirmOKI;
import com.ellanor.sudian.util.BBCUtil;

public class LoginTipDialog {
    private Dialog overdialog;
    private Activity context;
    private ConfirmOKI confirmOKI;
    /**
     * When false and a withdrawal is offered, the close icon is hidden and the dialog cannot be
     * dismissed by back or by an outside touch.
     */
    private boolean canCancle;
    private UserAccount userAccount;
    @BindView(R.id.tv_amount2)
    TextView tvAmount2;
    @BindView(R.id.tv_bind_tip)
    TextView tvBindTip;
    @BindView(R.id.ll_bind)
    LinearLayout llBind;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.tv_go_new_gift)
    TextView tvGoNewGift;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rl_content)
    RelativeLayout rl_content;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;

    public LoginTipDialog(Activity context, UserAccount userAccount, ConfirmOKI confirmOKI, boolean canCancle) {

        this.context = context;
        this.confirmOKI = confirmOKI;
        this.canCancle = canCancle;
        this.userAccount = userAccount;
        // Written before the view is built, so the flag is set even if building the view throws.
        MMKVUtil.putBoolean("isFirstLogin",true);
        initView();
    }

    private void initView() {
        View view = View.inflate(context, R.layout.dialog_login_tip, null);
        ButterKnife.bind(this, view);
        overdialog = new Dialog(context, R.style.dialog_lhp2);
        overdialog.setContentView(view);
        tvAmount2.setText(userAccount.getRegGiveAmount());
        // Empty, zero, negative or "NaN" amounts take this branch, since !(x > 0) is true for NaN;
        // e.g. "0" lands here while "12.5" goes to the else branch. A non-numeric string makes
        // parseDouble throw NumberFormatException out of the constructor.
        if(BBCUtil.isEmpty(userAccount.getRegWithdrawAmount())||!(Double.parseDouble(userAccount.getRegWithdrawAmount())>0)){
            btnOk.setText("开启21GO之旅");

            ivClose.setVisibility(View.INVISIBLE);
            tvBindTip.setVisibility(View.INVISIBLE);
            tvGoNewGift.setVisibility(View.GONE);
            // The params object is changed in place before the dialog is shown, so the first
            // layout picks up the new bottom margin without setLayoutParams.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) btnOk.getLayoutParams();
            layoutParams.setMargins(0,0,0,(int) context.getResources().getDimension(R.dimen.design_10dp));
            // With no visible close icon and back and outside touches blocked, the dialog closes
            // only through btn_ok.
            setNotClose();

        }else{


            tvBindTip.setText("可提现"+userAccount.getRegWithdrawAmount()+"元");
            tvBindTip.setVisibility(View.VISIBLE);
            btnOk.setText("立即提现");

            if (canCancle) {
                ivClose.setVisibility(View.VISIBLE);
                tvGoNewGift.setVisibility(View.GONE);
            }else {
                ivClose.setVisibility(View.INVISIBLE);
                tvGoNewGift.setVisibility(View.VISIBLE);

                // Not cancelable in this form, so the user leaves through btn_ok or
                // tv_go_new_gift; the content area is also made taller and a different background
                // is shown.
                setNotClose();
                LinearLayout.LayoutParams rLayoutParams = (LinearLayout.LayoutParams) rl_content.getLayoutParams();
                rLayoutParams.height =(int) context.getResources().getDimension(R.dimen.h_314dp);
                iv_bg.setImageResource(R.mipmap.login_tip_dialog_bind_bg2);
            }

        }




        llBind.setVisibility(View.VISIBLE);
        showDialog();
    }

    private void setNotClose(){
        overdialog.setCancelable(false);
        overdialog.setCanceledOnTouchOutside(false);
    }

    public void showDialog() {
        if (overdialog != null) {
            overdialog.show();
            Window window = overdialog.getWindow();
            Display display = context.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams lp = window.getAttributes();
            window.getDecorView().setPadding(0, 0, 0, 0);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // A 1080-pixel-wide display gives 918.0, and intValue truncates, so a 1079-pixel width
            // gives 917.
            Double width = display.getWidth()*0.85;
            lp.width = width.intValue();
            window.setAttributes(lp);

        }
    }

    public void cancelDialog() {
        if (overdialog != null) {
            overdialog.dismiss();
        }

    }


    @OnClick({R.id.iv_close, R.id.btn_ok, R.id.tv_go_new_gift})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.iv_close:
                cancelDialog();
                break;
            case R.id.tv_go_new_gift:
                // With a null confirmOKI this tap does nothing, not even closing the dialog.
                if(confirmOKI!=null){
                    confirmOKI.executeCancel();
                    cancelDialog();
                }
                break;
            case R.id.btn_ok:
                // Repeats the test from initView so that the button's action matches the label
                // chosen there.
                if(BBCUtil.isEmpty(userAccount.getRegWithdrawAmount())||!(Double.parseDouble(userAccount.getRegWithdrawAmount())>0)){
                    if(confirmOKI!=null){
                        confirmOKI.executeCancel();
                        cancelDialog();
                    }
                }else{

                    if(confirmOKI!=null){
                        // The dialog stays open after executeOk, so closing it is left to the
                        // caller, e.g. through cancelDialog.
                        confirmOKI.executeOk();
                    }

                }

                break;
        }
    }
}
