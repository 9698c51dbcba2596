/*
 * Shows a list of goods in a RecyclerView, loaded through SearchPresenter: collected goods when
 * index is 1, bought goods for any other index, including the 0 the activity passes. initData
 * reads index and the chosen id list from the arguments, sets the empty-state text, shows a wait
 * dialog and requests the first page. The presenter reports back through update with the request
 * name; update then refills goodBeanList from the model and either creates the adapter or notifies
 * it. handler, which is given to the adapter, requests the next page on message 10 while
 * presenter.haveMore is true, and refresh repeats the first-page request.
 */
package com.ellanor.sudian.ui.sucai;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.test.andlang.andlangutil.BaseLangFragment;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.go.GoCommonGoodAdapter;
import com.ellanor.sudian.model.api.GoodBean;
import com.ellanor.sudian.model.local.SearchModel;
import com.ellanor.sudian.presenter.SearchPresenter;
import com.ellanor.sudian.ui.widget.recycle.MyItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

public class TjGoodFragment extends BaseLangFragment<SearchPresenter> {
    @BindView(R.id.lv_tjgood)
    RecyclerView lv_tjgood;
    @BindView(R.id.rl_nodata)
    RelativeLayout rl_nodata;
    @BindView(R.id.iv_no_data)
    ImageView iv_no_data;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    /**
     * 1 selects collected goods; every other value, including the default 0, selects bought goods.
     */
    private int index;
    private GoCommonGoodAdapter scGoodAdapter;
    /**
     * The adapter is given this same list, so results are copied into it in place rather than
     * replacing it.
     */
    private List<GoodBean> goodBeanList = new ArrayList<>();
    /**
     * Ids handed to the adapter; null when the arguments carry none.
     */
    private ArrayList<String> goodIdList;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tj_good;
    }

    @Override
    public void initView() {
        lv_tjgood.addItemDecoration(new MyItemDecoration(activity));
        lv_tjgood.setLayoutManager(new LinearLayoutManager(activity));

    }

    @Override
    public void initPresenter() {
        presenter = new SearchPresenter(this, activity, SearchModel.class);
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            index = bundle.getInt("index");
            goodIdList = (ArrayList<String>) bundle.getSerializable("goodBeanIdList");
        }
        // Both branches show the same image and make the text visible; only the wording differs.
        if (index == 1) {
            iv_no_data.setImageResource(R.mipmap.cart_empty);
            tv_no_data.setVisibility(View.VISIBLE);
            tv_no_data.setText("您还没有收藏商品哦~");
        } else {
            tv_no_data.setVisibility(View.VISIBLE);
            tv_no_data.setText("您还没有购买任何商品哦,\n去搜索想添加的商品吧～");
            iv_no_data.setImageResource(R.mipmap.cart_empty);
        }
        activity.showWaitDialog();
        if (index == 1) {
            // false is passed for first-page loads, and true only when the handler pages further.
            presenter.reqCollectList(false);
        } else {
            presenter.reqUserBuyList(false);
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        if ("reqCollectList".equals(arg)) {//返回收藏商品
            // Refills the shared list in place, so the adapter, which holds this same instance,
            // sees the new items after notify.
            goodBeanList.clear();
            goodBeanList.addAll(presenter.model.getGoodBeanList());
            if (scGoodAdapter == null) {
                // The adapter is built once, on the first result; later results only notify it, so
                // the id list set here is not applied again.
                scGoodAdapter = new GoCommonGoodAdapter(activity, goodBeanList, handler, 10,11

                );
                scGoodAdapter.setFromPublishGood(true);
                scGoodAdapter.setGoodIdList(goodIdList);

                lv_tjgood.setAdapter(scGoodAdapter);
            } else {
                scGoodAdapter.notifyDataSetChanged();
            }

            // The empty-state layout shows only when the refilled list has no goods.
            if (goodBeanList.size() > 0) {
                rl_nodata.setVisibility(View.GONE);
            } else {
                rl_nodata.setVisibility(View.VISIBLE);
            }
        } else if ("reqUserBuyList".equals(arg)) {//购买过的商品
            goodBeanList.clear();
            goodBeanList.addAll(presenter.model.getGoodBeanList());
            if (scGoodAdapter == null) {
                scGoodAdapter = new GoCommonGoodAdapter(activity, goodBeanList, handler, 10, 11);
                scGoodAdapter.setGoodIdList(goodIdList);
                scGoodAdapter.setFromPublishGood(true);

                lv_tjgood.setAdapter(scGoodAdapter);
            } else {
                scGoodAdapter.notifyDataSetChanged();
            }

            if (goodBeanList.size() > 0) {
                rl_nodata.setVisibility(View.GONE);
            } else {
                rl_nodata.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Handler() with no looper argument binds to the looper of the thread that constructs the
     * fragment.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 10://上拉加载到底部
                    // No request is sent when the presenter is missing or haveMore is false, so
                    // reaching the end after the last page does nothing.
                    if (presenter != null && presenter.haveMore) {
                        if (index == 1) {
                            presenter.reqCollectList(true);
                        } else {
                            presenter.reqUserBuyList(true);
                        }

                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    public void refresh() {
        // Does nothing if the presenter has not been created yet.
        if (presenter != null) {
            activity.showWaitDialog();
            if (index == 1) {
                presenter.reqCollectList(false);
            } else {
                presenter.reqUserBuyList(false);
            }
        }
    }



}
