/*
 * Shows a sortable, paged product list drawn from one of three sources: a coupon, a coupon policy,
 * or the platform's time-limited specials, chosen by the positive id extras read in initData.
 * reqDataLoad sends the current sort and order to the presenter. The presenter answers through
 * update() with a string key, which builds or refreshes the GoCommonGoodAdapter. The adapter posts
 * Messages to handler for share, cart, reminder, buy-now and next-page actions, and those calls
 * come back through further update keys. The sort fields are shared by the tab clicks and
 * reqDataLoad, and isLoad tells update whether a result is a next page or a fresh list.
 */
package com.ellanor.sudian.ui.good;

import android.content.Intent;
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
import butterknife.OnClick;

import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.ToastUtil;
import com.ellanor.sudian.BaseActivity;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.go.GoCommonGoodAdapter;
import com.ellanor.sudian.model.api.GoodBean;
import com.ellanor.sudian.model.api.GoodSku;
import com.ellanor.sudian.model.api.ShareBean;
import com.ellanor.sudian.model.local.SearchModel;
import com.ellanor.sudian.presenter.SearchPresenter;
import com.ellanor.sudian.ui.settlement.SettlementActivity;
import com.ellanor.sudian.ui.widget.dialog.CommonShareDialog;
import com.ellanor.sudian.ui.widget.recycle.MyItemDecoration;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.SDJumpUtil;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;

/**
 * 商品列表页面(限时特价::价格、销量、上新)
 */
public class ProductListActivity extends BaseActivity<SearchPresenter> {

    @BindView(R.id.tv_hot_sale)
    TextView tvHotSale;
    @BindView(R.id.tv_profit)
    TextView tvProfit;
    @BindView(R.id.tv_up_new)
    TextView tvUpNew;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.iv_arrow_up)
    ImageView ivArrowUp;
    @BindView(R.id.iv_arrow_down)
    ImageView ivArrowDown;
    @BindView(R.id.rv_list)
    RecyclerView rvHomeOrder;
    @BindView(R.id.iv_back_to_top)
    ImageView ivBackTop;
    @BindView(R.id.lang_iv_right)
    ImageView lang_iv_right;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.rl_nodata)
    RelativeLayout rlNodata;
    /**
     * Share info last read from the model; set by either share key in update and only used to open
     * a share dialog.
     */
    private ShareBean shareBean;
    /**
     * Zero when the extra is absent; a positive value selects the coupon source, and it is checked
     * before couponPolicyId in both reqDataLoad and the share button.
     */
    private long couponId;
    private long couponPolicyId;
    /**
     * Running sum of negated scroll deltas since the last backTop; only its absolute value is
     * compared with the display height.
     */
    private int totalDy=0;
    /**
     * Price direction toggle; every other tab resets it to false, so the first price tap after
     * another tab always sorts ascending.
     */
    private boolean upPrice;
    /**
     * Sort key sent to the presenter: "zh" for the default up-new tab, "xl" for hot sale,
     * "profit", or "price".
     */
    private String sort="zh";
    /**
     * Empty together with "zh", otherwise "1" for ascending or "2" for descending.
     */
    private String order="";
    private int type;//0=非代客下单。1=会员
    /**
     * Profit carried from a share message to the profit-aware share dialog shown for
     * "reqShareGoodInfo".
     */
    private double profit;
    private String title;
    /**
     * True once a next-page request is sent, so the matching update notifies the existing adapter
     * instead of attaching it again; tab clicks set it back to false.
     */
    private boolean isLoad;
    private GoCommonGoodAdapter adapter;
    /**
     * Passed to the adapter's constructor, which posts item actions here; each case reads its
     * inputs from what, arg1, arg2 and obj and starts a presenter call behind a wait dialog.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 10://分享
                    Bundle bundle = msg.getData();
                    // The bundle carries both the profit and the goods id; share type "4" asks for
                    // a single product's share info.
                    profit = bundle.getDouble("profit");
                    showWaitDialog();
                    presenter.reqShareInfo(bundle.get("goodsId").toString(), "4");//商品分享
                    break;
                case 12://加入购物车
                    // arg1 is the adapter position and arg2 the button flag, and obj must be a
                    // Boolean or the cast fails; the model hands the flag and single-sku value
                    // back for the "getProductInfo" update.
                    int arg1 = msg.arg1;
                    int btnFlag = msg.arg2;
                    boolean ifSingleSku = (boolean) msg.obj;
                    if (adapter != null) {
                        GoodBean goodBean = adapter.getItem(arg1);
                        if (goodBean == null) return;
                        showWaitDialog();
                        //加入购物车
                        presenter.getProductInfo(goodBean.getGoodsId(), goodBean.getWithinBuyId(), btnFlag, ifSingleSku, arg1);
                    }
                    break;
                case 80://提醒
                    // arg1 is the row position, which the model returns in "setNotifyForGoodsLine"
                    // so that row can be marked.
                    int pos=msg.arg1;
                    String goodsId = (String) msg.obj;
                    showWaitDialog();
                    presenter.setNotifyForGoodsLine(goodsId, pos);
                    break;

                case 98://立即购买，调用确认结算 (单个商品立即购买)
                {
                    if (adapter != null) {
                        // Closes the adapter's sku dialog before the stock check, wraps the chosen
                        // sku with quantity arg1 and an empty video id in a one-item list, and
                        // opens settlement when "reqCheckStock" comes back.
                        adapter.cancelDialog();
                    }
                    ArrayList<GoodSku> list = new ArrayList<>();
                    GoodSku sku = (GoodSku) msg.obj;
                    sku.setNum(msg.arg1);
                    sku.setVideoId("");
                    list.add(sku);
                    showWaitDialog();
                    presenter.reqCheckStock(list, "");
                    break;
                }
                case 0://下一页
                    // Asks for the next page only when the presenter reports more data, and sets
                    // isLoad first so the result is treated as a page append.
                    if(presenter.haveMore){
                        isLoad=true;
                        reqDataLoad(true);
                    }
                    break;
                case 97: //加入购物车 (确定加入购物车 )
                    if (adapter != null) {
                        // Closes the sku dialog and adds the sku with arg1; the row to update and
                        // the added count come back from the model in the "addToCart" update.
                        adapter.cancelDialog();
                    }
                    showWaitDialog();
                    presenter.addToCart((GoodSku) msg.obj, msg.arg1, false,"");
                    break;
            }
            super.handleMessage(msg);
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.activity_product_list;
    }

    @Override
    public void initView() {
        // Reads the title extra, sets up the no-data view, builds the share button by source,
        // shows the profit tab only for bill-VIP users, and tracks scrolling for the back-to-top
        // button.
        Intent intent = getIntent();
        tvUpNew.getPaint().setFakeBoldText(true);
        if (intent != null) {
            title=intent.getStringExtra("title");
        }
        // Only the text and image are preset here; update shows or hides the rlNodata container
        // around them.
        tvNoData.setText("暂无数据");
        tvNoData.setVisibility(View.VISIBLE);
        ivNoData.setImageResource(R.mipmap.order_no_data);
        initTitleBar(true, title, R.mipmap.share, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Share type follows the same precedence as reqDataLoad: "2" for a coupon, "3" for
                // a coupon policy, and "10" for the specials list, which has no id.
                if(couponId>0){
                    showWaitDialog();
                    presenter.reqShareInfo(couponId+"", "2");//优惠券分享
                }else if(couponPolicyId>0){
                    showWaitDialog();
                    presenter.reqShareInfo(couponPolicyId+"","3");//优惠活动分享
                }else{
                    showWaitDialog();
                    presenter.reqShareInfo("", "10");//限时特价分享
                }

            }
        });
        initLoading();
        if (BBCUtil.ifBillVip(this)) {
            type = 1;
        } else {
            type = 0;
        }
        //0=非代客下单。1=会员
        if(type==1){
            tvProfit.setVisibility(View.VISIBLE);
        }else{
            tvProfit.setVisibility(View.GONE);
        }
        rvHomeOrder.addItemDecoration(new MyItemDecoration(ProductListActivity.this));
        rvHomeOrder.setLayoutManager(new LinearLayoutManager(this));
        rvHomeOrder.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling down gives a positive dy, so totalDy goes negative. For example, three
                // 800px scrolls on a 2000px-high display give -2400, and since 2400 > 2000 the
                // back-to-top button appears.
                totalDy = totalDy - dy;
                if (Math.abs(totalDy) > BBCUtil.getDisplayHeight(ProductListActivity.this)) {
                    //只有滚动的距离超过一页时才显示返回顶部
                    ivBackTop.setVisibility(View.VISIBLE);
                } else {
                    ivBackTop.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 返回顶部
     */
    @OnClick(R.id.iv_back_to_top)
    public void backTop() {
        // Resetting the running offset makes the one-screen threshold count again from the top
        // after the jump.
        totalDy = 0;
        rvHomeOrder.scrollToPosition(0);
        ivBackTop.setVisibility(View.GONE);
    }


    @Override
    public void initPresenter() {
        presenter = new SearchPresenter(this, SearchModel.class);
    }

    @Override
    public void initData() {
        // Missing extras default to 0, which selects the specials list; the right title icon is
        // visible only for that source.
        Intent intent=getIntent();
        if(intent != null) {
            couponId = intent.getLongExtra("couponId", 0);//优惠券
            couponPolicyId = intent.getLongExtra("couponPolicyId", 0);//优惠活动
        }
        //此处需要分为三种情况,优惠券、优惠活动、以及平台限时特价的列表信息
        if(couponId>0){
            //优惠券
            lang_iv_right.setVisibility(View.GONE);
        }else if(couponPolicyId>0){
            //优惠活动
            lang_iv_right.setVisibility(View.GONE);
        }else{
            //限时特价列表
            lang_iv_right.setVisibility(View.VISIBLE);
        }
        showWaitDialog();
        // First-page load with the default "zh" sort.
        reqDataLoad(false);
    }

    @Override
    public void update(Observable observable, Object o) {
        // The two list keys share one path. An empty or null list shows the no-data view and
        // leaves the adapter untouched. A non-empty list builds the adapter once; later results
        // notify it on a page load, or attach it again on a fresh load.
        if("reqSolrByParam".equals(o)) {
            List<GoodBean> list=presenter.model.getGoodBeanList();
            if(list!=null&&list.size()>0) {
                rlNodata.setVisibility(View.GONE);
                if (adapter == null) {
                    adapter = new GoCommonGoodAdapter(this, list, handler, 0, 12);
                    rvHomeOrder.setAdapter(adapter);
                } else {
                    if (isLoad) {
                        adapter.notifyDataSetChanged();
                    } else {
                        rvHomeOrder.setAdapter(adapter);
                    }
                }
            }else{
                rlNodata.setVisibility(View.VISIBLE);
            }
        }else if("reqShareInfo".equals(o)){
            // Share dialog without profit; the goods variant further down passes the profit stored
            // by handler case 10.
            shareBean = presenter.model.getShareBean();
            if (shareBean != null) {
                new CommonShareDialog(ProductListActivity.this, shareBean);
            }
        }else if("reqSpecialList".equals(o)){
            List<GoodBean> list=presenter.model.getGoodBeanList();
            if(list!=null&&list.size()>0) {
                rlNodata.setVisibility(View.GONE);
                if (adapter == null) {
                    adapter = new GoCommonGoodAdapter(this, list, handler,0,12);
                    rvHomeOrder.setAdapter(adapter);
                } else {
                    if (isLoad) {
                        adapter.notifyDataSetChanged();
                    } else {
                        rvHomeOrder.setAdapter(adapter);
                    }
                }
            }else{
                rlNodata.setVisibility(View.VISIBLE);
            }


        }else if("getProductInfo".equals(o)){
            // Opens the adapter's sku dialog for the fetched product, using the button flag and
            // single-sku value kept by the model since the request.
            boolean ifSingleSku = presenter.model.isIfSingleSku();
            int btnFlag = presenter.model.getBtnFlag();
            if (adapter != null) {
                adapter.showGroupDialog(presenter.model.getProduct(), btnFlag, ifSingleSku);
            }
        } else if ("reqCheckStock".equals(o)) {
            // Sends the model's checked sku list to SettlementActivity as the serializable
            // "skuList" extra.
            dismissWaitDialog();
            Intent intent = new Intent(this, SettlementActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("skuList", presenter.model.getGoodSkuList());
            intent.putExtras(bundle);
            ActivityUtil.getInstance().start(this, intent);
        }else if("addToCart".equals(o)){
            int pos = presenter.model.getPostion();
            int goodNum = presenter.model.getAddOrSubNum();
            // The toast appears only for a positive count, but the count is always added to the
            // row's cart number. For example, a row holding 2 with goodNum 1 becomes 3, and only
            // that row is redrawn.
            if (goodNum > 0) {
                ToastUtil.show(ProductListActivity.this, "加入购物车成功");
            }
            if(adapter!=null) {
                GoodBean goodBean = adapter.getItem(pos);
                if (goodBean != null) {
                    int num = goodBean.getCartNum();
                    num += goodNum;
                    goodBean.setCartNum(num);
                    adapter.notifyItemChanged(pos);
                }
            }
            SDJumpUtil.refreshHomeDataIndex(3);
        }else if("setNotifyForGoodsLine".equals(o)){
            // Marks the row at the model's position as having a reminder set and redraws just that
            // row.
            int pos = presenter.model.getPostion();
            if(adapter!=null) {
                GoodBean goodBean = adapter.getItem(pos);
                goodBean.setIfSetNotice(true);
                adapter.notifyItemChanged(pos);
            }
        }else if("reqShareGoodInfo".equals(o)){
            shareBean = presenter.model.getShareBean();
            if (shareBean != null) {
                new CommonShareDialog(ProductListActivity.this, shareBean,profit);
            }
        }
    }

    @OnClick({R.id.tv_hot_sale, R.id.tv_profit, R.id.tv_up_new, R.id.ll_price})
    public void onViewClicked(View view) {
        // The three plain tabs recolor and rebold the labels, reset both arrows to black and clear
        // upPrice, then reload only if their sort differs from the current one, so tapping the
        // active tab again sends no request. The price tab always reloads and flips direction each
        // tap: the first tap sends "price"/"1" with a red up arrow, the next "price"/"2" with a
        // red down arrow.
        switch (view.getId()) {
            case R.id.tv_hot_sale://热销:order:1.升序 2.降序
                tvHotSale.setTextColor(getResources().getColor(R.color.colorRedMain));
                tvProfit.setTextColor(getResources().getColor(R.color.colorBlackText3));
                tvUpNew.setTextColor(getResources().getColor(R.color.colorBlackText3));
                tvOrderPrice.setTextColor(getResources().getColor(R.color.colorBlackText3));
                tvUpNew.getPaint().setFakeBoldText(false);
                tvProfit.getPaint().setFakeBoldText(false);
                tvHotSale.getPaint().setFakeBoldText(true);
                tvOrderPrice.getPaint().setFakeBoldText(false);
                ivArrowDown.setImageResource(R.mipmap.order_black_down);
                ivArrowUp.setImageResource(R.mipmap.order_black_up);
                upPrice = false;

                if(!"xl".equals(sort)){
                    sort="xl";
                    order="2";
                    reqDataLoad(false);
                    isLoad=false;
                }
                break;
            case R.id.tv_profit://利润
                tvProfit.setTextColor(getResources().getColor(R.color.colorRedMain));
                tvHotSale.setTextColor(getResources().getColor(R.color.colorBlackText3));
                tvUpNew.setTextColor(getResources().getColor(R.color.colorBlackText3));
                tvOrderPrice.setTextColor(getResources().getColor(R.color.colorBlackText3));
                tvUpNew.getPaint().setFakeBoldText(false);
                tvProfit.getPaint().setFakeBoldText(true);
                tvHotSale.getPaint().setFakeBoldText(false);
                tvOrderPrice.getPaint().setFakeBoldText(false);
                ivArrowDown.setImageResource(R.mipmap.order_black_down);
                ivArrowUp.setImageResource(R.mipmap.order_black_up);
                upPrice = false;

                if(!"profit".equals(sort)){
                    sort="profit";
                    order="2";
                    reqDataLoad(false);
                    isLoad=false;
                }
                break;
            case R.id.tv_up_new://上新
                tvUpNew.setTextColor(getResources().getColor(R.color.colorRedMain));
                tvProfit.setTextColor(getResources().getColor(R.color.colorBlackText3));
                tvHotSale.setTextColor(getResources().getColor(R.color.colorBlackText3));
                tvOrderPrice.setTextColor(getResources().getColor(R.color.colorBlackText3));
                tvUpNew.getPaint().setFakeBoldText(true);
                tvProfit.getPaint().setFakeBoldText(false);
                tvHotSale.getPaint().setFakeBoldText(false);
                tvOrderPrice.getPaint().setFakeBoldText(false);
                ivArrowDown.setImageResource(R.mipmap.order_black_down);
                ivArrowUp.setImageResource(R.mipmap.order_black_up);
                upPrice = false;

                if(!"zh".equals(sort)){
                    sort="zh";
                    order="";
                    reqDataLoad(false);
                    isLoad=false;
                }
                break;
            case R.id.ll_price://价格
                tvOrderPrice.setTextColor(getResources().getColor(R.color.colorRedMain));
                tvProfit.setTextColor(getResources().getColor(R.color.colorBlackText3));
                tvHotSale.setTextColor(getResources().getColor(R.color.colorBlackText3));
                tvUpNew.setTextColor(getResources().getColor(R.color.colorBlackText3));
                tvUpNew.getPaint().setFakeBoldText(false);
                tvProfit.getPaint().setFakeBoldText(false);
                tvHotSale.getPaint().setFakeBoldText(false);
                tvOrderPrice.getPaint().setFakeBoldText(true);
                upPrice = !upPrice;
                if (upPrice) {
                    ivArrowUp.setImageResource(R.mipmap.order_red_up);
                    ivArrowDown.setImageResource(R.mipmap.order_black_down);
                    //升序
                    sort="price";
                    order="1";
                } else {
                    ivArrowUp.setImageResource(R.mipmap.order_black_up);
                    ivArrowDown.setImageResource(R.mipmap.order_red_down);
                    //降序
                    sort="price";
                    order="2";
                }
                reqDataLoad(false);
                isLoad=false;
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands activity results to the UMShareAPI instance, which uses them to finish share flows
        // started from the share dialogs.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void refreshNet() {
        super.refreshNet();
        // Reloads the first page with the current sort after a network retry.
        showWaitDialog();
        reqDataLoad(false);
    }

    /**
     * 带回分页+其他条件(优惠券、优惠活动、限时特价use)
     * @param nextPage 分页
     */
    public void reqDataLoad(boolean nextPage){
        // The filter map holds the coupon or coupon-policy id, and the specials list needs none.
        // That path also falls back to the "限时特价" title when no title extra was given.
        Map<String, Object> data = new HashMap<>();
        if(couponId>0){
            data.put("couponId", couponId);
            presenter.reqSolrByParam(data,sort,order,nextPage);
        }else if(couponPolicyId>0){
            data.put("couponPolicyId", couponPolicyId);
            presenter.reqSolrByParam(data,sort,order,nextPage);
        }else {
            if(BBCUtil.isEmpty(title)){
                setTitle("限时特价");
            }
            presenter.reqSpecialList(sort,order,nextPage);
        }
    }
}
