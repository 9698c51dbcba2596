/*
 * Lists a leader's trades that are waiting for receipt, lets the user tick goods, and confirms
 * receipt of the ticked goods in one request. refreshNet asks the presenter for the trade list,
 * filtered by searchKey and payDay, and for the leader info. update handles each reply by its tag
 * string. The goods objects in leaderQrshBean hold the shared state: the adapter, the select-all
 * checkbox, the total on the button and the submit payload all read the checked flag on each
 * OrderGoodBean. Messages with the HANDLE_CHECK code make the activity recompute select-all and
 * the total from those flags.
 */
package com.ellanor.sudian.go.ui.leader;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.ButtonUtil;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.widget.editview.CleanableEditText;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.go.leader.LeaderQrshAdapter;
import com.ellanor.sudian.model.api.LeaderQrshBean;
import com.ellanor.sudian.model.api.OrderBean;
import com.ellanor.sudian.model.api.OrderGoodBean;
import com.ellanor.sudian.model.go.LeaderInfoBean;
import com.ellanor.sudian.model.go.LeaderModel;
import com.ellanor.sudian.model.local.TradeSkuVO;
import com.ellanor.sudian.presenter.go.LeaderPresenter;
import com.ellanor.sudian.ui.widget.dialog.LeaderQrshDialog;
import com.ellanor.sudian.util.BBCUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

public class LeaderQrshActivity extends BaseLangActivity<LeaderPresenter> {
    @BindView(R.id.lv_qrsh)
    ListView lv_qrsh;
    @BindView(R.id.cb_check_all)
    CheckBox cb_check_all;
    @BindView(R.id.tv_qrsh_btn)
    TextView tv_qrsh_btn;

    private LeaderQrshAdapter leaderQrshAdapter;
    //头布局控件
    private HeaderViewHolder headerViewHolder;
    /**
     * Holds the latest trade reply. Each walk over trades and goods null-checks this bean, its
     * trade list and each goods list.
     */
    private LeaderQrshBean leaderQrshBean;
    /**
     * Read once from the launching intent. It is sent with every trade request and shown in the
     * header.
     */
    private String payDay;
    public static final int HANDLE_CHECK = 88;//点击item进行合计
    private LeaderInfoBean leaderInfoBean;
    /**
     * Null until the first search, so the first request from initData sends null. After that it
     * holds the trimmed query or an empty string.
     */
    private String searchKey;

    /**
     * On HANDLE_CHECK it first brings select-all in line with the goods, then recounts the button
     * total from ticked goods only. Other message codes go only to the default handling.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == HANDLE_CHECK) {
                checkAll();

                countGoodNum(false);
            }

            super.handleMessage(msg);
        }
    };

    @Override
    public void initView() {
        initLoading();
        initTitleBar(true, "待确认收货");
        // Inflated without a parent and added as a list header, so the search box, the totals and
        // the no-data panel scroll with the trades. update shows or hides the panel.
        View headView = LayoutInflater.from(this).inflate(R.layout.layout_leaderqrsh_head, null);
        headerViewHolder = new HeaderViewHolder(headView);
        headerViewHolder.tv_no_data.setVisibility(View.VISIBLE);
        headerViewHolder.iv_no_data.setImageResource(R.mipmap.order_no_data);
        headerViewHolder.rl_nodata.setBackgroundColor(getResources().getColor(R.color.colorBackGroud));
        headerViewHolder.tv_no_data.setText("暂无邻里长未收货信息~");
        lv_qrsh.addHeaderView(headView);
        // Lets focusable children, such as the search field in the header, take focus before the
        // ListView itself does.
        lv_qrsh.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);

        headerViewHolder.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                /*判断是否是“搜索”键*/
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    // Only the search key sends a query. A blank or spaces-only query becomes an
                    // empty key, and returning true consumes the action.
                    if (!BBCUtil.isEmpty(headerViewHolder.etSearch.getText()
                            .toString().trim())) {
                        searchKey = headerViewHolder.etSearch.getText()
                                .toString().trim();
                    } else {
                        searchKey = "";
                    }
                    refreshNet();
                    return true;
                }
                return false;
            }
        });

        headerViewHolder.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reloads whenever an edit leaves the field blank, so clearing the query brings
                // the list back without pressing search. Non-blank edits wait for the search key.
                if (BBCUtil.isEmpty(headerViewHolder.etSearch.getText()
                        .toString().trim())) {
                    searchKey = "";
                    refreshNet();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_leader_qrsh;
    }

    @Override
    public void initPresenter() {
        presenter = new LeaderPresenter(this, LeaderModel.class);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Without an intent, payDay stays null and is still passed to the request.
            payDay = intent.getStringExtra("payDay");
        }

        refreshNet();
    }

    //更新界面数据
    @Override
    public void update(Observable o, Object arg) {
        // Replies are told apart only by the tag string in arg. Any other tag is ignored.
        if ("reqLeaderTradeData".equals(arg)) {
            leaderQrshBean = presenter.model.getLeaderQrshBean();
            if (leaderQrshBean != null) {
                // Concatenating with an empty string turns the counts into text. An int passed to
                // setText would be read as a resource id.
                headerViewHolder.tv_good_num.setText("" + leaderQrshBean.getGoodsCount());
                headerViewHolder.tv_order_num.setText("" + leaderQrshBean.getTradeCount());
                headerViewHolder.tv_qrsh_time.setText(payDay);

                // The button total, select-all and the cached dialog are reset together because
                // the goods are replaced below. The next tap on the totals then builds the dialog
                // from the new goods.
                tv_qrsh_btn.setText("一键收货(0)");//初始为0
                cb_check_all.setChecked(false);
                headerViewHolder.qrshDialog = null;
                List<OrderBean> tradeList = leaderQrshBean.getTradeList();
                // A new adapter is built for each reply and given the handler that acts on
                // HANDLE_CHECK.
                leaderQrshAdapter = new LeaderQrshAdapter(this, tradeList, handler);
                lv_qrsh.setAdapter(leaderQrshAdapter);

                //设置没有数据的情况
                if (tradeList == null || tradeList.size() == 0) {

                    headerViewHolder.rl_nodata.setVisibility(View.VISIBLE);
                } else {
                    headerViewHolder.rl_nodata.setVisibility(View.GONE);
                }
            }
        } else if ("reqLeaderTakeTrade".equals(arg)) {
            // A successful receipt closes the screen and reports RESULT_OK to the caller.
            ActivityUtil.getInstance().exitResult(this, null, RESULT_OK);
        } else if ("reqLeaderInfo".equals(arg)) {
            // clickLookTotal returns early while this is still null.
            leaderInfoBean = presenter.model.getLeaderInfoBean();
        }
    }

    @OnClick(R.id.ll_check_all)
    public void clickCheckAll() {
        // The checkbox is flipped first, and its new state is then copied to the goods. Only goods
        // flagged by isIfDeliverAllCount change; the others keep their own tick.
        cb_check_all.setChecked(!cb_check_all.isChecked());

        if (leaderQrshAdapter != null) {
            // Without trade data this returns before countGoodNum, so the button text stays as it
            // was.
            if (null == leaderQrshBean) return;
            List<OrderBean> tradeList = leaderQrshBean.getTradeList();
            if (tradeList != null) {
                for (OrderBean orderBean : tradeList) {
                    List<OrderGoodBean> goodsList = orderBean.getGoodsList();
                    if (goodsList != null) {
                        for (OrderGoodBean orderGoodBean : goodsList) {
                            if (orderGoodBean.isIfDeliverAllCount())
                                orderGoodBean.setChecked(cb_check_all.isChecked());
                        }
                    }
                }
                leaderQrshAdapter.notifyDataSetChanged();
            }
        }

        countGoodNum(false);
    }

    @OnClick(R.id.tv_qrsh_btn)
    public void clickQrshBtn() {
        //判断快速点击
        if (ButtonUtil.isFastDoubleClick(R.id.tv_qrsh_btn)) {
            ToastUtil.show(this, R.string.tip_btn_fast);
            return;
        }

        // Null until the first trade reply, so a tap before data arrives does nothing.
        if (null == leaderQrshAdapter) return;

        //判断是否有勾选的商品
        List<TradeSkuVO> tradeSkuVOList = getTradeSkuVOList();

        // The payload is rebuilt from the current ticks, so it is empty when no goods are ticked
        // even if the list has data.
        if (tradeSkuVOList.size() == 0) {
            ToastUtil.show(this, "请选择收货的商品");
            return;
        }
        showWaitDialog();
        // On success, update receives the reqLeaderTakeTrade tag and leaves the screen.
        presenter.reqLeaderTakeTrade(tradeSkuVOList);
    }

    //全选商品
    private void checkAll() {
        if (null == leaderQrshBean) return;
        List<OrderBean> tradeList = leaderQrshBean.getTradeList();
        if (tradeList != null) {
            for (OrderBean orderBean : tradeList) {
                List<OrderGoodBean> goodsList = orderBean.getGoodsList();
                if (goodsList != null) {
                    for (OrderGoodBean orderGoodBean : goodsList) {
                        if (orderGoodBean.isIfDeliverAllCount() && !orderGoodBean.isChecked()) {
                            cb_check_all.setChecked(false);
                            return;
                        }
                    }
                }
            }

            cb_check_all.setChecked(true);
        }
    }

    //统计商品
    public int countGoodNum(boolean isLookAll) {
        int goodCount = 0;
        if (leaderQrshAdapter == null) return goodCount;
        if (leaderQrshBean == null) return goodCount;

        List<OrderBean> tradeList = leaderQrshBean.getTradeList();

        //统计
        if (tradeList != null) {
            for (OrderBean orderBean : tradeList) {
                List<OrderGoodBean> goodsList = orderBean.getGoodsList();
                if (goodsList != null) {
                    for (OrderGoodBean orderGoodBean : goodsList) {
                        if (orderGoodBean.isChecked() ||isLookAll) {
                            goodCount = goodCount + orderGoodBean.getSellCount();
                        }
                    }
                }
            }
        }

        tv_qrsh_btn.setText("一键收货(" + goodCount + ")");

        return goodCount;
    }

    /**
     * Each call requests both the trade list and the leader info, and the two replies reach update
     * separately. Nothing is requested while the presenter is null.
     */
    @Override
    public void refreshNet() {
        super.refreshNet();
        if (presenter != null) {
            showWaitDialog();
            presenter.reqLeaderTradeData(searchKey, payDay);
            presenter.reqLeaderInfo();
        }
    }

    private List<OrderBean> getOrderBeanList() {
        List<OrderBean> list = new ArrayList<>();
        for (int j = 0; j < 5; j++) {
            OrderBean orderBean = new OrderBean();
            orderBean.setGoodsList(getOrderGoodList());
            list.add(orderBean);
        }

        return list;
    }

    private List<OrderGoodBean> getOrderGoodList() {
        List<OrderGoodBean> list = new ArrayList<>();
        for (int j = 0; j < 2; j++) {
            OrderGoodBean orderGoodBean = new OrderGoodBean();
            orderGoodBean.setSellCount(j + 1);
            list.add(orderGoodBean);
        }

        return list;
    }

    //得到全部的商品
    private List<OrderGoodBean> getAllOrderGoodList() {
        List<OrderGoodBean> orderGoodBeanList = new ArrayList<>();
        if (leaderQrshBean != null) {
            List<OrderBean> tradeList = leaderQrshBean.getTradeList();
            if (tradeList != null) {
                for (OrderBean orderBean : tradeList) {
                    List<OrderGoodBean> goodsList = orderBean.getGoodsList();
                    if (goodsList != null)
                        orderGoodBeanList.addAll(goodsList);
                }
            }
        }

        return orderGoodBeanList;
    }

    //得到选中的TradeSkuVOList
    public List<TradeSkuVO> getTradeSkuVOList() {
        List<TradeSkuVO> tradeSkuVOList = new ArrayList<>();

        if (leaderQrshBean != null) {
            List<OrderBean> tradeList = leaderQrshBean.getTradeList();
            if (tradeList != null) {
                for (OrderBean orderBean : tradeList) {
                    List<OrderGoodBean> goodsList = orderBean.getGoodsList();
                    if (goodsList != null) {
                        for (OrderGoodBean orderGoodBean : goodsList) {
                            if (orderGoodBean.isChecked()) {
                                TradeSkuVO tradeSkuVO = new TradeSkuVO();
                                tradeSkuVO.setSkuId("" + orderGoodBean.getSkuId());
                                tradeSkuVO.setTradeId("" + orderBean.getTradeId());

                                tradeSkuVOList.add(tradeSkuVO);
                            }
                        }
                    }
                }
            }
        }

        return tradeSkuVOList;
    }

    //头布局ViewHolder
    class HeaderViewHolder {
        @BindView(R.id.tv_good_num)
        TextView tv_good_num;
        @BindView(R.id.tv_order_num)
        TextView tv_order_num;
        @BindView(R.id.tv_qrsh_time)
        TextView tv_qrsh_time;
        @BindView(R.id.et_search)
        CleanableEditText etSearch;
        @BindView(R.id.iv_no_data)
        ImageView iv_no_data;
        @BindView(R.id.rl_nodata)
        RelativeLayout rl_nodata;
        @BindView(R.id.tv_no_data)
        TextView tv_no_data;

        private LeaderQrshDialog qrshDialog;
        @OnClick(R.id.tv_look_total)    //点击观察合计
        public void clickLookTotal() {
            // Both the trade reply and the leader-info reply must have arrived, so a tap before
            // either one is ignored.
            if (leaderQrshBean == null) return;
            if (leaderInfoBean == null) return;
            // The dialog is built with the goods and counts of that moment. Later taps reshow
            // the same instance until a new trade list arrives.
            if (qrshDialog == null) {
                qrshDialog = new LeaderQrshDialog(LeaderQrshActivity.this, getAllOrderGoodList(), leaderQrshBean.getTradeCount(), leaderQrshBean.getGoodsCount(), leaderInfoBean);
            } else {
                qrshDialog.showDialog();
            }
        }

        public HeaderViewHolder(View headView) {
            ButterKnife.bind(this, headView);
        }

    }
}
