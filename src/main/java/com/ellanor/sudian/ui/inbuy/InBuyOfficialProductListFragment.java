/*
 * Lists the goods of one official tag, with an optional classify id, through SearchPresenter, and
 * handles each row's inbuy actions through InBuyCommonAdapter. initData reads the arguments tag,
 * withinBuyId and classifyId and asks for the first page. Requests for later pages, share info and
 * commission tips come from the adapter as handler messages. Each result arrives in update under
 * its request name and either changes the row at the adapter's current position or opens a dialog.
 * A parent can supply a DissDialog, which is then used to close the wait dialog in place of the
 * activity's.
 */
package com.ellanor.sudian.ui.inbuy;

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

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.andlangutil.BaseLangFragment;
import com.example.test.andlang.util.ToastUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.InBuyCommonAdapter;
import com.ellanor.sudian.model.api.ActivityBean;
import com.ellanor.sudian.model.api.GoodBean;
import com.ellanor.sudian.model.api.InbuyAddInfoBean;
import com.ellanor.sudian.model.api.InbuyRoyaltyTipBean;
import com.ellanor.sudian.model.api.ShareBean;
import com.ellanor.sudian.model.local.SearchModel;
import com.ellanor.sudian.myinterface.DissDialog;
import com.ellanor.sudian.presenter.SearchPresenter;
import com.ellanor.sudian.ui.widget.dialog.CommonShareDialog;
import com.ellanor.sudian.ui.widget.dialog.InBuyPriceTipDailog;
import com.ellanor.sudian.util.BBCUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;

/**
 * 官方内购: the goods of one official theme (argument "tag"), with the inbuy actions on each row.
 */
public class InBuyOfficialProductListFragment extends BaseLangFragment<SearchPresenter> {

    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.rl_nodata)
    RelativeLayout rl_nodata;
    @BindView(R.id.iv_no_data)
    ImageView iv_no_data;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;

    private ActivityBean tag;
    private String withinBuyId;
    private String classifyId;
    /**
     * Holds the commission of the good being shared; it is saved from the share message and passed
     * to the share dialog when the share info arrives.
     */
    private double profit;
    private InBuyCommonAdapter adapter;
    private DissDialog dissDialog;

    public void setDissDialog(DissDialog dissDialog) {
        this.dissDialog = dissDialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_inbuy_official_product_list;
    }

    @Override
    public void initView() {
        iv_no_data.setImageResource(R.mipmap.cart_empty);
        tv_no_data.setText("暂无可内购商品噢～");
        rv_list.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void initPresenter() {
        presenter = new SearchPresenter(this, (BaseLangActivity) getActivity(), SearchModel.class);
    }

    @Override
    public void initData() {
        // Without arguments, the request goes out with neither tagId nor classifyId.
        Bundle arguments = getArguments();
        if (arguments != null) {
            tag = (ActivityBean) arguments.getSerializable("tag");
            withinBuyId = arguments.getString("withinBuyId");
            classifyId = arguments.getString("classifyId");
        }
        reqData(false);
    }

    /**
     * Builds the filter with tagId only when a tag was given and classifyId only when it is
     * non-empty; isLoadMore true asks for the next page.
     */
    private void reqData(boolean isLoadMore) {
        Map<String, Object> map = new HashMap<>();
        if (tag != null) {
            map.put("tagId", tag.getId());
        }
        if (!BBCUtil.isEmpty(classifyId)) {
            map.put("classifyId", classifyId);
        }
        presenter.reqInbuySolrByParam(map, "", "", isLoadMore, withinBuyId);
    }

    /**
     * Reloads the first page; the parent calls it when the page is shown again after a change.
     */
    public void refreshNet() {
        // Before initPresenter has run there is nothing to reload, so the call is dropped.
        if (presenter == null) {
            return;
        }
        if (activity != null) {
            activity.showWaitDialog();
        }
        reqData(false);
    }

    private void closeDialog() {
        if (dissDialog != null) {
            dissDialog.dissDialog();
        } else if (activity != null) {
            activity.dismissWaitDialog();
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        // The wait dialog is closed first for every notification, whether it is handled or not.
        closeDialog();
        SearchModel model = presenter.model;
        if ("reqInbuySolrByParam".equals(arg)) {
            List<GoodBean> list = model.getGoodBeanList();
            if (adapter == null) {
                // The adapter is given this fragment's handler, which is how it asks for more
                // pages and for dialogs.
                adapter = new InBuyCommonAdapter(activity, list, presenter, 1, handler, 0);
                adapter.setWithinBuyId(withinBuyId);
                adapter.setClassifyId(classifyId);
                rv_list.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
            rl_nodata.setVisibility(list == null || list.size() == 0 ? View.VISIBLE : View.GONE);
        } else if ("reqNowInbuyAdd".equals(arg)) {
            InbuyAddInfoBean info = model.getInbuyAddInfoBean();
            if (info == null) {
                // Without add info, nothing changes and no toast is shown.
                return;
            }
            if (!BBCUtil.isEmpty(info.getToast())) {
                ToastUtil.show(getContext(), info.getToast());
            }
            // The row acted on is the one at the adapter's current position. Type 0 sets its inbuy
            // state to 1, type 1 marks it as in the library, and any other type only redraws.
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
            GoodBean goodBean = adapter == null ? null : adapter.getItem(adapter.getPos());
            if (goodBean != null) {
                goodBean.setInWithinbuyLib(true);
                adapter.notifyDataSetChanged();
            }
        } else if ("reqInbuyGoodDel".equals(arg)) {
            GoodBean goodBean = adapter == null ? null : adapter.getItem(adapter.getPos());
            if (goodBean != null) {
                // A deletion resets the row's inbuy state to 0.
                goodBean.setWithinbuyState(0);
                adapter.notifyDataSetChanged();
            }
        } else if ("reqInbuyRoyaltyTips".equals(arg)) {
            InbuyRoyaltyTipBean tip = model.getInbuyRoyaltyTipBean();
            if (tip != null) {
                new InBuyPriceTipDailog(activity, tip.getTitle(), tip.getContent(), "", tip.getExplain());
            }
        } else if ("reqShareGoodInfo".equals(arg)) {
            ShareBean shareBean = model.getShareBean();
            if (shareBean != null) {
                new CommonShareDialog(activity, shareBean, profit);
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
                    // Next-page requests are ignored once the presenter reports no more pages.
                    if (presenter.haveMore) {
                        reqData(true);
                    }
                    break;
                case 10:
                    Bundle b = msg.getData();
                    // profit is kept here so the share dialog can show it when reqShareGoodInfo
                    // returns.
                    profit = b.getDouble("profit");
                    activity.showWaitDialog();
                    presenter.reqShareInfo(b.getString("goodsId"), "4");
                    break;
                case 20:
                    activity.showWaitDialog();
                    presenter.reqInbuyRoyaltyTips((String) msg.obj);
                    break;
            }
            super.handleMessage(msg);
        }
    };
}
