/*
 * Shows the user's collected goods in a swipe list, with an empty-state panel when there are none.
 * initData picks the adapter type from BBCUtil.ifBillVip and requests the list; the presenter
 * reports back through update by request name. The adapter talks back through handler: message 0
 * asks for more items and message 10 asks to share a good, and the result of that request opens
 * CommonShareDialog.
 */
package com.ellanor.sudian.ui.mine;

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
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.CollectionAdapter;
import com.ellanor.sudian.model.api.GoodBean;
import com.ellanor.sudian.model.api.ShareBean;
import com.ellanor.sudian.model.local.SearchModel;
import com.ellanor.sudian.presenter.SearchPresenter;
import com.ellanor.sudian.ui.widget.dialog.CommonShareDialog;
import com.ellanor.sudian.ui.widget.swipe.SwipeListView;
import com.ellanor.sudian.util.BBCUtil;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

public class CollectionActivity extends BaseLangActivity<SearchPresenter> {

    @BindView(R.id.lv_collection)
    SwipeListView lv_collection;
    @BindView(R.id.rl_nodata)
    RelativeLayout rl_nodata;
    @BindView(R.id.iv_no_data)
    ImageView iv_no_data;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    // 0: 普通用户 1：vip会员
    private int type = 0;

    /**
     * One list object serves the activity's whole life, because the adapter is built on it and
     * afterwards is only told to refresh.
     */
    private List<GoodBean> goodBeanList = new ArrayList<>();
    private CollectionAdapter adapter;

    private ShareBean shareBean;
    /**
     * Profit from the latest share request, held until reqShareGoodInfo arrives and then attached
     * to the share data.
     */
    private double profit;

    @Override
    public void initView() {
        initTitleBar(true, "我的收藏");
        initLoading();
        iv_no_data.setImageResource(R.mipmap.cart_empty);
        tv_no_data.setVisibility(View.VISIBLE);
        tv_no_data.setText("您还没有收藏商品哦~");
    }

    @Override
    public void initPresenter() {
        presenter = new SearchPresenter(this, SearchModel.class);
    }

    @Override
    public void initData() {
        // Decided before the first load, because the adapter's type is set only when the adapter
        // is created.
        if (BBCUtil.ifBillVip(this)) {
            type = 1;
        } else {
            type = 0;
        }
        showWaitDialog();
        presenter.reqCollectList(false);
    }

    @Override
    public void update(Observable o, Object arg) {
        if ("reqCollectList".equals(arg)) {
            // Refilled in place rather than replaced, so the adapter keeps reading the same list.
            // The empty-state panel then follows the new size.
            goodBeanList.clear();
            goodBeanList.addAll(presenter.model.getGoodBeanList());
            if (adapter == null){
                adapter = new CollectionAdapter(this, goodBeanList, handler, 0, presenter);
                adapter.setType(type);
                lv_collection.setAdapter(adapter);
            }else {
                adapter.notifyDataSetChanged();
            }
            if (goodBeanList.size() > 0){
                rl_nodata.setVisibility(View.GONE);
            }else {
                rl_nodata.setVisibility(View.VISIBLE);
            }
        } else if ("reqDelCollect".equals(arg)) {
            // After a delete, the whole list is requested again with false, as in initData, rather
            // than edited locally.
            presenter.reqCollectList(false);
        } else if ("reqShareGoodInfo".equals(arg)) {
            shareBean = presenter.model.getShareBean();
            // No share dialog opens when the model returned no share data.
            if (shareBean != null){
                shareBean.setProfit(profit);
                new CommonShareDialog(this,shareBean,profit);
            }
        }
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 0:
                    // 加载更多
                    if (presenter.haveMore) {
                        // Reached only while presenter.haveMore holds, and unlike the full
                        // reloads, which pass false, this call passes true.
                        presenter.reqCollectList(true);
                    }
                    break;
                case 10:
                    // 分享商品
                    Bundle data = msg.getData();
                    profit = data.getDouble("profit");
                    showWaitDialog();
                    presenter.reqShareInfo(data.get("goodsId").toString(), "4");
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are also forwarded to UMShareAPI, which the share SDK needs to complete shares
        // launched from this screen.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void refreshNet() {
        // A network retry reloads the list with false behind the wait dialog.
        super.refreshNet();
        showWaitDialog();
        presenter.reqCollectList(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_collection;
    }
}
