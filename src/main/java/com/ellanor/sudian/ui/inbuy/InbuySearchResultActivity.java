/*
 * Lists inbuy goods found by a search. initData reads the "key", "withinBuyId" and "classifyId"
 * extras and requests the first page, and update handles each presenter reply by its request name.
 * The adapter is given the presenter and the handler. Replies to row actions change the row at
 * adapter.getPos() in place and then notify the adapter. Next page, sharing and commission tips
 * come back as handler messages. Back returns RESULT_OK, tapping the search text closes plainly,
 * and the right search icon returns SearchActivity.RESPONSE_CLEAR.
 */
package com.ellanor.sudian.ui.inbuy;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.ToastUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.InBuyCommonAdapter;
import com.ellanor.sudian.model.api.GoodBean;
import com.ellanor.sudian.model.api.InbuyAddInfoBean;
import com.ellanor.sudian.model.api.InbuyRoyaltyTipBean;
import com.ellanor.sudian.model.local.SearchModel;
import com.ellanor.sudian.presenter.SearchPresenter;
import com.ellanor.sudian.ui.search.SearchActivity;
import com.ellanor.sudian.ui.widget.dialog.CommonShareDialog;
import com.ellanor.sudian.ui.widget.dialog.InBuyPriceTipDailog;
import com.ellanor.sudian.util.BBCUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;

/**
 * 内购搜索结果: the inbuy goods found for the key typed in SearchActivity, with the inbuy actions
 * on each row.
 */
public class InbuySearchResultActivity extends BaseLangActivity<SearchPresenter> {

    private TextView etSearch;
    private RecyclerView rvList;
    private RelativeLayout rlNodata;

    /**
     * Stays empty unless the "key" extra is set, so the search text is never given null.
     */
    private String key = "";
    private String withinBuyId;
    private String classifyId;
    /**
     * Profit of the good last sent to share, kept until the share reply reaches update.
     */
    private double profit;
    private InBuyCommonAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_inbuy_search_result;
    }

    @Override
    public void initView() {
        initLoading();
        etSearch = (TextView) findViewById(R.id.et_search);
        rvList = (RecyclerView) findViewById(R.id.rv_list);
        rlNodata = (RelativeLayout) findViewById(R.id.rl_nodata);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // One listener serves back, the search text and the right search icon, told apart by view
        // id.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.lang_ll_back) {
                    goBack();
                } else if (v.getId() == R.id.et_search) {
                    //回到搜索页修改关键词
                    ActivityUtil.getInstance().exit(InbuySearchResultActivity.this);
                } else {
                    // Reached only from iv_search_right.
                    ActivityUtil.getInstance().exitResult(InbuySearchResultActivity.this, null, SearchActivity.RESPONSE_CLEAR);
                }
            }
        };
        findViewById(R.id.lang_ll_back).setOnClickListener(listener);
        etSearch.setOnClickListener(listener);
        findViewById(R.id.iv_search_right).setOnClickListener(listener);
    }

    @Override
    public void initPresenter() {
        presenter = new SearchPresenter(this, SearchModel.class);
    }

    @Override
    public void initData() {
        if (getIntent().getStringExtra("key") != null) {
            key = getIntent().getStringExtra("key");
        }
        withinBuyId = getIntent().getStringExtra("withinBuyId");
        classifyId = getIntent().getStringExtra("classifyId");
        etSearch.setText(key);
        showWaitDialog();
        reqData(false);
    }

    /**
     * Only non-empty filters go into the map; with no key and no classifyId the map is empty and
     * only withinBuyId narrows the search.
     */
    private void reqData(boolean isLoadMore) {
        Map<String, Object> map = new HashMap<>();
        if (!BBCUtil.isEmpty(key)) {
            map.put("name", key);
        }
        if (!BBCUtil.isEmpty(classifyId)) {
            map.put("classifyId", classifyId);
        }
        presenter.reqInbuySolrByParam(map, "", "", isLoadMore, withinBuyId);
    }

    @Override
    public void update(Observable o, Object arg) {
        dismissWaitDialog();
        SearchModel model = presenter.model;
        // The adapter is built once and also given withinBuyId and classifyId; later pages only
        // notify, and the no-data view follows the list size at each reply.
        if ("reqInbuySolrByParam".equals(arg)) {
            List<GoodBean> list = model.getGoodBeanList();
            if (adapter == null) {
                adapter = new InBuyCommonAdapter(this, list, presenter, 1, handler, 0);
                adapter.setWithinBuyId(withinBuyId);
                adapter.setClassifyId(classifyId);
                rvList.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
            rlNodata.setVisibility(list == null || list.size() == 0 ? View.VISIBLE : View.GONE);
        } else if ("reqNowInbuyAdd".equals(arg)) {
            InbuyAddInfoBean info = model.getInbuyAddInfoBean();
            if (info == null) {
                return;
            }
            if (!BBCUtil.isEmpty(info.getToast())) {
                ToastUtil.show(this, info.getToast());
            }
            // The reply names no row, so the result goes to the row at adapter.getPos(): type 0
            // sets its state to 1, type 1 marks it in the library, and other types only show the
            // toast.
            GoodBean goodBean = adapter == null ? null : adapter.getItem(adapter.getPos());
            if (goodBean == null) {
                return;
            }
            if (info.getType() == 0) {
                goodBean.setWithinbuyState(1);
            } else if (info.getType() == 1) {
                goodBean.setInWithinbuyLib(true);
            }
            adapter.notifyDataSetChanged();
        } else if ("addToInbuy".equals(arg)) {
            // Marks the row at adapter.getPos() as added to the library.
            GoodBean goodBean = adapter == null ? null : adapter.getItem(adapter.getPos());
            if (goodBean != null) {
                goodBean.setInWithinbuyLib(true);
                adapter.notifyDataSetChanged();
            }
        } else if ("reqInbuyGoodDel".equals(arg)) {
            GoodBean goodBean = adapter == null ? null : adapter.getItem(adapter.getPos());
            if (goodBean != null) {
                // Deletion sets the state back to 0, undoing the type 0 result above.
                goodBean.setWithinbuyState(0);
                adapter.notifyDataSetChanged();
            }
        } else if ("reqInbuyRoyaltyTips".equals(arg)) {
            InbuyRoyaltyTipBean tip = model.getInbuyRoyaltyTipBean();
            if (tip != null) {
                // The third dialog argument is always empty here.
                new InBuyPriceTipDailog(this, tip.getTitle(), tip.getContent(), "", tip.getExplain());
            }
        } else if ("reqShareGoodInfo".equals(arg)) {
            if (model.getShareBean() != null) {
                // profit was stored by the handler's message 10 that sent this request.
                new CommonShareDialog(this, model.getShareBean(), profit);
            }
        }
    }

    /**
     * 0 next page, 10 share (goodsId and profit in the data), 20 commission tip (goodsId in obj).
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    if (presenter.haveMore) {
                        reqData(true);
                    }
                    break;
                case 10:
                    Bundle b = msg.getData();
                    // Stored before the request because the share reply reaches update without it.
                    profit = b.getDouble("profit");
                    showWaitDialog();
                    presenter.reqShareInfo(b.getString("goodsId"), "4");
                    break;
                case 20:
                    showWaitDialog();
                    // msg.obj is cast to String, so the sender must put the goodsId there.
                    presenter.reqInbuyRoyaltyTips((String) msg.obj);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void goBack() {
        //搜索页一并关闭，内购页刷新
        ActivityUtil.getInstance().exitResult(this, null, RESULT_OK);
    }

    @Override
    public void refreshNet() {
        super.refreshNet();
        showWaitDialog();
        // Reloads the first page with the current filters.
        reqData(false);
    }
}
