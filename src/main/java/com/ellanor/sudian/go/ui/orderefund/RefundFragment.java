/*
 * Shows one refund-order tab as a scrolling list. On the first load, on pull-to-refresh and on
 * refresh(), it asks the presenter for refund orders using the tab's status and a role code, "2"
 * when ifFromLeader is set and "1" otherwise. The presenter answers through update with
 * "reqRefundList". update then flattens presenter.model's orders into header, goods and footer
 * rows, held in one list that is shared with one adapter. Both fragment arguments are read in
 * initView and reused by every request, so they must be set before the fragment is shown.
 */
package com.ellanor.sudian.go.ui.orderefund;

import android.animation.ObjectAnimator;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.andlangutil.BaseLangFragment;
import com.example.test.andlang.util.imageload.GlideUtil;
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

public class RefundFragment extends BaseLangFragment<RefundPresenter> {

    private OrderefundAdapter adapter;
    /**
     * Request code 100, the same value that RefundListActivityNew checks in onActivityResult.
     */
    public static final int REQ_REFUND = 100;
    private ObjectAnimator animator;
    //refresh start
    @BindView(R.id.m_refersh)
    RefreshLayout mRefersh;
    //refresh end

    @BindView(R.id.lv_order)
    MyListView lv_order;
    /**
     * Shared with the adapter: update clears and refills this same instance, so
     * notifyDataSetChanged is enough for the adapter to see the new rows.
     */
    private List<OrderContent> orderContentList;

    /**
     * Filter sent with every request: the hosting activity passes "" for the all tab and "1", "2"
     * or "3" for the others.
     */
    private String status;

    private boolean ifFromLeader;


    @BindView(R.id.rl_nodata)
    RelativeLayout rl_nodata;
    @BindView(R.id.iv_no_data)
    ImageView iv_no_data;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;

    @Override
    public void initView() {
        // getArguments() must not be null here; RefundListActivityNew puts both keys into a Bundle
        // before the fragment is attached.
        status = getArguments().getString("status");
        ifFromLeader = getArguments().getBoolean("ifFromLeader");
        initLoading();
        // refresh start
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.include_loading, null);
        headerView.setBackgroundResource(R.color.colorBackGroud);
        ImageView iv_loading_top = (ImageView) headerView.findViewById(R.id.iv_loading_top);
        GlideUtil.getInstance().displayLocGif(activity,R.mipmap.icon_21goloading,iv_loading_top);
        mRefersh.setRefreshHeader(headerView);
        // A pull only plays the header animation and repeats the same request; the header is
        // closed later from update.
        if(mRefersh!=null) {
            mRefersh.setRefreshListener(new RefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    mRefersh.startAnim(animator);
                    if(presenter != null) {
                        presenter.reqRefundList(status, ifFromLeader ? "2" : "1", false);
                    }
                }
            });
        }
        //refresh end

        tv_no_data.setVisibility(View.VISIBLE);
        iv_no_data.setImageResource(R.mipmap.icon_no_leader_def);
        if(ifFromLeader){
            tv_no_data.setText("暂无团员售后订单～");
        }else {
            tv_no_data.setText("您还没有相关的售后订单噢～");
        }
    }

    @Override
    public void initPresenter() {
        presenter = new RefundPresenter(this, (BaseLangActivity)getActivity(),RefundModel.class);
    }

    @Override
    public void initData() {
        // The wait dialog is shown only for this first load; later reloads rely on the pull header
        // instead.
        activity.showWaitDialog();
        presenter.reqRefundList(status, ifFromLeader?"2":"1", false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.content_refund_list;
    }

    /**
     * RefundListActivityNew.refreshFragment calls this when a tab is stale; it repeats the request
     * without showing the wait dialog.
     */
    public void refresh(){
        if(presenter!=null){
            presenter.reqRefundList(status, ifFromLeader?"2":"1", false);
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        // Every notification closes the pull header one second later, whatever arg is. The Handler
        // binds to the calling thread's Looper, so update must run on a thread that has one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mRefersh.refreshComplete();
            }
        }, 1000);

        // Only this key rebuilds the rows; any other notification just closes the header.
        if ("reqRefundList".equals(arg)) {
            if(orderContentList == null){
                orderContentList = new ArrayList<>();
            }
            orderContentList.clear();
            orderContentList.addAll(getOrderContents(presenter.model.getOrderBeanList()));
            // The adapter is created once, with the shared list, the status and the role. Later
            // results only notify it.
            if(adapter == null) {
                adapter = new OrderefundAdapter(getActivity(), orderContentList, presenter,status);
                adapter.setIfFromLeader(ifFromLeader);
                lv_order.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
            // The empty-state panel follows the row count, so an order list that was null or empty
            // shows it.
            if(orderContentList.size()>0){
                rl_nodata.setVisibility(View.GONE);
            }else {
                rl_nodata.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Turns each order into one header row, one row per refunded good and one footer row. For
     * example, orders with 2 and 1 goods give Top, Goods(first), Goods, Bottom, Top, Goods(first),
     * Bottom, which is 7 rows. A null list gives no rows.
     */
    private List<OrderContent> getOrderContents(List<RefundOrderBean> refundOrderBeanList) {
        List<OrderContent> orderContentList = new ArrayList<>();
        if(refundOrderBeanList == null){
            refundOrderBeanList = new ArrayList<>();
        }
        for (int i = 0; i < refundOrderBeanList.size(); i++){
            RefundOrderBean orderBean = refundOrderBeanList.get(i);

            //top
            OrderefundItemTop orderefundItemTop = new OrderefundItemTop(orderBean);
            orderefundItemTop.setIfFromLeader(ifFromLeader);
            orderContentList.add(orderefundItemTop);

            //goods
            for (int j = 0; j < orderBean.getRefundGoods().size(); j++){
                OrderGoodBean good = orderBean.getRefundGoods().get(j);
                // Each goods row carries the order id and the whole order bean, so it can act for
                // its order without looking back at the header row.
                OrderefundItemGoods orderefundItemGoods = new OrderefundItemGoods(good,orderBean.getId());
                orderefundItemGoods.setOrderBean(orderBean);
                orderefundItemGoods.setIfFromLeader(ifFromLeader);
                // Only the first good of each order is flagged, which lets its row look different
                // from the goods that follow.
                orderefundItemGoods.setFirstOne(j == 0);
                orderContentList.add(orderefundItemGoods);
            }

            //bottom
            OrderefundItemBottom orderefundItemBottom = new OrderefundItemBottom(orderBean);
            orderefundItemBottom.setIfFromLeader(ifFromLeader);
            orderContentList.add(orderefundItemBottom);
        }
        return orderContentList;
    }
}
