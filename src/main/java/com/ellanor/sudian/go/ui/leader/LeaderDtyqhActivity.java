/*
 * Shows the orders found for a take code, payDay and userId passed in the launching intent, as one
 * list in which each order is split into a top row, a goods row and a bottom row. initData reads
 * the extras and calls refresh, which asks OrderPresenter to load; the presenter answers through
 * update with a key string. On the list key, update rebuilds the rows, creates or refreshes the
 * adapter and toggles the empty-state layout. The adapter gets the handler with code 10 to ask for
 * more, and other keys reload after a pickup or open a logistics screen.
 */
package com.ellanor.sudian.go.ui.leader;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.OrderAdapter;
import com.ellanor.sudian.adapter.OrderItemBottom;
import com.ellanor.sudian.adapter.OrderItemGoods2;
import com.ellanor.sudian.adapter.OrderItemTop;
import com.ellanor.sudian.go.ui.order.MultipeBagLogisticsActivity;
import com.ellanor.sudian.model.api.OrderBean;
import com.ellanor.sudian.model.api.OrderGoodBean;
import com.ellanor.sudian.model.go.LogisticsDetial;
import com.ellanor.sudian.model.local.OrderModel;
import com.ellanor.sudian.presenter.OrderPresenter;
import com.ellanor.sudian.ui.order.LogisticsDetailActivity;
import com.ellanor.sudian.ui.widget.MyListView;
import com.ellanor.sudian.ui.widget.OrderContent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

public class LeaderDtyqhActivity extends BaseLangActivity<OrderPresenter> {
    @BindView(R.id.lv_order)
    MyListView lv_order;
    @BindView(R.id.rl_nodata)
    RelativeLayout rl_nodata;
    @BindView(R.id.iv_no_data)
    ImageView iv_no_data;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;

    /**
     * Copied from the intent in initData and may stay null; all three are sent unchanged with
     * every findTradeByTakeCode call.
     */
    private String payDay,userId,tradeCode;
    /**
     * status and type are never reassigned in this class; they go to the adapter and to every row
     * built by getOrderContents.
     */
    private String status = "6";
    private int type = 3;
    /**
     * Created on the first result and then reused, so the adapter always holds this same list
     * object.
     */
    private List<OrderContent> orderContentList;
    private OrderAdapter orderAdapter;

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that creates
     * the activity; the adapter posts code 10 to it.
     */
    private android.os.Handler handler = new android.os.Handler()
    {
        public void handleMessage(Message msg)
        {
            // Loads more only while the presenter reports haveMore; refresh(true) also skips the
            // wait dialog.
            if ((msg.what == 10) && (LeaderDtyqhActivity.this.presenter.haveMore)) {
                LeaderDtyqhActivity.this.refresh(true);
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void initView() {
        initLoading();
        initTitleBar(true,"待团员取货");
        // The empty-state text and image are set once here, so update only has to switch
        // rl_nodata's visibility.
        tv_no_data.setVisibility(View.VISIBLE);
        tv_no_data.setText("您还没有相关的订单噢～");
        iv_no_data.setImageResource(R.mipmap.icon_no_leader_def);
    }

    @Override
    public void initPresenter() {
        presenter = new OrderPresenter(this, OrderModel.class);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if(intent!=null){
            payDay = intent.getStringExtra("payDay");
            userId = intent.getStringExtra("userId");
            tradeCode = intent.getStringExtra("tradeCode");
        }
        refresh(false);
    }

    @Override
    public void update(Observable observable, Object data) {
        if ("findTradeByTakeCode".equals(data)) {
            if(orderContentList == null){
                orderContentList = new ArrayList<>();
            }
            // Clearing and refilling, rather than replacing the list, keeps the instance the
            // adapter already holds, so notifyDataSetChanged shows the new rows.
            orderContentList.clear();
            orderContentList.addAll(getOrderContents(presenter.model.getOrderBeanList()));
            // The first result builds the adapter with fromType 1 and the handler; later results
            // only push type and status again and notify.
            if(orderAdapter == null){
                orderAdapter = new OrderAdapter(this,orderContentList,status,type,presenter);
                orderAdapter.setFromType(1);
                orderAdapter.setHandler(handler,10);
                lv_order.setAdapter(orderAdapter);
            }else{
                orderAdapter.setOrderType(type);
                orderAdapter.setStatus(status);
                orderAdapter.notifyDataSetChanged();
            }
            // Every order adds at least a top and a bottom row, so zero rows means the model
            // returned no orders.
            if(orderContentList.size()>0){
                rl_nodata.setVisibility(View.GONE);
            }else{
                rl_nodata.setVisibility(View.VISIBLE);
            }
        }else if("reqLeaderSureTake".equals(data)){
            // After a pickup is confirmed the whole list is reloaded with the wait dialog shown.
            refresh(false);
        }else if("reqLogisticsDetail".equals(data)){
            List<LogisticsDetial> list = presenter.model.getLogistMap();
            // With fewer than two logistics entries the single-detail screen gets the first one;
            // two or more go as one Serializable list to the multi-package screen.
            if(list.size()<2){
                Intent intent = new Intent(this, LogisticsDetailActivity.class);
                intent.putExtra("logistics", list.get(0));
                ActivityUtil.getInstance().start(this,intent);
            }else{
                Intent intent = new Intent(this, MultipeBagLogisticsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("logisticsList", (Serializable) list);
                intent.putExtras(bundle);
                ActivityUtil.getInstance().start(this,intent);
            }
        }
    }

    /**
     * Flattens orders into rows in order top, goods, bottom; only the first top row gets true for
     * i==0. A null list is treated as empty. Example: two orders, each with one visible goods
     * list, give six rows.
     */
    private List<OrderContent> getOrderContents(List<OrderBean> orderBeanList) {
        List<OrderContent> orderContentList = new ArrayList<>();
        if(orderBeanList==null) {
            orderBeanList = new ArrayList<>();
        }
        for (int i =0;i<orderBeanList.size();i++) {
            OrderBean orderContent = orderBeanList.get(i);
            OrderItemTop orderItemTop = new OrderItemTop(orderContent,i==0,this.type);
            orderItemTop.setFromType(1);
            orderContentList.add(orderItemTop);
            int sellCount = 0;
            // Visible orders get one goods row for the whole goods list, or none when the list is
            // null, in which case sellCount stays 0.
            if(!orderContent.isIfHideBuy()) {
                if (orderContent.getGoodsList() != null) {
                    OrderItemGoods2 orderItemGoods = new OrderItemGoods2(this, orderContent, orderContent.getGoodsList(),orderContent.getHideCount(), type);
                    orderItemGoods.setFromType(1);
                    orderContentList.add(orderItemGoods);
                    // Sums every item's sellCount and marks the row last on the final item; items
                    // selling 2, 1 and 4 give sellCount 7. An empty list never calls setLast.
                    for (int j = 0; j < orderContent.getGoodsList().size(); j++) {
                        sellCount += orderContent.getGoodsList().get(j).getSellCount();
                        if (j==(orderContent.getGoodsList().size()-1)) {
                            orderItemGoods.setLast(true);
                        }
                    }
                }
            }else{
                // Hidden orders get a goods row with no item list, are always marked last, and
                // take their count from getHideCount.
                OrderItemGoods2 orderItemGoods = new OrderItemGoods2(this, orderContent, null,orderContent.getHideCount(), type);
                orderContentList.add(orderItemGoods);
                sellCount = orderContent.getHideCount();
                orderItemGoods.setLast(true);
            }
            // The bottom row receives the total computed above.
            OrderItemBottom orderItemBottom = new OrderItemBottom(orderContent, sellCount, status, type, presenter);
            orderItemBottom.setFromType(1);
            orderContentList.add(orderItemBottom);
        }
        return orderContentList;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK; only request code 300 with that result triggers a reload.
        if (resultCode == -1 &&
                 requestCode == 300) {
            refresh(false);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * isNew false shows the wait dialog, as on first load and reloads; the handler's paging calls
     * pass true. Nothing happens while presenter is null.
     */
    public void refresh(boolean isNew) {
        if(presenter!=null){
            if(!isNew) {
                showWaitDialog();
            }
            presenter.findTradeByTakeCode(isNew,payDay,userId,tradeCode);
        }
    }
    @Override
    public void refreshNet() {
        // Reloads the list from the start after the base class handles the network retry.
        super.refreshNet();
        refresh(false);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_leader_dtyqh;
    }
}
