/*
 * Drives the brand page through SearchPresenter. initData asks for the brand header and the first
 * goods page, and every answer comes back through update, keyed by the tag the presenter notifies.
 * Goods are drawn by GoCommonGoodAdapter, which is given this activity's handler. The handler's
 * message codes start paging, sharing, the spec dialog, arrival reminders, add to cart and buy
 * now, each by calling the presenter, and update then refreshes the row or opens the next screen.
 * The sort tabs keep their choice in sort and order, which every page request reuses until another
 * tab is tapped.
 */
package com.ellanor.sudian.ui.brand;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.go.GoCommonGoodAdapter;
import com.ellanor.sudian.model.api.Brand;
import com.ellanor.sudian.model.api.GoodBean;
import com.ellanor.sudian.model.api.GoodSku;
import com.ellanor.sudian.model.local.SearchModel;
import com.ellanor.sudian.presenter.SearchPresenter;
import com.ellanor.sudian.ui.settlement.SettlementActivity;
import com.ellanor.sudian.ui.widget.dialog.CommonShareDialog;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.SDJumpUtil;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;

/**
 * 品牌详情: the brand's logo, name and story over its goods (extra "id"), sortable like the other
 * goods lists.
 */
public class BrandDetialActivity extends BaseLangActivity<SearchPresenter> {

    /**
     * ButterKnife binds each field to the view with the given id. rvHomeOrder is the rv_list goods
     * list.
     */
    @BindView(R.id.ll_head)
    LinearLayout ll_head;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.lang_tv_title)
    TextView lang_tv_title;
    @BindView(R.id.lang_iv_back)
    ImageView lang_iv_back;
    @BindView(R.id.lang_iv_right)
    ImageView lang_iv_right;
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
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
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.rv_list)
    RecyclerView rvHomeOrder;
    @BindView(R.id.iv_brand_logo)
    ImageView ivBrandLogo;
    @BindView(R.id.tv_brand_name)
    TextView tvBrandName;
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;
    @BindView(R.id.tv_brand_story)
    TextView tvBrandStory;
    @BindView(R.id.tv_extend)
    TextView tvExtend;
    @BindView(R.id.iv_extend)
    ImageView ivExtend;
    @BindView(R.id.tab)
    LinearLayout tab;
    @BindView(R.id.m_statusBar2)
    View mStatusBar;
    @BindView(R.id.rl_nodata)
    RelativeLayout rl_nodata;
    @BindView(R.id.iv_no_data)
    ImageView iv_no_data;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.iv_back_to_top)
    ImageView iv_back_to_top;

    /**
     * Brand id from the "id" extra. It is 0 when absent, and then reqGoods sends no brandId key.
     */
    private long brandId;
    /**
     * Current sort key and order, sent with every page request. They start as the "zh" tab with an
     * empty order, which matches tvUpNew being set bold in initView.
     */
    private String sort = "zh";
    private String order = "";
    /**
     * Direction of the price sort: true goes with order "1" and the red up arrow.
     */
    private boolean upPrice;
    private boolean storyExtended;
    /**
     * Kept from a share message until the "reqShareGoodInfo" answer opens the dialog with it.
     */
    private double profit;
    private GoCommonGoodAdapter adapter;

    /**
     * Built with no looper argument, so it uses the looper of the thread creating the activity,
     * the main thread. Each what code below starts one action, with arguments packed into arg1,
     * arg2, obj or a Bundle.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0://下一页
                    // Paging only asks for more while the presenter's haveMore is true.
                    if (presenter.haveMore) {
                        reqGoods(true);
                    }
                    break;
                case 10://分享商品
                    Bundle bundle = msg.getData();
                    // profit is stored before the request so the share dialog can show it once the
                    // answer arrives. The goods id is taken from the bundle and sent as text.
                    profit = bundle.getDouble("profit");
                    showWaitDialog();
                    presenter.reqShareInfo(bundle.get("goodsId").toString(), "4");
                    break;
                case 12://规格弹窗
                    if (adapter != null) {
                        // arg1 is the row position. arg2 and obj (read as a boolean) go to
                        // getProductInfo unchanged. A position with no item ends the message
                        // early.
                        GoodBean goodBean = adapter.getItem(msg.arg1);
                        if (goodBean == null) return;
                        showWaitDialog();
                        presenter.getProductInfo(goodBean.getGoodsId(), goodBean.getWithinBuyId(), msg.arg2, (boolean) msg.obj, msg.arg1);
                    }
                    break;
                case 80://到货提醒
                    showWaitDialog();
                    presenter.setNotifyForGoodsLine((String) msg.obj, msg.arg1);
                    break;
                case 97://加入购物车
                    if (adapter != null) {
                        // The open spec dialog is closed first. Then the sku in obj is added with
                        // arg1 as the count.
                        adapter.cancelDialog();
                    }
                    showWaitDialog();
                    presenter.addToCart((GoodSku) msg.obj, msg.arg1, false, "");
                    break;
                case 98://立即购买
                    if (adapter != null) {
                        adapter.cancelDialog();
                    }
                    ArrayList<GoodSku> list = new ArrayList<>();
                    GoodSku sku = (GoodSku) msg.obj;
                    // Buy now sends a one-item list, holding the chosen count and an empty video
                    // id, to the stock check. The "reqCheckStock" answer then opens settlement.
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
        return R.layout.activity_brand_detial;
    }

    @Override
    public void initView() {
        initLoading();
        mStatusBar.setVisibility(View.GONE);
        lang_tv_title.setText("品牌");
        tvUpNew.getPaint().setFakeBoldText(true);
        // The profit tab is shown only when BBCUtil.ifBillVip is true for this context.
        tvProfit.setVisibility(BBCUtil.ifBillVip(this) ? View.VISIBLE : View.GONE);
        tv_no_data.setText("暂无相关商品噢～");
        iv_no_data.setImageResource(R.mipmap.order_no_data);
        rvHomeOrder.setLayoutManager(new LinearLayoutManager(this));
        rvHomeOrder.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager manager = (LinearLayoutManager) rvHomeOrder.getLayoutManager();
                // The back-to-top button shows once the first visible row index passes 5, that is,
                // from the seventh row down. The cast holds because a LinearLayoutManager is set
                // just above.
                iv_back_to_top.setVisibility(manager.findFirstVisibleItemPosition() > 5 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void initPresenter() {
        presenter = new SearchPresenter(this, SearchModel.class);
    }

    @Override
    public void initData() {
        brandId = getIntent().getLongExtra("id", 0);
        showWaitDialog();
        // The header and the first goods page are requested one after the other, and their answers
        // return under separate tags.
        presenter.reqBrandDetail(brandId);
        reqGoods(false);
    }

    private void reqGoods(boolean isLoadMore) {
        Map<String, Object> map = new HashMap<>();
        if (brandId > 0) {
            map.put("brandId", brandId);
        }
        // isLoadMore false starts again from the first page. true continues, as the handler's
        // paging message does.
        presenter.reqSolrByParam(map, sort, order, isLoadMore);
    }

    @Override
    public void update(Observable o, Object arg) {
        if ("reqBrandDetail".equals(arg)) {
            Brand brand = presenter.model.getBrandDetail();
            // A null brand leaves the header unchanged.
            if (brand == null) return;
            lang_tv_title.setText(brand.getBrandName());
            tvBrandName.setText(brand.getBrandName());
            ImageLoadUtils.doLoadImageUrl(ivBrandLogo, brand.getBrandLogo());
            tvSaleNum.setText("已售" + brand.getSaleNum() + "件");
            tvBrandStory.setText(brand.getBrandStory());
        } else if ("reqSolrByParam".equals(arg)) {
            List<GoodBean> list = presenter.model.getGoodBeanList();
            if (adapter == null) {
                // The adapter is built once around the model's list object. Later answers only
                // refresh it, so it shows whatever that same list holds then.
                adapter = new GoCommonGoodAdapter(this, list, handler, 0, 12);
                rvHomeOrder.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
            // The no-data view shows when the model has no list or an empty one.
            rl_nodata.setVisibility(list == null || list.size() == 0 ? View.VISIBLE : View.GONE);
        } else if ("getProductInfo".equals(arg)) {
            if (adapter != null) {
                adapter.showGroupDialog(presenter.model.getProduct(), presenter.model.getBtnFlag(), presenter.model.isIfSingleSku());
            }
        } else if ("addToCart".equals(arg)) {
            // Position and count come from the model. A count of 0 or less shows no toast but is
            // still added to the row's cart count, and only that row is redrawn.
            int pos = presenter.model.getPostion();
            int num = presenter.model.getAddOrSubNum();
            if (num > 0) {
                ToastUtil.show(this, "加入购物车成功");
            }
            if (adapter != null && adapter.getItem(pos) != null) {
                GoodBean goodBean = adapter.getItem(pos);
                goodBean.setCartNum(goodBean.getCartNum() + num);
                adapter.notifyItemChanged(pos);
            }
            SDJumpUtil.refreshHomeDataIndex(3);
        } else if ("setNotifyForGoodsLine".equals(arg)) {
            int pos = presenter.model.getPostion();
            if (adapter != null && adapter.getItem(pos) != null) {
                // The row is marked with setIfSetNotice(true) and only that row is redrawn.
                adapter.getItem(pos).setIfSetNotice(true);
                adapter.notifyItemChanged(pos);
            }
        } else if ("reqCheckStock".equals(arg)) {
            // The wait dialog is closed before leaving for settlement. The sku list travels as a
            // Serializable extra.
            dismissWaitDialog();
            Intent intent = new Intent(this, SettlementActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("skuList", presenter.model.getGoodSkuList());
            intent.putExtras(bundle);
            ActivityUtil.getInstance().start(this, intent);
        } else if ("reqShareGoodInfo".equals(arg)) {
            // Goods shares include the profit saved by message 10. The brand share branch below
            // opens the dialog without it.
            if (presenter.model.getShareBean() != null) {
                new CommonShareDialog(this, presenter.model.getShareBean(), profit);
            }
        } else if ("reqShareInfo".equals(arg)) {
            if (presenter.model.getShareBean() != null) {
                new CommonShareDialog(this, presenter.model.getShareBean());
            }
        }
    }

    @OnClick({R.id.tv_hot_sale, R.id.tv_profit, R.id.tv_up_new, R.id.ll_price})
    public void onViewClicked(View view) {
        TextView selected;
        if (view.getId() == R.id.ll_price) {
            // Tapping price again flips the direction. For example, the first tap sets upPrice
            // true and order "1" with the red up arrow, and a second tap gives false, order "2"
            // and the red down arrow.
            selected = tvOrderPrice;
            upPrice = !upPrice;
            sort = "price";
            order = upPrice ? "1" : "2";
        } else if (view.getId() == R.id.tv_hot_sale) {
            selected = tvHotSale;
            // Any other tab clears upPrice, so the next price tap starts again at order "1".
            upPrice = false;
            sort = "xl";
            order = "2";
        } else if (view.getId() == R.id.tv_profit) {
            selected = tvProfit;
            upPrice = false;
            sort = "profit";
            order = "2";
        } else {
            selected = tvUpNew;
            upPrice = false;
            sort = "zh";
            order = "";
        }
        // Only the selected tab is red and bold. The other three go back to the default color and
        // weight.
        for (TextView tv : new TextView[]{tvHotSale, tvProfit, tvUpNew, tvOrderPrice}) {
            tv.setTextColor(getResources().getColor(tv == selected ? R.color.colorRedMain : R.color.colorBlackText3));
            tv.getPaint().setFakeBoldText(tv == selected);
        }
        boolean byPrice = selected == tvOrderPrice;
        // An arrow is red only while price is the sort: the up arrow when upPrice is true, the
        // down arrow otherwise.
        ivArrowUp.setImageResource(byPrice && upPrice ? R.mipmap.order_red_up : R.mipmap.order_black_up);
        ivArrowDown.setImageResource(byPrice && !upPrice ? R.mipmap.order_red_down : R.mipmap.order_black_down);
        // A new sort reloads from the first page and jumps the list to the top.
        showWaitDialog();
        reqGoods(false);
        backTop();
    }

    //品牌故事 展开/收起
    @OnClick(R.id.ll_extend)
    public void onViewClicked() {
        storyExtended = !storyExtended;
        // The collapsed story shows two lines, and the expanded one has no line limit.
        tvBrandStory.setMaxLines(storyExtended ? Integer.MAX_VALUE : 2);
        tvExtend.setText(storyExtended ? "收起" : "展开");
        ivExtend.setImageResource(storyExtended ? R.mipmap.extend_up2 : R.mipmap.extend_down2);
    }

    @OnClick(R.id.iv_back_to_top)
    public void backTop() {
        // Jumps without animation and hides the button at once.
        rvHomeOrder.scrollToPosition(0);
        iv_back_to_top.setVisibility(View.GONE);
    }

    @OnClick({R.id.lang_iv_back, R.id.ll_back})
    public void gotoBack() {
        goBack();
    }

    //品牌分享
    @OnClick(R.id.iv_right)
    public void share() {
        showWaitDialog();
        // The brand id is sent as a string together with the share type "7".
        presenter.reqShareInfo(brandId + "", "7");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed to the Umeng share SDK so it can finish shares that went through
        // other apps.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
