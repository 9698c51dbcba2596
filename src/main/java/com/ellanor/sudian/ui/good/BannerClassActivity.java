/*
 * Shows goods for one category or theme: a banner image and title, a grid of at most eight
 * category entries, and a sortable, paged list of goods. initData reads categoryId, themeId and
 * categoryName from the intent, then reloadData asks the ClassifyPresenter for the theme detail
 * and a first search. The presenter reports back through update with a string naming the finished
 * request, and each branch reads its results from presenter.model to refresh adapters, open
 * dialogs or start settlement. The goods adapter is given handler, whose messages turn user
 * actions into presenter calls. The sort tabs and paging share the sort and order fields, so later
 * pages keep the chosen order.
 */
package com.ellanor.sudian.ui.good;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.BaseActivity;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.Category3Adapter;
import com.ellanor.sudian.adapter.go.GoCommonGoodAdapter;
import com.ellanor.sudian.model.api.ActivityBean;
import com.ellanor.sudian.model.api.Brand;
import com.ellanor.sudian.model.api.Category;
import com.ellanor.sudian.model.api.GoodBean;
import com.ellanor.sudian.model.api.GoodSku;
import com.ellanor.sudian.model.local.ClassifyModel;
import com.ellanor.sudian.model.local.SearchModel;
import com.ellanor.sudian.presenter.ClassifyPresenter;
import com.ellanor.sudian.ui.settlement.SettlementActivity;
import com.ellanor.sudian.ui.widget.CustomGridView;
import com.ellanor.sudian.ui.widget.dialog.CommonShareDialog;
import com.ellanor.sudian.ui.widget.recycle.MyItemDecoration;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.SDJumpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;

public class BannerClassActivity extends BaseActivity<ClassifyPresenter> {

    @BindView(R.id.iv_back_to_top)
    ImageView ivBackTop;
    @BindView(R.id.appbar_class_fragment)
    AppBarLayout appbar_class_fragment;
    @BindView(R.id.rv_classfragment)
    RecyclerView rv_classfragment;
    @BindView(R.id.iv_class_fragment)
    ImageView iv_class_fragment;
    @BindView(R.id.tv_up_new)
    TextView tvUpNew;
    @BindView(R.id.tv_profit)
    TextView tvProfit;
    @BindView(R.id.tv_hot_sale)
    TextView tvHotSale;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.iv_arrow_up)
    ImageView ivArrowUp;
    @BindView(R.id.iv_arrow_down)
    ImageView ivArrowDown;
    private int totalDy = 0;//Y轴位移总距离，之用来控制显示“回顶部”按钮
    private long categoryId;
    private long themeId;
    private String categoryName;
    @BindView(R.id.gv_class_fragment)
    CustomGridView gv_class_fragment;
    private List<Brand> categoryList;
    /**
     * Set by reloadData to 1 when BBCUtil.ifBillVip is true and 0 otherwise; the profit tab is
     * shown only for 1.
     */
    private int type = 1;

    private GoCommonGoodAdapter adapter;
    private Category3Adapter category3Adapter;
    private double profit;
    /**
     * sort and order go with every search request; these defaults are the values the tv_up_new tab
     * restores, and each tab click overwrites both.
     */
    private String sort = "zh";
    private String order = "";
    /**
     * Direction flag for the price tab; the other tabs reset it to false, so the next price tap
     * starts with order "1".
     */
    private boolean upPrice;
    private ObjectAnimator animator;
    private float percentage;
    /**
     * Theme from the latest reqThemeDetail result; it stays null until then, and goTheme does
     * nothing while it is null.
     */
    private ActivityBean theme;

    /**
     * Handed to GoCommonGoodAdapter when that adapter is created; msg.what picks one action, and
     * arg1, arg2 and obj carry its data.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0://加载更多
                    // A next page is requested only while presenter.haveMore is set, with the
                    // current sort and order and true as the last argument, where fresh searches
                    // pass false.
                    if (presenter.haveMore) {
                        Map<String, Object> param = new HashMap<>();
                        if (categoryId > 0) {
                            param.put("topCategory", categoryId);
                        } else {
                            param.put("topCategory", "");
                        }
                        presenter.reqSolrByParam(param, sort, order, true);
                    }
                    break;
                case 10:
                    Bundle info = msg.getData();
                    // profit is kept on the activity because the share dialog built in update
                    // reads it once the share info arrives.
                    profit = info.getDouble("profit");
                    showWaitDialog();
                    presenter.reqShareInfo(info.get("goodsId").toString(), "4");
                    break;
                case 12:
                    // arg1 is the adapter position, arg2 the quantity and obj a Boolean single-SKU
                    // flag; the position goes to the presenter too, so the reply can refer back to
                    // the row.
                    int pos = msg.arg1;
                    int num = msg.arg2;
                    boolean ifSingleSku = (boolean) msg.obj;
                    if (adapter != null) {
                        GoodBean good = adapter.getItem(pos);
                        if (good == null) {
                            // Returning here also skips super.handleMessage below.
                            return;
                        }
                        showWaitDialog();
                        presenter.getProductInfo(good.getGoodsId(), good.getWithinBuyId(), num, ifSingleSku, pos);
                    }
                    break;
                case 97:
                    if (adapter != null) {
                        adapter.cancelDialog();
                    }
                    showWaitDialog();
                    // obj must be a GoodSku and arg1 the count; the adapter's open dialog is
                    // closed before the request.
                    presenter.addToCart((GoodSku) msg.obj, msg.arg1, false, "");
                    break;
                case 98:
                    if (adapter != null) {
                        adapter.cancelDialog();
                    }
                    // Buying now checks stock for a single SKU: its num is set from arg1 and its
                    // video id emptied before the one-item list goes to reqCheckStock, whose
                    // result opens SettlementActivity.
                    ArrayList<GoodSku> checkList = new ArrayList<>();
                    GoodSku sku = (GoodSku) msg.obj;
                    sku.setNum(msg.arg1);
                    sku.setVideoId("");
                    checkList.add(sku);
                    showWaitDialog();
                    presenter.reqCheckStock(checkList, "");
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_banner_class;
    }

    @Override
    public void initView() {
        initTitleBar(true, "");
        initLoading();
        tvUpNew.getPaint().setFakeBoldText(true);
        int width = BBCUtil.getDisplayWidth(this);
        // Banner height is a fixed fraction of the screen width; on a 1080 px wide screen it is
        // (int)(0.42608… × 1080) = 460 px.
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(width, (int) (0.4260869565217391 * width));
        iv_class_fragment.setLayoutParams(params1);
        rv_classfragment.setLayoutManager(new LinearLayoutManager(this));
        rv_classfragment.addItemDecoration(new MyItemDecoration(this));
        rv_classfragment.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //dy>0为向上滑动，dy<0为向下滑动
                totalDy = totalDy - dy;
                // totalDy moves opposite to every dy; the back-to-top button shows once its
                // absolute value passes the screen height, e.g. 2000 px scrolled on a 1920 px tall
                // screen, and hides again below that.
                if(Math.abs(totalDy) > BBCUtil.getDisplayHeight(BannerClassActivity.this)) {
                    ivBackTop.setVisibility(View.VISIBLE);
                } else {
                    ivBackTop.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void initPresenter() {
        // update later reads every result from presenter.model, which this presenter builds from
        // ClassifyModel.class.
        presenter = new ClassifyPresenter(this, ClassifyModel.class);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras give 0 for both ids; a categoryId of 0 makes searches send an empty
            // topCategory, and themeId 0 is sent as the text "0".
            categoryId = intent.getLongExtra("categoryId", 0L);
            themeId = intent.getLongExtra("themeId", 0L);
            categoryName = intent.getStringExtra("categoryName");
            if (!BBCUtil.isEmpty(categoryName)) {
                // A title from the intent takes precedence; update uses the theme title only when
                // categoryName is empty.
                setTitle(categoryName);
            }
        }
        reloadData(true);
    }

    @OnClick(R.id.layout_bottom)
    public void goTheme() {
        if (theme == null) {
            return;
        }
        if (!BBCUtil.isEmpty(theme.getAdrUrl())) {
            SDJumpUtil.goWhere(this, theme.getAdrUrl());
        }
    }

    @OnClick(R.id.iv_back_to_top)
    public void goTop() {
        // Resetting totalDy makes the next scroll measure from the top again.
        totalDy = 0;
        rv_classfragment.scrollToPosition(0);
        // Scrolling the list alone would leave a collapsed app bar in place, so its behavior
        // offset is also set back to 0 to show the header fully.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams)appbar_class_fragment.getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
            if (topAndBottomOffset != 0) {
                appBarLayoutBehavior.setTopAndBottomOffset(0);
            }
        }
        ivBackTop.setVisibility(View.GONE);
    }

    @Override
    public void update(Observable o, Object object) {
        // object names the request that finished, and each branch handles one such name.
        if ("reqThemeDetail".equals(object)) {
            List<Category> sortCategory = presenter.model.getGoodsCategories();
            theme = presenter.model.getTheme();
            if (theme != null) {
                if (!BBCUtil.isEmpty(theme.getImgUrl())) {
                    iv_class_fragment.setVisibility(View.VISIBLE);
                    ImageLoadUtils.doLoadImageUrl(iv_class_fragment, theme.getImgUrl());
                } else {
                    iv_class_fragment.setVisibility(View.GONE);
                }
                if (BBCUtil.isEmpty(categoryName) && !BBCUtil.isEmpty(theme.getTitle())) {
                    setTitle(theme.getTitle());
                }
            }

            // categoryList is cleared and refilled in place, not replaced, because
            // category3Adapter is built once with this list and afterwards only told to redraw.
            if (categoryList == null) {
                categoryList = new ArrayList<>();
            }
            categoryList.clear();
            categoryList.addAll(getCategoryList(sortCategory));
            if (category3Adapter == null) {
                category3Adapter = new Category3Adapter(this, categoryList, 2, categoryName, categoryId, true);
                gv_class_fragment.setAdapter(category3Adapter);
            } else {
                category3Adapter.notifyDataSetChanged();
            }
        } else if ("reqSolrByParam".equals(object)) {
            List<GoodBean> goodBeans = presenter.model.getGoodBeanList();
            if (adapter == null) {
                // The goods adapter is created on the first search result together with the
                // handler above; later results, including next pages, only notify it.
                adapter = new GoCommonGoodAdapter(this, goodBeans, handler, 0, 12);
                rv_classfragment.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        } else if ("reqShareGoodInfo".equals(object)) {
            if (presenter.model.getShareBean() != null) {
                presenter.model.getShareBean().setProfit(profit);
                // profit comes from the handler message that asked for this share info and is also
                // stored on the share bean.
                new CommonShareDialog(this, presenter.model.getShareBean(), profit);
            }
        } else if ("getProductInfo".equals(object)) {
            boolean ifSingleSku = presenter.model.isIfSingleSku();
            int btnFlag = presenter.model.getBtnFlag();
            if (adapter != null) {
                adapter.showGroupDialog(presenter.model.getProduct(), btnFlag, ifSingleSku);
            }
        } else if ("reqCheckStock".equals(object)) {
            // Closes the waiting dialog and opens SettlementActivity with the model's SKU list
            // under "skuList".
            dismissWaitDialog();
            Intent intent = new Intent(this, SettlementActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("skuList", presenter.model.getGoodSkuList());
            intent.putExtras(bundle);
            ActivityUtil.getInstance().start(this, intent);
        } else if ("addToCart".equals(object)) {
            // addOrSubNum may be zero or negative. The toast appears only for positive values,
            // but the item at the model's stored position is adjusted by addOrSubNum either way.
            int pos = presenter.model.getPostion();
            int addOrSubNum = presenter.model.getAddOrSubNum();
            if (addOrSubNum > 0) {
                ToastUtil.show(this, "加入购物车成功");
            }
            // The stored position may no longer hold an item, so the cart count changes only when
            // both adapter and item exist, and only that row is redrawn.
            if (adapter != null && adapter.getItem(pos) != null) {
                GoodBean goodBean = adapter.getItem(pos);
                goodBean.setCartNum(goodBean.getCartNum() + addOrSubNum);
                adapter.notifyItemChanged(pos);
            }
            SDJumpUtil.refreshHomeDataIndex(3);
        }
    }

    /**
     * Each tab click shows its own label in red and bold, resets the other labels and arrows, sets
     * sort and order, then runs a new search with false as the paging flag.
     */
    @OnClick({R.id.ll_price, R.id.tv_profit, R.id.tv_hot_sale, R.id.tv_up_new})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_up_new:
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
                sort = "zh";
                order = "";
                break;
            case R.id.tv_hot_sale:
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
                sort = "xl";
                order = "2";
                break;
            case R.id.ll_price:
                tvOrderPrice.setTextColor(getResources().getColor(R.color.colorRedMain));
                tvProfit.setTextColor(getResources().getColor(R.color.colorBlackText3));
                tvHotSale.setTextColor(getResources().getColor(R.color.colorBlackText3));
                tvUpNew.setTextColor(getResources().getColor(R.color.colorBlackText3));

                tvUpNew.getPaint().setFakeBoldText(false);
                tvProfit.getPaint().setFakeBoldText(false);
                tvHotSale.getPaint().setFakeBoldText(false);
                tvOrderPrice.getPaint().setFakeBoldText(true);
                // upPrice flips on each tap: coming from another tab it is false, so the first tap
                // gives order "1" with the red up arrow and a second tap gives order "2" with the
                // red down arrow.
                upPrice = !upPrice;
                if (upPrice) {
                    ivArrowUp.setImageResource(R.mipmap.order_red_up);
                    ivArrowDown.setImageResource(R.mipmap.order_black_down);
                    sort = "price";
                    order = "1";
                } else {
                    ivArrowUp.setImageResource(R.mipmap.order_black_up);
                    ivArrowDown.setImageResource(R.mipmap.order_red_down);
                    sort = "price";
                    order = "2";
                }
                break;
            case R.id.tv_profit:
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
                sort = "profit";
                order = "2";
                break;
        }
        Map<String, Object> param = new HashMap<>();
        // A category id above 0 is sent as a number, otherwise topCategory is an empty string, the
        // same rule the paging and reload code use.
        if (categoryId > 0) {
            param.put("topCategory", categoryId);
        } else {
            param.put("topCategory", "");
        }
        presenter.reqSolrByParam(param, sort, order, false);
    }

    /**
     * Turns categories into grid entries: only the first 7 are copied, plus an extra entry with id
     * -1 when there are more than 7. For 10 categories the result holds 8 entries, for 7 exactly
     * 7, and for null or an empty list none.
     */
    public List<Brand> getCategoryList(List<Category> sortCategory) {
        List<Brand> brands = new ArrayList<>();
        if (sortCategory != null && sortCategory.size() > 0) {
            int total = sortCategory.size();
            if (total > 7) {
                total = 7;
            }
            for (int i = 0; i < total; i++) {
                Category category = sortCategory.get(i);
                Brand brand = new Brand();
                brand.setId(category.getId());
                brand.setBrandLogo(category.getImgUrl());
                brand.setBrandName(category.getCategoryName());
                brand.setActivityAdrUrl(category.getActivityAdrUrl());
                brand.setTargetType(category.getTargetType());
                brands.add(brand);
            }
            if (sortCategory.size() > 7) {
                Brand brand = new Brand();
                brand.setBrandName("全部");
                brand.setId(-1L);
                brands.add(brand);
            }
        }
        return brands;
    }

    /**
     * Requests both the theme detail and a fresh search with the current sort and order; type is
     * recomputed first so the profit tab follows the current VIP check. Nothing is requested while
     * presenter is null.
     */
    public void reloadData(boolean showDialog) {
        if (BBCUtil.ifBillVip(this)) {
            type = 1;
        } else {
            type = 0;
        }
        if (presenter != null) {
            if (type == 1) {
                tvProfit.setVisibility(View.VISIBLE);
            } else {
                tvProfit.setVisibility(View.GONE);
            }
            if (showDialog) {
                showWaitDialog();
            }
            presenter.reqThemeDetail(themeId+"");
            Map<String, Object> param = new HashMap<>();
            if (categoryId > 0) {
                param.put("topCategory", categoryId);
            } else {
                param.put("topCategory", "");
            }
            presenter.reqSolrByParam(param, sort, order, false);
        }
    }

    @Override
    public void refreshNet() {
        super.refreshNet();
        // A network retry reloads everything and shows the waiting dialog.
        reloadData(true);
    }
}
