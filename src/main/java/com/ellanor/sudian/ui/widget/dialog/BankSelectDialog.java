/*
 * Bottom-anchored bank picker shown on construction. initView binds the list, creates a
 * BankSelAdapter with the bank list and the internal handler, and shows a full-width dialog at 70%
 * of screen height. A handler message with what 0 reads the adapter's selected item and passes it
 * to BankI.selectOk if a callback was given, then cancels the dialog. The close icon only cancels,
 * with no callback.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.BankSelAdapter;
import com.ellanor.sudian.model.api.BankBean;
import com.ellanor.sudian.myinterface.BankI;

import java.util.List;

public class BankSelectDialog {
    private Dialog overdialog;
    @BindView(R.id.lv_bank_dialog)
    ListView lv_bank_dialog;
    private BankSelAdapter adapter;
    private List<BankBean> bankBeanList;
    private Activity context;
    private BankI bankI;

    //用于处理点击某项事件
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Selection is reported only once initView has created the adapter; the
                    // callback runs before the dialog is cancelled.
                    if (adapter != null) {
                        if (bankI != null) {
                            bankI.selectOk(adapter.getSelectItem());
                        }
                        overdialog.cancel();
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    public BankSelectDialog(Activity context, List<BankBean> bankBeanList, BankI bankI) {

        this.context = context;
        this.bankBeanList = bankBeanList;
        this.bankI = bankI;
        initView();


    }


    public void initView() {

        View view = View.inflate(context, R.layout.dialog_bank_select, null);

        ButterKnife.bind(this, view);
        overdialog = new Dialog(context, R.style.dialog_lhp);
        overdialog.setContentView(view);
        adapter = new BankSelAdapter(context, bankBeanList, handler);
        lv_bank_dialog.setAdapter(adapter);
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
            // For a 1920x1080 display this gives lp.height = (int)(1920 * 0.7) = 1344 and lp.width
            // = 1080, anchored at the bottom edge.
            lp.height = (int) (d.getHeight() * 0.7);
            lp.width = d.getWidth(); // 设置宽度
            window.setGravity(Gravity.BOTTOM);
            window.setAttributes(lp);

        } else {
            overdialog.show();
        }

    }

    @OnClick(R.id.iv_coupon_close)
    public void colse() {
        if (overdialog != null) {
            overdialog.cancel();
        }
    }

}
