/*
 * Shows a red-packet dialog that opens on construction with the packet's title. Within this class
 * it closes only through its open button. Tapping open sends message 1 carrying the packet id to
 * the Handler, then dismisses the dialog and sends message 3, so both go onto the queue in that
 * order. The bean and the handler are used without null checks, so both must be non-null.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.ActivityBean;

public class HomeCouponBonusDialog {

    @BindView(R.id.tv_name)
    TextView tvName;

    private Activity context;
    private ActivityBean activityRedPacket;
    private Dialog overdialog;
    private Handler handler;

    public HomeCouponBonusDialog(Activity activity, ActivityBean activityRedPacket, Handler handler) {
        this.context = activity;
        this.handler = handler;
        this.activityRedPacket = activityRedPacket;
        initView();
    }

    public void initView() {
        // A destroyed activity leaves the dialog unbuilt and unshown.
        if (context.isDestroyed())
            return;

        View view = View.inflate(context, R.layout.dialog_home_coupon_bonus, null);
        ButterKnife.bind(this, view);
        overdialog = new Dialog(context, R.style.dialog_lhp);
        overdialog.setContentView(view);

        tvName.setText(activityRedPacket.getTitle());

        // Back presses and touches outside both leave it open.
        overdialog.setCancelable(false);
        overdialog.setCanceledOnTouchOutside(false);

        showDialog();
    }

    public void showDialog() {
        if (context.isFinishing()) return;
        if (overdialog != null) {
            overdialog.show();
            Window window = overdialog.getWindow();
            context.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams p = window.getAttributes();
            window.getDecorView().setPadding(0, 0, 0, 0);
            p.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            p.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            // Sized to its content and centered in the window.
            p.gravity = Gravity.CENTER;
            window.setAttributes(p);     //设置生效
        }
    }

    private void cancelDialog() {
        // Message 3 is sent only when a dialog existed to dismiss.
        if (overdialog != null) {
            overdialog.dismiss();
            handler.sendEmptyMessage(3);
        }
    }

    @OnClick(R.id.iv_open)
    public void onViewClicked() {
        // obtainMessage returns a pooled Message already targeted at this handler; its obj carries
        // the packet id.
        Message msg = handler.obtainMessage();
        msg.what = 1;
        msg.obj = activityRedPacket.getId();
        handler.sendMessage(msg);
        cancelDialog();
    }
}
