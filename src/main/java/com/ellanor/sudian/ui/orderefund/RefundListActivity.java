/*
 * Lists the user's after-sales orders and reloads them when the activity starts, on
 * pull-to-refresh, on network retry and when a started screen reports success. Each reload goes
 * through RefundPresenter.reqRefundList, and the presenter then calls update. update reads the
 * orders from presenter.model and flattens each one into a header row, one row per refunded good
 * and a footer row for OrderefundAdapter. It also switches the empty-data view on or off according
 * to the row count.
 */
package com.ellanor.sudian.ui.orderefund;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.orderefund.OrderefundAdapter;
import com.ellanor.sudian.adapter.orderefund.OrderefundItemBottom;
import com.ellanor.sudian.adapter.orderefund.OrderefundItemGoods;
import com.ellanor.sudian.adapter.orderefund.OrderefundItemTop;
import com.ellanor.sudian.model.api.OrderGoodBean;
import com.ellanor.sudian.model.api.RefundOrderBean;
import com.ellanor.sudian.model.local.RefundModel;
import com.ellanor.sudian.presenter.RefundPresenter;
import com.ellanor.sudian.ui.widget.MyListView;
import com.ellanor.sudian.ui.widget.OrderContent;
import com.ellanor.sudian.ui.widget.swipe.RefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

/**
 * @描述: 售后列表
 */
@Deprecated
public class RefundListActivity extends BaseLangActivity<RefundPresenter> {

    @BindView(R.id.lv_order) MyListView lv_order;     // 售后列表
    @BindView(R.id.m_refersh) RefreshLayout  mRefersh; // 下拉刷新
    /**
     * Spins the loading icon in the pull-to-refresh header; it is started in onRefresh and stopped
     * from update.
     */
    private ObjectAnimator animator;
    @BindView(R.id.rl_nodata) RelativeLayout    rl_nodata; //空数据显示
    @BindView(R.id.tv_no_data) TextView             tv_no_data;
    @BindView(R.id.iv_no_data) ImageView            iv_no_data;

    /**
     * The same list instance is kept across reloads and filled again in place, so the adapter
     * created on the first load keeps working on it.
     */
    private List<OrderContent> orderContentList;
    private OrderefundAdapter adapter;

    /**
     * Public so that a screen started for a result can use this code; a matching RESULT_OK
     * triggers a reload.
     */
    public static final int REQ_REFUND = 100;

    @Override
    public void initView() {
        initTitleBar(true,"售后");
        initLoading();
        // The header is inflated with no parent, and its loading icon is the target of a full 0 to
        // 360 degree rotation.
        View hearderView = LayoutInflater.from(this).inflate(R.layout.include_loading,null,false);
        animator = ObjectAnimator.ofFloat(hearderView.findViewById(R.id.iv_loading_top),"rotation",0f,360f);
        mRefersh.setRefreshHeader(hearderView);
        if (mRefersh != null) {
            mRefersh.setRefreshListener(new RefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // A pull starts the spinner and sends the same request as the first load, with
                    // two empty strings and false.
                    mRefersh.startAnim(animator);
                    if (presenter != null)
                        presenter.reqRefundList("", "", false);
                }
            });
        }
        // The empty-state text and image are set once here; update then only shows or hides their
        // container.
        tv_no_data.setVisibility(View.VISIBLE);
        tv_no_data.setText("您还没有相关的售后订单噢～");
        iv_no_data.setImageResource(R.mipmap.order_no_data);
    }

    @Override
    public void initPresenter() {
        presenter = new RefundPresenter(this, RefundModel.class);
    }

    @Override
    public void initData(){
        // The wait dialog is shown before the first request.
        showWaitDialog();
        presenter.reqRefundList("", "", false);//请求售后列表
    }

    @Override
    public void update(Observable o, Object arg) {
        // Every notification ends the refresh gesture, whatever arg is, and stops the spinner
        // after a fixed 3000 ms delay, not when the data arrives.
        mRefersh.refreshComplete();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mRefersh.stopAnim(animator);
            }
        },3000);
        // Only the reqRefundList notification rebuilds the list; other values of arg just end the
        // refresh.
        if ("reqRefundList".equals(arg)) { //售后列表
            if (orderContentList == null)
                orderContentList = new ArrayList<>();
            // The list is cleared before addAll, so a reload replaces the old rows instead of
            // appending to them.
            orderContentList .clear();
            orderContentList .addAll(getOrderContents(presenter.model.getOrderBeanList()));

            // The adapter is created on the first load; after that, notifyDataSetChanged redraws
            // the refilled list.
            if (adapter == null) {
                adapter = new OrderefundAdapter(this, orderContentList, presenter, "");
                lv_order.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
            //判断是否有数据
            if (orderContentList.size() > 0) {
                rl_nodata.setVisibility(View.GONE);
            }else{
                rl_nodata.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 将售后订单拆成列表项：头部、商品、底部
     */
    private List<OrderContent> getOrderContents(List<RefundOrderBean> orderBeanList) {
        // For example, two orders with 2 and 1 refunded goods give Top, Goods, Goods, Bottom, Top,
        // Goods, Bottom, which is 7 rows. A null input gives an empty list.
        List<OrderContent> orderContentList = new ArrayList<>();
        if (orderBeanList == null)
            orderBeanList = new ArrayList<>();
        for (int i = 0; i < orderBeanList.size(); i++) {
            RefundOrderBean orderBean = orderBeanList.get(i);
            orderContentList.add(new OrderefundItemTop(orderBean));
            // Each order is expected to carry a non-null goods list; each goods row also gets the
            // order id of its parent order.
            for (int j = 0; j < orderBean.getRefundGoods().size(); j++) {
                OrderGoodBean orderGoodBean = orderBean.getRefundGoods().get(j);
                orderContentList.add(new OrderefundItemGoods(orderGoodBean, orderBean.getId()));
            }
            orderContentList.add(new OrderefundItemBottom(orderBean));
        }
        return orderContentList;
    }

    @Override
    public void refreshNet() {
        // A network retry shows the wait dialog again before it sends the same request as the
        // first load.
        super.refreshNet();
        showWaitDialog();
        presenter.reqRefundList("", "", false);//请求售后列表
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads without the wait dialog after a successful result with our request code.
        if (resultCode == RESULT_OK && requestCode == REQ_REFUND) {
            presenter.reqRefundList("", "", false);//请求售后列表
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public int getLayoutId() {return R.layout.activity_refund_list;}

}
