/*
 * Builds a centered confirm dialog from one shared layout and shows it at the end of every full
 * constructor. initView inflates and binds the layout, sets default button texts and hides every
 * optional part. Each constructor then turns on only what it needs, so initView must run before
 * any other view change. ConfirmOKI serves the plain OK/cancel form and Confirm3OKI serves the
 * check-row form, which also receives the check state on OK. The public setters change views of
 * the dialog after it is shown, and both buttons dismiss before calling back.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellanor.sudian.R;
import com.ellanor.sudian.myinterface.Confirm3OKI;
import com.ellanor.sudian.myinterface.ConfirmOKI;
import com.ellanor.sudian.util.BBCUtil;

/**
 * Centered message with an OK and a cancel button. It shows itself on construction. An empty button
 * text keeps the layout's text; callers hide a button with hiddenOkBtn/hiddenCancelBtn.
 */
public class ConfirmDialog {
    @BindView(R.id.ll_cancel_btn)
    LinearLayout ll_cancel_btn;
    @BindView(R.id.dialog_cancel_btn)
    Button dialogCancelBtn;
    @BindView(R.id.dialog_ok_btn)
    Button dialogOkBtn;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.iv_close2)
    ImageView iv_close2;
    @BindView(R.id.ll_confirm)
    LinearLayout ll_confirm;
    @BindView(R.id.iv_jihuo_check)
    ImageView ivJihuoCheck;
    @BindView(R.id.tv_check_txt)
    TextView tvCheckTxt;
    @BindView(R.id.ll_jihuo)
    LinearLayout llJihuo;
    @BindView(R.id.ll_inbuy_tip)
    LinearLayout ll_inbuy_tip;
    @BindView(R.id.ll_inbuy_tip1)
    LinearLayout ll_inbuy_tip1;
    @BindView(R.id.tv_inbuy_tip1)
    TextView tv_inbuy_tip1;
    @BindView(R.id.ll_inbuy_tip2)
    LinearLayout ll_inbuy_tip2;
    @BindView(R.id.tv_inbuy_tip2)
    TextView tv_inbuy_tip2;
    @BindView(R.id.TextTip)
    TextView tvTitle;
    @BindView(R.id.tv_TextTitle)
    TextView tv_TextTitle;
    @BindView(R.id.tv_TextTitle2)
    TextView tv_TextTitle2;
    @BindView(R.id.TextTip3)
    TextView tv_TextTitle3;

    private Activity context;
    private Dialog overdialog;
    private ConfirmOKI confirmOKI;
    /**
     * Set only by the check-row constructor. The other constructors leave it null, and that one
     * leaves confirmOKI null, so each instance reports through a single interface.
     */
    private Confirm3OKI confirm3OKI;
    /**
     * Check state, toggled by taps on the check row and passed to executeOk.
     */
    private boolean isJihuo;

    public ConfirmDialog(Activity context, String msg, ConfirmOKI confirmOKI) {
        // Empty texts keep the labels that initView sets, and the close icon stays hidden.
        this(context, msg, "", "", false, confirmOKI);
    }

    public ConfirmDialog(Activity context, String msg, String okText, String cancelText, ConfirmOKI confirmOKI) {
        this(context, msg, okText, cancelText, false, confirmOKI);
    }

    /**
     * showClose shows the close icon in the corner.
     */
    public ConfirmDialog(Activity context, String msg, String okText, String cancelText, boolean showClose, ConfirmOKI confirmOKI) {
        this.context = context;
        this.confirmOKI = confirmOKI;
        initView(msg);
        // Custom texts are applied after initView, so they override its default labels.
        if (!BBCUtil.isEmpty(okText)) {
            dialogOkBtn.setText(okText);
        }
        if (!BBCUtil.isEmpty(cancelText)) {
            dialogCancelBtn.setText(cancelText);
        }
        // Must come after initView, which hides the icon.
        iv_close.setVisibility(showClose ? View.VISIBLE : View.GONE);
        showDialog();
    }

    /**
     * Shows a check row with checkText, checked when isJihuo is true. OK reports the check state.
     */
    public ConfirmDialog(Activity context, String msg, boolean isJihuo, String checkText, Confirm3OKI confirm3OKI) {
        this.context = context;
        this.confirm3OKI = confirm3OKI;
        this.isJihuo = isJihuo;
        initView(msg);
        llJihuo.setVisibility(View.VISIBLE);
        tvCheckTxt.setText(checkText);
        refreshJihuo();
        // Each tap on the row flips the flag and repaints the icon. Starting checked, one tap
        // gives unchecked and a second tap gives checked again.
        llJihuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConfirmDialog.this.isJihuo = !ConfirmDialog.this.isJihuo;
                refreshJihuo();
            }
        });
        showDialog();
    }

    private void initView(String msg) {
        View view = View.inflate(context, R.layout.dialog_confirm, null);
        ButterKnife.bind(this, view);
        overdialog = new Dialog(context, R.style.dialog_lhp);
        overdialog.setContentView(view);
        // Taps outside the window do not close it.
        overdialog.setCanceledOnTouchOutside(false);
        dialogOkBtn.setText("确定");
        dialogCancelBtn.setText("取消");
        tvTitle.setText(msg);
        // The secondary titles, both close icons, the check row and the tip rows all start hidden.
        // setDialogTitle, showClose and the check-row constructor show the ones they need again.
        tv_TextTitle.setVisibility(View.GONE);
        tv_TextTitle2.setVisibility(View.GONE);
        tv_TextTitle3.setVisibility(View.GONE);
        iv_close.setVisibility(View.GONE);
        iv_close2.setVisibility(View.GONE);
        llJihuo.setVisibility(View.GONE);
        ll_inbuy_tip.setVisibility(View.GONE);
        ll_inbuy_tip1.setVisibility(View.GONE);
        ll_inbuy_tip2.setVisibility(View.GONE);
    }

    private void refreshJihuo() {
        // The icon only mirrors isJihuo when this runs, so call it after every change of the flag.
        ivJihuoCheck.setImageResource(isJihuo ? R.mipmap.red_checked : R.mipmap.cart_uncheck);
    }

    public void showDialog() {
        // Skipped while the activity is finishing. Otherwise the width is 80% of the display, so
        // 1080 px gives 864 px, with wrapped height and centered gravity.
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
     * Shows the secondary title that initView hid.
     */
    public void setDialogTitle(String title) {
        tv_TextTitle.setText(title);
        tv_TextTitle.setVisibility(View.VISIBLE);
    }

    public void showClose() {
        iv_close.setVisibility(View.VISIBLE);
    }

    public void hiddenOkBtn() {
        dialogOkBtn.setVisibility(View.GONE);
    }

    public void hiddenCancelBtn() {
        dialogCancelBtn.setVisibility(View.GONE);
    }

    /**
     * Left-aligns the message, for long texts.
     */
    public void textLeft() {
        tvTitle.setGravity(Gravity.LEFT);
    }

    public void setOkBtnRedStyle() {
        dialogOkBtn.setTextColor(context.getResources().getColor(R.color.colorWhite));
        dialogOkBtn.setBackgroundResource(R.color.colorRedMain);
    }

    public void setButtonTextColor(int color) {
        dialogOkBtn.setTextColor(color);
        dialogCancelBtn.setTextColor(color);
    }

    @OnClick(R.id.dialog_cancel_btn)
    public void cancel() {
        cancelDialog();
        if (confirmOKI != null) {
            confirmOKI.executeCancel();
        }
        // Both interfaces are checked, but for any constructor here only one of them is non-null.
        if (confirm3OKI != null) {
            confirm3OKI.cancel();
        }
    }

    @OnClick(R.id.dialog_ok_btn)
    public void ok() {
        cancelDialog();
        if (confirmOKI != null) {
            confirmOKI.executeOk();
        }
        if (confirm3OKI != null) {
            // Reports the check state as it stands when OK is tapped.
            confirm3OKI.executeOk(isJihuo);
        }
    }

    /**
     * The close icons only close the dialog, without a callback.
     */
    @OnClick(R.id.iv_close)
    public void close() {
        cancelDialog();
    }

    @OnClick(R.id.iv_close2)
    public void close2() {
        cancelDialog();
    }

    public void cancelDialog() {
        if (overdialog != null) {
            overdialog.dismiss();
        }
    }
}
