/*
 * Lists the day's clearance goods from SearchPresenter, page by page, and routes every action from
 * the goods adapter back through one Handler. The adapter posts messages with codes 0, 10, 12, 80,
 * 97 and 98, and the handler turns each into a presenter request, mostly after showing the wait
 * dialog. When a request finishes, update is called with the request's name. It then fills or
 * refreshes the list or one row, opens the spec dialog or the share dialog, or starts the
 * settlement page. The presenter is created in initPresenter and is used by initData and by every
 * handler case.
 */
package com.ellanor.sudian.ui.good;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.ToastUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.go.GoCommonGoodAdapter;
import com.ellanor.sudian.model.api.GoodBean;
import com.ellanor.sudian.model.api.GoodSku;
import com.ellanor.sudian.model.local.SearchModel;
import com.ellanor.sudian.presenter.SearchPresenter;
import com.ellanor.sudian.ui.settlement.SettlementActivity;
import com.ellanor.sudian.ui.widget.dialog.CommonShareDialog;
import com.ellanor.sudian.util.SDJumpUtil;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

/**
 * 今日特卖: the clearance goods of the day, page by page.
 */
public class TodayClearActivity extends BaseLangActivity<SearchPresenter> {

    private RecyclerView rvList;
    private View rlNodata;
    private View ivBackTop;
    private GoCommonGoodAdapter adapter;
    /**
     * Profit of the goods being shared, kept from the share message so that it can be handed to
     * the share dialog when the share reply comes back in update.
     */
    private double profit;

    /**
     * Receives the adapter's callbacks (update gives this handler to the adapter). What picks the
     * action, and arg1, arg2 and obj carry its data.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0://下一页
                    // The next page is asked for only while the presenter reports more data; the
                    // third argument is true here and false in the first load from initData.
                    if (presenter.haveMore) {
                        presenter.reqClearThemeData("", "", true);
                    }
                    break;
                case 10://分享
                    Bundle bundle = msg.getData();
                    // The profit is stored before the request because the reply arrives later in
                    // update, where it is shown with the share dialog.
                    profit = bundle.getDouble("profit");
                    showWaitDialog();
                    // The goods id is sent with share type "4"; GroupInfoActivity uses "21" for a
                    // group.
                    presenter.reqShareInfo(bundle.get("goodsId").toString(), "4");
                    break;
                case 12://规格弹窗
                    if (adapter != null) {
                        // arg1 is the row position; a position that yields no item ends the
                        // handling without a request.
                        GoodBean goodBean = adapter.getItem(msg.arg1);
                        if (goodBean == null) return;
                        showWaitDialog();
                        // arg2 and the boolean in obj are handed on unchanged, together with the
                        // row position.
                        presenter.getProductInfo(goodBean.getGoodsId(), goodBean.getWithinBuyId(), msg.arg2, (boolean) msg.obj, msg.arg1);
                    }
                    break;
                case 80://到货提醒
                    showWaitDialog();
                    // obj carries a string and arg1 an int, both handed on unchanged; update finds
                    // the row to mark from the position stored in the model.
                    presenter.setNotifyForGoodsLine((String) msg.obj, msg.arg1);
                    break;
                case 97://加入购物车
                    if (adapter != null) {
                        adapter.cancelDialog();
                    }
                    showWaitDialog();
                    // obj is the chosen sku and arg1 the quantity; the adapter's spec dialog is
                    // closed before the request starts.
                    presenter.addToCart((GoodSku) msg.obj, msg.arg1, false, "");
                    break;
                case 98://立即购买
                    if (adapter != null) {
                        adapter.cancelDialog();
                    }
                    ArrayList<GoodSku> list = new ArrayList<>();
                    GoodSku sku = (GoodSku) msg.obj;
                    // The sku object from the message is changed in place: its count becomes arg1
                    // and its video id is emptied before it goes to the stock check as a one-item
                    // list.
                    sku.setNum(msg.arg1);
                    sku.setVideoId("");
                    list.add(sku);
                    showWaitDialog();
                    presenter.reqCheckStock(list, "");
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_today_clear;
    }

    @Override
    public void initView() {
        initTitleBar(true, "今日特卖");
        initLoading();
        rvList = (RecyclerView) findViewById(R.id.rv_list);
        rlNodata = findViewById(R.id.rl_nodata);
        ivBackTop = findViewById(R.id.iv_back_to_top);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager manager = (LinearLayoutManager) rvList.getLayoutManager();
                // The back-to-top button shows once the first visible row is past position 5; for
                // example, first row 6 shows it and first row 5 hides it.
                ivBackTop.setVisibility(manager.findFirstVisibleItemPosition() > 5 ? View.VISIBLE : View.GONE);
            }
        });
        ivBackTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps straight to the first row and hides the button at once.
                rvList.scrollToPosition(0);
                ivBackTop.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void initPresenter() {
        presenter = new SearchPresenter(this, SearchModel.class);
    }

    @Override
    public void initData() {
        showWaitDialog();
        presenter.reqClearThemeData("", "", false);
    }

    @Override
    public void update(Observable o, Object arg) {
        if ("reqClearThemeData".equals(arg)) {
            List<GoodBean> list = presenter.model.getGoodBeanList();
            // The adapter is built once, on the first list reply, with the model's list; later
            // replies only call notifyDataSetChanged and never hand it a new list.
            if (adapter == null) {
                adapter = new GoCommonGoodAdapter(this, list, handler, 0, 12);
                rvList.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
            // The empty view shows for a null or empty list.
            rlNodata.setVisibility(list == null || list.size() == 0 ? View.VISIBLE : View.GONE);
        } else if ("getProductInfo".equals(arg)) {
            if (adapter != null) {
                adapter.showGroupDialog(presenter.model.getProduct(), presenter.model.getBtnFlag(), presenter.model.isIfSingleSku());
            }
        } else if ("addToCart".equals(arg)) {
            int pos = presenter.model.getPostion();
            int num = presenter.model.getAddOrSubNum();
            // Only a positive count gives the success toast, but the count is still added to the
            // row below; for example, a row with cart count 2 and num 1 becomes 3.
            if (num > 0) {
                ToastUtil.show(this, "加入购物车成功");
            }
            if (adapter != null && adapter.getItem(pos) != null) {
                GoodBean goodBean = adapter.getItem(pos);
                goodBean.setCartNum(goodBean.getCartNum() + num);
                adapter.notifyItemChanged(pos);
            }
            // Index 3 matches TAB_CART in HomeActivity's tab order.
            SDJumpUtil.refreshHomeDataIndex(3);
        } else if ("setNotifyForGoodsLine".equals(arg)) {
            int pos = presenter.model.getPostion();
            if (adapter != null && adapter.getItem(pos) != null) {
                adapter.getItem(pos).setIfSetNotice(true);
                adapter.notifyItemChanged(pos);
            }
        } else if ("reqCheckStock".equals(arg)) {
            // The wait dialog is closed by hand here; the checked sku list goes to the settlement
            // page as a Serializable extra named skuList.
            dismissWaitDialog();
            Intent intent = new Intent(this, SettlementActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("skuList", presenter.model.getGoodSkuList());
            intent.putExtras(bundle);
            ActivityUtil.getInstance().start(this, intent);
        } else if ("reqShareGoodInfo".equals(arg)) {
            if (presenter.model.getShareBean() != null) {
                // The profit kept from the share message goes with the share info.
                new CommonShareDialog(this, presenter.model.getShareBean(), profit);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to the Umeng share SDK, so that share callbacks returning
        // from other apps reach it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
