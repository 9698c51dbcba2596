/*
 * Full-width, wrap-height dialog listing goods for batch editing, shown as soon as it is
 * constructed. The list is backed by a BatchSetProductAdapter over the given goods. The close icon
 * and cancel button just dismiss. OK sends a message to the caller's handler with what 4 and the
 * adapter's getData() as obj, then dismisses, so the caller reads the edited result there.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.BatchSetProductAdapter;
import com.ellanor.videolab.bean.GoodBean;

import java.util.ArrayList;
import java.util.List;

public class BatchSetProductDialog {
    @BindView(R.id.lv_product_list)
    ListView lvProductList;

    private Dialog overdialog;
    private Activity context;
    private List<GoodBean> goodBeans;
    private Handler handler;
    private BatchSetProductAdapter adapter;

    public BatchSetProductDialog(Activity context, List<GoodBean> goodBeans, Handler handler){
        this.context=context;
        this.handler=handler;
        // A null list is replaced by an empty one so the adapter always receives a list.
        if(goodBeans==null){
            this.goodBeans=new ArrayList<>();
        }else{
            this.goodBeans=goodBeans;
        }
        initView();
    }
    private void initView() {
        View view = View.inflate(context, R.layout.dialog_batch_set_product, null);
        ButterKnife.bind(this, view);
        overdialog = new Dialog(context, R.style.dialog_lhp);
        overdialog.setContentView(view);
        adapter=new BatchSetProductAdapter(context,goodBeans);
        lvProductList.setAdapter(adapter);
        lvProductList.requestFocus();
        showDialog();
    }
    /**
     * Returns false rather than failing when no dialog exists.
     */
    public boolean isShowing(){
        if(overdialog!=null){
            return overdialog.isShowing();
        }
        return false;
    }
    /**
     * 展示dialog的方法
     */
    public void showDialog() {
        if (overdialog != null) {
            overdialog.show();
            Window window = overdialog.getWindow();
            // 允许对话框中的输入框弹出软键盘
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            context.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams lp = window.getAttributes(); // 获取对话框当前的参
            window.getDecorView().setPadding(0, 0, 0, 0);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 设置宽度
            window.setAttributes(lp);
        }

    }

    public void cancelDialog() {
        if (overdialog != null) {
            overdialog.dismiss();
        }
    }

    @OnClick({R.id.iv_close, R.id.btn_cancel, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.btn_cancel:
                cancelDialog();
                break;
            case R.id.btn_ok:
                // With no handler, OK does nothing and the dialog stays open, because the dismiss
                // is inside this check.
                if(handler!=null&&adapter!=null){
                    Message msg=handler.obtainMessage();
                    msg.what=4;
                    msg.obj=adapter.getData();
                    // sendMessage only queues, so the caller handles the data later on the
                    // handler's thread, after this click and the dismiss complete.
                    handler.sendMessage(msg);
                    cancelDialog();
                }
                break;
        }
    }
}
