/*
 * Shows a confirmation dialog that lists the given order goods. The constructor stores its inputs
 * and calls initView, which inflates the layout, binds views through ButterKnife, sizes and fills
 * the ListView, builds the Dialog and shows it at once through showDialog. Tapping the bottom
 * button runs the ConfirmOKI callback and then closes the dialog; the close icon only closes it.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.go.leader.LeaderQrqhItemAdapter;
import com.ellanor.sudian.model.api.OrderGoodBean;
import com.ellanor.sudian.myinterface.ConfirmOKI;

import java.util.List;

/**
 * 团长/自提点 二次确认提货 dialog
 */

public class LeaderQrqhDialog {

    private Activity context;

    private Dialog overdialog;

    private List<OrderGoodBean> orderGoodBeanList;

    private LeaderQrqhItemAdapter leaderQrqhItemAdapter;

    /**
     * May be null, in which case clickQrqh just closes the dialog.
     */
    private ConfirmOKI confirmOKI;

    @BindView(R.id.lv_leadergrqh_dialog)
    ListView lv_leadergrqh_dialog;


    public LeaderQrqhDialog(Activity context, List<OrderGoodBean> orderGoodBeanList, ConfirmOKI confirmOKI) {
        this.context = context;
        this.orderGoodBeanList = orderGoodBeanList;
        this.confirmOKI = confirmOKI;
        initView();
    }

    private void initView() {
        View fieldview = View.inflate(context, R.layout.dialog_leaderqrqh, null);
        // Must come before lv_leadergrqh_dialog is used below, since binding is what assigns that
        // field.
        ButterKnife.bind(this, fieldview);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        int height_250dp = (int) context.getResources().getDimension(R.dimen.height_250dp);
        // Caps the list height once there are more than three items. With four goods the list is
        // height_250dp tall and scrolls; with three it wraps its content.
        if (orderGoodBeanList.size() > 3) {
            lp.height = height_250dp;
        }
        // New layout params carry none of the rules from the layout file, so the position below
        // the title is set again here.
        lp.addRule(RelativeLayout.BELOW, R.id.tv_title);
        lv_leadergrqh_dialog.setLayoutParams(lp);
        leaderQrqhItemAdapter = new LeaderQrqhItemAdapter(context, orderGoodBeanList);
        lv_leadergrqh_dialog.setAdapter(leaderQrqhItemAdapter);
        overdialog = new Dialog(context, R.style.dialog_lhp);
        overdialog.setContentView(fieldview);
        showDialog();
    }

    /**
     * Called from initView, so the dialog is visible as soon as the constructor returns. Calling
     * it again re-shows the dialog and reapplies its size.
     */
    public void showDialog() { // 显示Dialog
        if (overdialog != null) {
            Window window = overdialog.getWindow();
            overdialog.show();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes(); // 获取对话框当前的参数值
            WindowManager mWindowManager = context.getWindowManager();
            Display display = mWindowManager.getDefaultDisplay();
            window.getAttributes();
            // For example, a display 1080 pixels wide gives a dialog 918 pixels wide.
            lp.width = (int) ((double) display.getWidth() * 0.85); // 宽度
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度
            window.setGravity(Gravity.CENTER);
            window.setAttributes(lp);
        }
    }

    /**
     * @Description 点击关闭
     */
    @OnClick(R.id.iv_close)
    public void clickClose() {
        if (overdialog != null) {
            overdialog.cancel();
        }
    }

    /**
     * @Description 点击提货
     */
    @OnClick(R.id.tv_bottom_dialog)
    public void clickQrqh() {
        // The callback runs before cancel(), so the caller acts while the dialog is still open.
        if (confirmOKI != null) {
            confirmOKI.executeOk();
        }
        clickClose();
    }
}
