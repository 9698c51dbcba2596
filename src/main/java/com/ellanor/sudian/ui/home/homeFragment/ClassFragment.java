/*
 * Shows one category channel: a theme banner, a grid of up to seven subcategories plus an overflow
 * entry, and a sortable product list, all fed by ClassifyPresenter. initData reads the category,
 * theme and channel name from the arguments and calls reloadData, which requests the theme details
 * and the first page of products. The presenter answers through update with a tag naming the
 * finished request, and update refreshes the matching view. The sort and order fields are shared
 * by the tab clicks, the reload and the load-more handler, so every product request uses the last
 * chosen sort.
 */
package com.ellanor.sudian.ui.home.homeFragment;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangFragment;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.imageload.GlideUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.Category3Adapter;
import com.ellanor.sudian.adapter.CommonProductAdapter2;
import com.ellanor.sudian.model.api.ActivityBean;
import com.ellanor.sudian.model.api.Brand;
import com.ellanor.sudian.model.api.Category;
import com.ellanor.sudian.model.local.ClassifyModel;
import com.ellanor.sudian.model.local.SearchModel;
import com.ellanor.sudian.presenter.ClassifyPresenter;
import com.ellanor.sudian.ui.good.BannerThemeActivity;
import com.ellanor.sudian.ui.widget.CustomGridView;
import com.ellanor.sudian.ui.widget.dialog.CommonShareDialog;
import com.ellanor.sudian.ui.widget.swipe.RefreshLayout;
import com.ellanor.sudian.util.BBCUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;

/**
 * Fragment driven by ClassifyPresenter, whose model exposes the theme, categories, product list
 * and share info that update reads back.
 */
@Deprecated
public class ClassFragment extends BaseLangFragment<ClassifyPresenter> {
    @BindView(R.id.sw_classfragment)
    RefreshLayout sw_classfragment;
    @BindView(R.id.appbar_class_fragment)
    AppBarLayout appbar_class_fragment;
    @BindView(R.id.iv_class_fragment)
    ImageView iv_class_fragment;
    @BindView(R.id.gv_class_fragment)
    CustomGridView gv_class_fragment;
    @BindView(R.id.rv_classfragment)
    RecyclerView rv_classfragment;
    @BindView(R.id.tv_profit)
    TextView tvProfit;
    @BindView(R.id.tv_hot_sale)
    TextView tvHotSale;
    @BindView(R.id.tv_up_new)
    TextView tvUpNew;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.iv_arrow_up)
    ImageView ivArrowUp;
    @BindView(R.id.iv_arrow_down)
    ImageView ivArrowDown;
    @BindView(R.id.iv_back_to_top)ImageView ivBackTop;
    private Category3Adapter category3Adapter;
    private CommonProductAdapter2 adapter;
    private List<Brand> categoryList;
    /**
     * Zero or below means no category filter: every product request then sends an empty string as
     * topCategory.
     */
    private long categoryId;
    /**
     * Sent as a string to reqThemeDetail on every reload; stays 0 when no arguments were given.
     */
    private long themeId;
    /**
     * Last theme read from the model; goTheme opens it only when its id is positive.
     */
    private ActivityBean theme;
    /**
     * Collapsed fraction of the app bar, from 0 when fully expanded to 1 when fully collapsed.
     */
    private float percentage;
    private ObjectAnimator animator;
    /**
     * 1 when BBCUtil.ifBillVip holds for the activity, else 0; passed to the product adapter and
     * decides whether the profit tab is shown.
     */
    private int type=0;
    /**
     * Flipped on each price tap, and reset to false by the other tabs, so the first price tap
     * sorts with order "1" and the next with "2".
     */
    private boolean upPrice;//综合中的价格排序 闭合状态
    /**
     * Starts as "zh" with an empty order, which matches the tv_up_new tab that initView bolds.
     */
    private String sort="zh";//排序类型
    private String order="";//1:升序 2:降序
    private String categoryName;//频道名
    ///佣金数
    private double profit;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_class;
    }

    /**
     * Sets up the refresh header, the rule for when refresh may start, the banner size and the
     * back-to-top button.
     */
    @Override
    public void initView() {
        View view = LayoutInflater.from(activity).inflate(R.layout.include_loading, null);
        // Bolds the default tab so the UI matches the initial "zh" sort.
        tvUpNew.getPaint().setFakeBoldText(true);
        ImageView ivLoading = view.findViewById(R.id.iv_loading_top);
        GlideUtil.getInstance().displayLocGif(activity, R.mipmap.icon_21goloading, ivLoading);
        sw_classfragment.setRefreshHeader(view);
        if (sw_classfragment != null) {
            sw_classfragment.setRefreshListener(new RefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    sw_classfragment.startAnim(animator);
                    reloadData();
                }
            });
        }
        appbar_class_fragment.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int totalScrollRange = appBarLayout.getTotalScrollRange();
                // For example, a scroll range of 300 and an offset of -150 give 0.5; any nonzero
                // fraction disables the refresh layout, so a refresh can only start while the bar
                // is fully expanded.
                percentage = (float) Math.abs(verticalOffset) / totalScrollRange;

                if (percentage == 0){
                    sw_classfragment.setEnabled(true);
                }else{
                    sw_classfragment.setEnabled(false);
                }
            }
        });
        int windowWidth = BBCUtil.getDisplayWidth(activity);
        // Banner height follows the screen width at a fixed ratio: a width of 1080 px gives
        // (int)(1080 * 0.4260869565217391) = 460 px.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(windowWidth, (int) (windowWidth * 0.4260869565217391));
        iv_class_fragment.setLayoutParams(layoutParams);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        rv_classfragment.setLayoutManager(layoutManager);
        rv_classfragment.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int visibilePosition = manager.findFirstVisibleItemPosition();
                // Checked only when the scroll state changes, not on every pixel: the button
                // appears once the first visible row is at index 5 or later.
                if (visibilePosition >= 5){
                    ivBackTop.setVisibility(View.VISIBLE);
                }else{
                    ivBackTop.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Each tab colours itself red and bold and resets the other three; all four then send the same
     * product request with the new sort and order, passing false as the last argument, unlike the
     * load-more path which passes true.
     */
    @OnClick({R.id.ll_price, R.id.tv_hot_sale, R.id.tv_profit, R.id.tv_up_new})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_price:
                tvOrderPrice.setTextColor(getResources().getColor(R.color.colorRedMain));
                tvProfit.setTextColor(getResources().getColor(R.color.colorBlackText3));
                tvHotSale.setTextColor(getResources().getColor(R.color.colorBlackText3));
                tvUpNew.setTextColor(getResources().getColor(R.color.colorBlackText3));
                tvUpNew.getPaint().setFakeBoldText(false);
                tvProfit.getPaint().setFakeBoldText(false);
                tvHotSale.getPaint().setFakeBoldText(false);
                tvOrderPrice.getPaint().setFakeBoldText(true);
                // After any other tab upPrice is false, so the first price tap always gives order
                // "1".
                upPrice = !upPrice;
                if (upPrice) {
                    ivArrowUp.setImageResource(R.mipmap.order_red_up);
                    ivArrowDown.setImageResource(R.mipmap.order_black_down);
                    sort="price";
                    order="1";
                } else {
                    ivArrowUp.setImageResource(R.mipmap.order_black_up);
                    ivArrowDown.setImageResource(R.mipmap.order_red_down);
                    sort="price";
                    order="2";
                }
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
                ivArrowUp.setImageResource(R.mipmap.order_black_up);
                ivArrowDown.setImageResource(R.mipmap.order_black_down);
                // Clearing upPrice here makes the next price tap start again from order "1".
                upPrice = false;
                sort="xl";
                order="2";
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
                ivArrowUp.setImageResource(R.mipmap.order_black_up);
                ivArrowDown.setImageResource(R.mipmap.order_black_down);
                upPrice = false;
                sort="profit";
                order="2";
                break;
            case R.id.tv_up_new:
                tvUpNew.setTextColor(getResources().getColor(R.color.colorRedMain));
                tvProfit.setTextColor(getResources().getColor(R.color.colorBlackText3));
                tvHotSale.setTextColor(getResources().getColor(R.color.colorBlackText3));
                tvOrderPrice.setTextColor(getResources().getColor(R.color.colorBlackText3));
                tvUpNew.getPaint().setFakeBoldText(true);
                tvProfit.getPaint().setFakeBoldText(false);
                tvHotSale.getPaint().setFakeBoldText(false);
                tvOrderPrice.getPaint().setFakeBoldText(false);
                ivArrowUp.setImageResource(R.mipmap.order_black_up);
                ivArrowDown.setImageResource(R.mipmap.order_black_down);
                upPrice = false;
                sort="zh";
                order="";
                break;
        }
        // Same topCategory rule as reloadData and the handler: the id when positive, otherwise an
        // empty string.
        Map<String, Object> setParam = new HashMap<>();
        if (categoryId > 0) {
            setParam.put("topCategory", categoryId);
        } else {
            setParam.put("topCategory", "");
        }
        presenter.reqSolrByParam(setParam, sort, order,false);
    }

    //点击专场图去到专场
    @OnClick(R.id.iv_class_fragment)
    public void goTheme(){
        // Needs a loaded theme with a positive id; the id is sent as a string extra together with
        // the title.
        if(theme != null && theme.getId() >0){
            Intent intent = new Intent(activity,BannerThemeActivity.class);
            intent.putExtra("id",""+theme.getId());
            intent.putExtra("title",theme.getTitle());
            ActivityUtil.getInstance().start(activity,intent);
        }
    }

    @OnClick(R.id.iv_back_to_top)
    public void goTop(){
        rv_classfragment.smoothScrollToPosition(0);
        // Hidden at once, because the scroll listener only reacts to scroll state changes.
        ivBackTop.setVisibility(View.GONE);
    }


    /**
     * Handed to the product adapter in update; what 0 requests the next page and what 10 starts
     * sharing one product.
     */
    private Handler handler = new Handler(){
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    //上拉加载更多
                    if (presenter.haveMore) {
                        Map<String, Object> setParam = new HashMap<>();
                        if (categoryId > 0) {
                            setParam.put("topCategory", categoryId);
                        } else {
                            setParam.put("topCategory", "");
                        }
                        presenter.reqSolrByParam(setParam, sort, order,true);
                    }
                    break;
                case 10:
                    Bundle bundle = msg.getData();
                    // Kept in the field because the share reply arrives later in update, which
                    // copies it onto the share bean.
                    profit = bundle.getDouble("profit");
                    activity.showWaitDialog();
                    // Needs a goodsId entry in the bundle; Bundle.get returns null for a missing
                    // key, and calling toString on it would throw.
                    presenter.reqShareInfo(bundle.get("goodsId").toString(), "4");
                    break;
            }
            super.handleMessage(msg);
        }
    };
    @Override
    public void initPresenter() {
        presenter = new ClassifyPresenter(this, activity, ClassifyModel.class);
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing keys leave categoryId and themeId at 0 and categoryName null.
            categoryId = bundle.getLong("categoryId");
            themeId = bundle.getLong("themeId");
            categoryName = bundle.getString("categoryName");
        }
        // The wait dialog is shown only on this first load; pull-to-refresh goes straight to
        // reloadData.
        activity.showWaitDialog();
        reloadData();
    }

    @Override
    public void update(Observable o, Object arg) {
        // Schedules the end of the refresh animation one second after any reply, whatever request
        // it was, so the two reload requests each schedule one.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                sw_classfragment.refreshComplete();
            }
        }, 1000);

        if ("reqThemeDetail".equals(arg)) {
            List<Category> category = presenter.model.getGoodsCategories();
            theme = presenter.model.getTheme();
            // A null theme leaves the banner's visibility as it was; an empty image URL hides the
            // banner.
            if(theme != null){
                if(!BBCUtil.isEmpty(theme.getImgUrl())){
                    iv_class_fragment.setVisibility(View.VISIBLE);
                    ImageLoadUtils.doLoadImageUrl(iv_class_fragment, theme.getImgUrl());
                }else{
                    iv_class_fragment.setVisibility(View.GONE);
                }
            }
            // The same list object is refilled so that the adapter, built once over it, sees new
            // data through notifyDataSetChanged.
            if (categoryList == null) {
                categoryList = new ArrayList<>();
            }
            categoryList.clear();
            categoryList.addAll(getCategoryList(category));
            if (category3Adapter == null) {
                category3Adapter = new Category3Adapter(activity, categoryList, 2,categoryName,categoryId,true);
                gv_class_fragment.setAdapter(category3Adapter);
            } else {
                category3Adapter.notifyDataSetChanged();
            }
        }else if("reqSolrByParam".equals(arg)){
            // The adapter is built once over the model's list, so later calls only notify it of
            // changes in that list.
            List goodBeanList = presenter.model.getGoodBeanList();
            if(adapter == null){
                adapter = new CommonProductAdapter2(activity,goodBeanList,handler,0);
                adapter.setType(type);
                rv_classfragment.setAdapter(adapter);
            }else{
                // type is applied again because reloadData may have changed it after a new VIP
                // check.
                adapter.setType(type);
                adapter.notifyDataSetChanged();
            }
        }else if ("reqShareGoodInfo".equals(arg)) {
            // No dialog is built when the model has no share bean.
            if (presenter.model.getShareBean() != null) {
                presenter.model.getShareBean().setProfit(profit);
                CommonShareDialog dialog = new CommonShareDialog(activity, presenter.model.getShareBean(), profit);
            }
        }
    }

    /**
     * Turns at most the first seven categories into Brand items for the grid and, when there are
     * more than seven, adds a "全部" item with id -1. For example, 10 categories give 8 items, 7
     * give 7, and a null or empty list gives an empty list.
     */
    public List<Brand> getCategoryList(List<Category> categoryList) {
        List<Brand> returnList = new ArrayList<>();
        if (categoryList != null && categoryList.size() > 0) {
            int size = categoryList.size();
            if (categoryList.size() > 7)
                size = 7;
            for (int i = 0; i < size; i++) {
                Category category = categoryList.get(i);
                Brand brand = new Brand();
                brand.setId(category.getId());
                brand.setBrandLogo(category.getImgUrl());
                brand.setBrandName(category.getCategoryName());
                returnList.add(brand);
            }
            if (categoryList.size() > 7) {
                Brand brand = new Brand();
                brand.setBrandName("全部");
                brand.setId(-1L);
                returnList.add(brand);
            }
        }
        return returnList;
    }

    /**
     * Sends the theme request and a first-page product request with the current sort and order;
     * the presenter reports each reply through update.
     */
    public void reloadData() {
        // Checked again on each reload so the profit tab and the adapter type follow the current
        // VIP state.
        if(BBCUtil.ifBillVip(activity))type=1;
        else type=0;

        // Nothing is requested until initPresenter has set the presenter.
        if (presenter != null) {
            if(type ==1){
                tvProfit.setVisibility(View.VISIBLE);
            }else{
                tvProfit.setVisibility(View.GONE);
            }

            presenter.reqThemeDetail(themeId + "");
            Map<String, Object> setParam = new HashMap<>();
            if (categoryId > 0) {
                setParam.put("topCategory", categoryId);
            } else {
                setParam.put("topCategory", "");
            }
            presenter.reqSolrByParam(setParam, sort, order,false);
        }
    }
}
