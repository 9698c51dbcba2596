/*
 * Shows a consent dialog that cannot be cancelled, as soon as the dialog object is constructed.
 * Its tip text carries two tappable bracketed titles, and each one opens PrivacyWebViewActivity on
 * its own page. The constructor stores the activity and the callback. initView then inflates the
 * layout, binds the annotated view and click methods through ButterKnife, builds the spanned text
 * and calls showDialog. Choosing OK dismisses the dialog and then runs the ConfirmOKI callback.
 * Choosing exit dismisses it and asks ActivityUtil to finish all activities.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.test.andlang.util.ActivityUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.myinterface.ConfirmOKI;
import com.ellanor.sudian.ui.web.PrivacyWebViewActivity;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.Constants;

public class ServiceDialog {
    /**
     * Assigned by ButterKnife.bind in initView. It stays null until then, so nothing may touch it
     * before binding.
     */
    @BindView(R.id.TextTip)
    TextView TextTip;
    private Activity context;
    private Dialog  overdialog;
    /**
     * May be null; in that case clickOk only dismisses the dialog.
     */
    private ConfirmOKI confirmOKI;

    public ServiceDialog(Activity context, ConfirmOKI confirmOKI) {
        this.context = context;
        this.confirmOKI = confirmOKI;
        initView();
    }

    private void initView() {
        View view = View.inflate(context, R.layout.dialog_service, null);
        ButterKnife.bind(this, view);
        overdialog = new Dialog(context, R.style.dialog_lhp2);
        overdialog.setContentView(view);

        // The builder and both indexOf calls read the same string resource, so the found positions
        // line up with the builder's text. Both bracketed titles must occur in that string:
        // indexOf returns -1 otherwise, and setSpan rejects a negative start.
        SpannableStringBuilder builder = new SpannableStringBuilder(context.getString(R.string.yszc_dialog_info));
        int asp =context.getString(R.string.yszc_dialog_info).indexOf("《服务协议》");
        int bsp =context.getString(R.string.yszc_dialog_info).indexOf("《隐私政策》");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent1 =new Intent(context, PrivacyWebViewActivity.class);
                intent1.putExtra("url",Constants.H5HOST+"/#/user/register-protocol?title=服务协议");
                ActivityUtil.getInstance().start(context,intent1);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(context.getResources().getColor(R.color.colorBlueText6));
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent2 =new Intent(context, PrivacyWebViewActivity.class);
                intent2.putExtra("url",Constants.H5HOST+"/private"+"?title=21GO隐私政策");
                ActivityUtil.getInstance().start(context,intent2);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(context.getResources().getColor(R.color.colorBlueText6));
                ds.setUnderlineText(false);
            }
        };
        // Each span covers a whole title, brackets included, and each title is six characters
        // long. For example, a title found at index 10 gets the span 10 to 16. EXCLUSIVE_EXCLUSIVE
        // keeps text inserted at either edge out of the span.
        builder.setSpan(clickableSpan,asp,asp+"《服务协议》".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(clickableSpan2,bsp,bsp+"《隐私政策》".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置文字
        TextTip.setText(builder);
        // 设置可点击文字
        TextTip.setMovementMethod(LinkMovementMethod.getInstance());

        // Runs last, so the dialog first appears with its text and spans already in place.
        showDialog();
    }
    public void showDialog() {
        if (overdialog != null) {
            overdialog.show();
            Window window = overdialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);   //消除边距

            WindowManager.LayoutParams lp = window.getAttributes();
            // Width is 85% of the value from BBCUtil.getDisplayWidth, truncated; 1080 gives 918.
            // Height wraps the content.
            lp.width = (int) (BBCUtil.getDisplayWidth(context) * 0.85);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setGravity(Gravity.CENTER);
            window.setAttributes(lp);
            // With cancelable off, neither the back key nor an outside tap closes the dialog; only
            // the two buttons do.
            overdialog.setCancelable(false);
        }
    }
    @OnClick(R.id.tv_dialog_ok)
    public void clickOk(){
        // The dialog is dismissed before the callback runs.
        cancelDialog();
        if(this.confirmOKI!=null){
            this.confirmOKI.executeOk();
        }
    }
    @OnClick(R.id.tv_dialog_exit)
    public void clickExit(){
        cancelDialog();
        // Dismisses first, then finishes every activity that ActivityUtil tracks.
        ActivityUtil.getInstance().finishAllActivity();
    }
    public void cancelDialog() {
        if (overdialog != null) {
            overdialog.dismiss();
        }
    }
}
