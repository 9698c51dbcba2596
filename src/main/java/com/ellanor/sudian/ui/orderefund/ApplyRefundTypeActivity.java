/*
 * Shows the goods of an order for which a refund is being requested and lets the user pick one of
 * two refund kinds, each of which opens ApplyRefundActivity. initData reads tradeStatus, tradeId
 * and the OrderGoodBean list from the launching intent. It then shows a horizontal list for
 * several goods, a single detailed row for one item, or neither for none. goJTK and goTHTK forward
 * those same values plus a refundType of 2 or 1 and start the next screen for a result.
 * onActivityResult hands a successful result straight back to this screen's own caller.
 */
package com.ellanor.sudian.ui.orderefund;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.orderefund.RefundProductAdapter;
import com.ellanor.sudian.model.api.OrderGoodBean;
import com.ellanor.sudian.presenter.RefundPresenter;
import com.ellanor.sudian.util.BBCUtil;

import java.util.ArrayList;
import java.util.Observable;

@Deprecated
public class ApplyRefundTypeActivity extends BaseLangActivity<RefundPresenter> {

    /**
     * These fields are filled by ApplyRefundTypeActivity_ViewBinding from the layout; they hold
     * null before binding and after unbind.
     */
    @BindView(R.id.rv_product_list)
    RecyclerView rv_product_list;
    @BindView(R.id.ll_order_good)
    LinearLayout ll_order_good;
    @BindView(R.id.iv_goods_image)
    ImageView iv_goods_image;
    @BindView(R.id.tv_orderitemitem_name)
    TextView tv_orderitemitem_name;
    @BindView(R.id.tv_orderitemitem_nametip)
    TextView tv_orderitemitem_nametip;
    @BindView(R.id.tv_goodprice)
    TextView tv_goodprice;
    @BindView(R.id.tv_orderitemitem_num)
    TextView tv_orderitemitem_num;
    private RefundProductAdapter adapter;

    /**
     * tradeStatus and tradeId default to 0 when the intent lacks them. They are never interpreted
     * here, only forwarded to ApplyRefundActivity.
     */
    private int tradeStatus;
    private long tradeId;//订单ID
    /**
     * This list is shared with the adapter when there is more than one item, and it is re-sent
     * unchanged to ApplyRefundActivity.
     */
    private ArrayList<OrderGoodBean> orderGoodBeanList;
    /**
     * Observer callback left empty, so notifications from any observed model are ignored.
     */
    @Override
    public void update(Observable o, Object arg) {

    }

    @Override
    public void initView() {
        initTitleBar(true,"申请退款");
        // A horizontal layout makes several goods scroll sideways. MyItemDecoration adds the gap
        // after each item.
        LinearLayoutManager llmanageLeft = new LinearLayoutManager(this);
        llmanageLeft.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_product_list.setLayoutManager(llmanageLeft);
        rv_product_list.addItemDecoration(new MyItemDecoration());
    }

    @Override
    public void initData() {
        Intent mIntent = getIntent();
        if (mIntent != null) {
            tradeStatus = mIntent.getIntExtra("tradeStatus", 0);
            tradeId = mIntent.getLongExtra("tradeId", 0);
            orderGoodBeanList = (ArrayList<OrderGoodBean>) mIntent.getSerializableExtra("orderGoodBeanList");
        }
        // Example: two goods show the RecyclerView with a RefundProductAdapter and hide the single
        // row. One item fills the single row from element 0 and hides the list. An empty list
        // hides both.
        if (orderGoodBeanList.size() > 1){
            ll_order_good.setVisibility(View.GONE);
            rv_product_list.setVisibility(View.VISIBLE);
            adapter = new RefundProductAdapter(this,orderGoodBeanList);
            rv_product_list.setAdapter(adapter);
        }else if(orderGoodBeanList.size()==1){
            ll_order_good.setVisibility(View.VISIBLE);
            rv_product_list.setVisibility(View.GONE);
            OrderGoodBean orderItem = orderGoodBeanList.get(0);
            ImageLoadUtils.doLoadImageUrl(iv_goods_image, orderItem.getGoodsImgUrl());
            tv_orderitemitem_name.setText(orderItem.getTradeName());
            // The tip starts from the unit, and the rate is appended only when goodsTax is above
            // 0. A zero or negative rate leaves just the unit.
            String tip = orderItem.getUnit();
            if (orderItem.getGoodsTax() > 0) {
                tip += " 税率:" + BBCUtil.getBFB(orderItem.getGoodsTax());
            }
            tv_orderitemitem_nametip.setText(tip);
            // The price gets a "¥" prefix on BBCUtil's formatted value, and the count is shown as
            // "X" plus the number, so a num of 3 reads "X3".
            tv_goodprice.setText("¥" + BBCUtil.getDoubleFormat(orderItem.getSellPrice()));
            tv_orderitemitem_num.setText("X" + orderItem.getNum());
        }else {
            ll_order_good.setVisibility(View.GONE);
            rv_product_list.setVisibility(View.GONE);
        }
    }

    /**
     * Sends refundType 2; goTHTK sends 1, and otherwise the two intents are identical. The list
     * travels as a Serializable in a Bundle, matching the getSerializableExtra read in initData.
     */
    @OnClick(R.id.rl_jtk)
    public void goJTK() {
        Intent intent = new Intent(this, ApplyRefundActivity.class);
        intent.putExtra("tradeStatus", tradeStatus);
        intent.putExtra("refundType",2);
        intent.putExtra("tradeId", tradeId);
        Bundle bundle=new Bundle();
        bundle.putSerializable("orderGoodBeanList", orderGoodBeanList);
        intent.putExtras(bundle);
        ActivityUtil.getInstance().startResult(this, intent,REQ_REFUND);
    }

    @OnClick(R.id.rl_thtk)
    public void goTHTK() {
        Intent intent = new Intent(this, ApplyRefundActivity.class);
        intent.putExtra("tradeStatus", tradeStatus);
        intent.putExtra("refundType",1);
        intent.putExtra("tradeId", tradeId);
        Bundle bundle=new Bundle();
        bundle.putSerializable("orderGoodBeanList", orderGoodBeanList);
        intent.putExtras(bundle);
        ActivityUtil.getInstance().startResult(this, intent, REQ_REFUND);
    }

    /**
     * Request code 100, matched in onActivityResult. As an instance field initializer it is set at
     * construction, before any click handler can use it.
     */
    private final int REQ_REFUND=100;

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_refund_type;
    }

    /**
     * Only an OK result for REQ_REFUND is forwarded: the child's data and RESULT_OK are handed to
     * ActivityUtil.exitResult for this screen's caller. Cancels and other request codes fall
     * through to super unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(resultCode==RESULT_OK && requestCode==REQ_REFUND){
            ActivityUtil.getInstance().exitResult(ApplyRefundTypeActivity.this,data,RESULT_OK);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Puts a right offset equal to the view_toview_two dimension after every item, including the
     * last. getDimension returns pixels as a float, which is truncated to int.
     */
    private class MyItemDecoration extends RecyclerView.ItemDecoration{
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.set(0, 0, (int)getResources().getDimension(R.dimen.view_toview_two), 0);
        }
    }
}
