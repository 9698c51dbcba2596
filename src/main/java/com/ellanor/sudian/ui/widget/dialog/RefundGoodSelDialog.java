/*
 * Shows a dialog listing order goods with check marks. On OK, the checked good is passed to
 * RefundGoodSelI.executeOk and the dialog is dismissed; cancel dismisses it without a callback.
 * The constructor builds and shows the dialog unless the activity is already destroyed. The list
 * height is chosen from the number of goods.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.test.andlang.util.ToastUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.orderefund.RefundGoodAdapter;
import com.ellanor.sudian.model.api.OrderGoodBean;
import com.ellanor.sudian.myinterface.RefundGoodSelI;

import java.util.ArrayList;
import java.util.List;

public class RefundGoodSelDialog {
    private Activity context;
    private Dialog overdialog;
    @BindView(R.id.lv_refundgood_sel)
    ListView lv_refundgood_sel;
    private List<OrderGoodBean> refundGoods;
    private RefundGoodAdapter refundGoodAdapter;
    private RefundGoodSelI refundGoodSelI;

    public RefundGoodSelDialog(Activity context, List<OrderGoodBean> refundGoods, RefundGoodSelI refundGoodSelI) {
        this.context = context;
        this.refundGoods = refundGoods;
        this.refundGoodSelI = refundGoodSelI;
        initView();

    }

    private void initView() {
        // When the activity is destroyed, nothing is built, so overdialog, the list field and the
        // adapter stay null. Later calls then only hit the null checks.
        if(context.isDestroyed()){
            return;
        }

        View view = View.inflate(context, R.layout.dialog_refund_goodsel, null);
        ButterKnife.bind(this, view);
        overdialog = new Dialog(context, R.style.dialog_lhp2);
        overdialog.setContentView(view);
        // A null list becomes an empty one so the adapter and ok() can work on it. With zero goods
        // the shorter listview_height3 branch is taken.
        if(refundGoods==null)refundGoods = new ArrayList<>();
        refundGoodAdapter = new RefundGoodAdapter(context,refundGoods);
        refundGoodAdapter.showCheck();
        lv_refundgood_sel.setAdapter(refundGoodAdapter);
        // Two or more goods use listview_height4. Zero or one good uses listview_height3.
        if(refundGoodAdapter.getCount() > 1){
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) lv_refundgood_sel.getLayoutParams();
            lp.height = (int) context.getResources().getDimension(R.dimen.listview_height4);
            lv_refundgood_sel.setLayoutParams(lp);
        }else{
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) lv_refundgood_sel.getLayoutParams();
            lp.height = (int) context.getResources().getDimension(R.dimen.listview_height3);
            lv_refundgood_sel.setLayoutParams(lp);
        }



        showDialog();
    }


    public void showDialog() {

        // Nothing is shown for an activity that is finishing.
        if (context.isFinishing())return;
        if (overdialog != null) {
            overdialog.show();
            Window window = overdialog.getWindow();
            Display display = context.getWindowManager().getDefaultDisplay();

            WindowManager.LayoutParams lp = window.getAttributes();
            View d = window.getDecorView();
            d.setPadding(0, 0, 0, 0);//消除边距
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // The width is 85% of the display width, so 1080 px gives 918. The height wraps the
            // content.
            lp.width = (int) (display.getWidth() * 0.85);
            window.setAttributes(lp);
        }
    }

    public void cancelDialog() {
        if (overdialog != null) {
            overdialog.dismiss();
        }
    }


    @OnClick(R.id.dialog_ok_btn)
    public void ok() {
        if(refundGoodAdapter!=null){
            // A negative position means no good is checked. The toast asks the user to pick one,
            // and the dialog stays open because of the early return.
            int checkPosition = refundGoodAdapter.getSelectCheck();
            if(checkPosition<0){
                ToastUtil.show(context,"请选择申请售后的商品");
                return;
            }
            //回掉
            if(refundGoods != null && refundGoods.size()>checkPosition){
                if(refundGoodSelI!= null){
                    refundGoodSelI.executeOk(refundGoods.get(checkPosition));
                }
            }

        }
        cancelDialog();
    }

    @OnClick(R.id.dialog_cancel_btn)
    public void cancel() { cancelDialog(); }

}
