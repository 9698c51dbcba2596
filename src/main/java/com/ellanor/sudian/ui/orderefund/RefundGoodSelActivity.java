/*
 * Shows the goods of a parent order as a checkable list so the user can choose which ones to put
 * into an after-sales application. The order id, its status and the goods list come in through the
 * intent in initData. The adapter reports the select-all state through the handler, and the
 * select-all row pushes that state back into the adapter. goNext forwards the chosen goods to
 * ApplyRefundTypeActivity for a result, and a successful result closes this screen with RESULT_OK
 * so the success reaches the screen that opened it.
 */
package com.ellanor.sudian.ui.orderefund;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.ToastUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.orderefund.RefundGoodSelAdapter;
import com.ellanor.sudian.model.api.OrderGoodBean;
import com.ellanor.sudian.model.local.RefundModel;
import com.ellanor.sudian.presenter.RefundPresenter;

import java.util.List;
import java.util.Observable;

/**
 * @描述: 售后/申请售后/选择申请商品列表
 */
@Deprecated
public class RefundGoodSelActivity extends BaseLangActivity<RefundPresenter> {

    @BindView(R.id.lv_good) ListView lv_good;  //商品列表
    @BindView(R.id.cb_check_all) CheckBox cb_check_all;  //全选
    @BindView(R.id.ll_check_all) LinearLayout ll_check_all;

    private long    tradeId;       // 父订单ID
    private int     tradeStatus;   // 父订单状态
    private List<OrderGoodBean> orderGoodBeanList;

    /**
     * Request code used to match the result of ApplyRefundTypeActivity in onActivityResult.
     */
    private final int REQ_REFUND = 100;//跳申请售后
    private RefundGoodSelAdapter adapter;
    @Override
    public void initView() {
        initTitleBar(true, "选择商品列表");

        // The whole row toggles the checkbox, and the new state is passed on to the adapter; the
        // adapter check matters because the adapter is created later, in initData.
        ll_check_all.setOnClickListener(v->{
            cb_check_all.setChecked(!cb_check_all.isChecked());
            if (adapter != null)
            adapter.setCheckAll(cb_check_all.isChecked());
        });
    }

    @Override
    public void initPresenter() {
        presenter = new RefundPresenter(this, RefundModel.class);
    }


    @Override
    public void initData() {
        // With no intent, the id and status keep their default value of 0 and the goods list stays
        // null, and a null list is still handed to the adapter.
        Intent intent = getIntent();
        if (intent != null) {
            tradeStatus     = intent.getIntExtra("tradeStatus", 0); //父订单的状态
            tradeId         = intent.getLongExtra("tradeId", 0);    //父订单号
            orderGoodBeanList    = (List<OrderGoodBean>) intent.getSerializableExtra("orderGoodBeanList"); //需要退货退款的商品
        }
        adapter = new RefundGoodSelAdapter(this, orderGoodBeanList, handler);
        lv_good.setAdapter(adapter);//适配器
    }

    // 适配器通知全选状态：0 取消全选，1 全选
    private Handler handler = new Handler() {
        // Message 0 clears the select-all box and message 1 sets it; any other what value leaves
        // it as it is.
        @Override
        public void handleMessage(Message msg) {
            switch(msg.what) {
                case 0:
                    cb_check_all.setChecked(false);
                    break;
                case 1:
                    cb_check_all.setChecked(true);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @OnClick(R.id.tv_sure)
    public void goNext(){
        // Returns quietly if initData has not created the adapter yet.
        if (adapter == null){
            return;
        }
        // An empty selection shows a toast and does not leave the screen.
        if (adapter.getRefundList().size() == 0) {
            ToastUtil.show(this, "请选择商品");
            return;
        }
        Intent intent = new Intent(RefundGoodSelActivity.this, ApplyRefundTypeActivity.class);
        //带着父订单信息和选中的商品列表
        intent.putExtra("tradeStatus", tradeStatus);
        intent.putExtra("tradeId", tradeId);
        Bundle bundle = new Bundle();
        // Only the goods the user selected are sent on, not the full list received in the intent.
        bundle.putSerializable("orderGoodBeanList", adapter.getRefundList());
        intent.putExtras(bundle);
        ActivityUtil.getInstance().startResult(RefundGoodSelActivity.this, intent, REQ_REFUND);
    }

    /**
     * A result counts only when it has RESULT_OK and our request code; the data from the next
     * screen is passed back unchanged before this screen exits.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && requestCode == REQ_REFUND) {
            //申请成功后关闭该界面
            ActivityUtil.getInstance().exitResult(RefundGoodSelActivity.this, data, RESULT_OK);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public int getLayoutId() {return R.layout.activity_refund_good_sel;}

    /**
     * The presenter's notifications are ignored, because this screen makes no requests of its own.
     */
    @Override
    public void update(Observable o, Object arg) {
    }
}
