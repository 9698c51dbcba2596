/*
 * Shows a product list for either one category or the hot goods of a mall model, with a
 * collapsible grid of sub-categories and an optional theme list above it. initData reads the
 * arguments and calls refreshData, which builds a search filter and asks the presenter for data.
 * Each presenter result comes back through update, keyed by the name of the finished request, and
 * builds or refreshes the adapters. The adapters report user actions back through the handler,
 * which turns each message code into a presenter request whose result again lands in update. The
 * appbar offset and the list's scroll position decide whether pull-to-refresh is enabled.
 */
package com.ellanor.sudian.go.ui.home;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.andlangutil.BaseLangFragment;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.ThreadTask;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.util.imageload.GlideUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.HomeAThemeAdapter;
import com.ellanor.sudian.adapter.go.GoCommonGoodAdapter;
import com.ellanor.sudian.adapter.go.MallClassTwoAdapter;
import com.ellanor.sudian.model.api.Category;
import com.ellanor.sudian.model.api.GoodBean;
import com.ellanor.sudian.model.api.GoodSku;
import com.ellanor.sudian.model.api.ShareBean;
import com.ellanor.sudian.model.go.MallModel;
import com.ellanor.sudian.model.local.SearchModel;
import com.ellanor.sudian.myinterface.HomeI;
import com.ellanor.sudian.presenter.go.MallPresenter;
import com.ellanor.sudian.ui.settlement.SettlementActivity;
import com.ellanor.sudian.ui.widget.CustomGridView;
import com.ellanor.sudian.ui.widget.MyListView;
import com.ellanor.sudian.ui.widget.dialog.CommonShareDialog;
import com.ellanor.sudian.ui.widget.recycle.MyItemDecoration;
import com.ellanor.sudian.ui.widget.swipe.RefreshLayout;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.SDJumpUtil;
import com.yan.pullrefreshlayout.PullRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;

public class MallClassFragment extends BaseLangFragment<MallPresenter>{
    /**
     * View fields are filled by the generated binding class and set to null again on unbind.
     */
    @BindView(R.id.sw_todaysale)
    RefreshLayout sw_todaysale;
    @BindView(R.id.rv_goodslist)
    RecyclerView rvGoodslist;
    @BindView(R.id.gv_class_fragment)
    CustomGridView gvClassFragment;
    @BindView(R.id.home_atheme)
    MyListView home_atheme;
    @BindView(R.id.appbar_todaysale)
    AppBarLayout appbar_todaysale;
    @BindView(R.id.pr_refreshLayout)
    PullRefreshLayout pr_refreshLayout;
    @BindView(R.id.iv_bottom_tip)
    ImageView iv_bottom_tip;
    @BindView(R.id.tv_bottom_tip)
    TextView tv_bottom_tip;
    /**
     * Created on the first reqSolrByParam result and null before that, so the handler cases that
     * use it check for null first.
     */
    private GoCommonGoodAdapter adapter;
    /**
     * Created on the first reqClassDetial result that has sub-categories; handler cases 4 and 5
     * come from its toggle cells.
     */
    private MallClassTwoAdapter classTwoAdapter;
    //宫格的一级分类，选中的分类的下级分类
    private List<Category> categoryList;

    /**
     * Set only when the host activity implements HomeI; used after add to cart to refresh the cart
     * count.
     */
    private HomeI homeI;

    @BindView(R.id.rl_nodata)
    RelativeLayout rl_nodata;
    @BindView(R.id.iv_no_data)
    ImageView iv_no_data;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;

    /**
     * When set, the search filters on this category's id at the level given by classType; when
     * null, the mallModel's hot goods are listed instead.
     */
    private Category category;
    private MallModel mallModel;

    private ObjectAnimator animator;
    /**
     * Fraction of the appbar's scroll range that is collapsed; 0 means fully expanded.
     */
    private float percentage;

    private HomeAThemeAdapter homeAThemeAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mall_class;
    }

    @Override
    public void initView() {
        if(activity instanceof HomeI){
            homeI = (HomeI) activity;
        }
        // The empty view's text and image are set up here, but it is only made visible by initData
        // or update.
        tv_no_data.setVisibility(View.VISIBLE);
        tv_no_data.setText("暂无相关商品噢～");
        iv_no_data.setImageResource(R.mipmap.cart_empty);


        // Custom refresh header: a full-width row of fixed height holding an animated loading gif.
        RelativeLayout loadMoreContent = new RelativeLayout(getContext());
        loadMoreContent.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,(int) getResources().getDimension(R.dimen.upload_certificates_tab_margin)));

        View view = LayoutInflater.from(activity).inflate(R.layout.include_loading, null);
        ImageView iv_loading_top = (ImageView) view.findViewById(R.id.iv_loading_top);
        GlideUtil.getInstance().displayLocGif(activity,R.mipmap.icon_21goloading,iv_loading_top);

        loadMoreContent.addView(view);

        sw_todaysale.setRefreshHeader(loadMoreContent);
        if (sw_todaysale != null) {
            sw_todaysale.setRefreshListener2(new RefreshLayout.OnRefreshListener2() {

                @Override
                public void onRefreshing() {
                    // refreshData runs on a background ThreadTask; the refresh header is closed
                    // later in update, once a presenter result arrives.
                    new ThreadTask<Object>() {
                        @Override
                        public Object onDoInBackground() {
                            refreshData();
                            return null;
                        }
                    }.execute();
                }

                @Override
                public void onPull() {
                    sw_todaysale.startAnim(animator);
                }

                @Override
                public void onReset() {
                    sw_todaysale.stopAnim(animator);
                }

                @Override
                public void onComplete() {

                }
            });
        }
        // Pull-to-refresh stays enabled only while the appbar is fully expanded. For example, an
        // offset of -30 with a range of 120 gives 0.25 and disables it. A range of 0 is skipped
        // here and handled by the scroll listener below.
        appbar_todaysale.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                int totalScrollRange = appBarLayout.getTotalScrollRange();
                if (totalScrollRange > 0) {
                    percentage = Math.abs((float) offset) / (float) totalScrollRange;
                    if (percentage == 0) {
                        sw_todaysale.setEnabled(true);
                    }else {
                        sw_todaysale.setEnabled(false);
                    }
                }
            }
        });

        // When the appbar cannot collapse, refresh is enabled only while the list is at its top,
        // that is, it cannot scroll up (direction -1).
        rvGoodslist.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (appbar_todaysale.getTotalScrollRange() == 0) {
                    if (!recyclerView.canScrollVertically(-1)) {
                        sw_todaysale.setEnabled(true);
                    }else {
                        sw_todaysale.setEnabled(false);
                    }
                }
            }
        });

        // Posted so that it runs after layout, when the CoordinatorLayout behavior is attached.
        // Returning true from canDrag lets the appbar be dragged directly at any time.
        appbar_todaysale.post(new Runnable() {
            @Override
            public void run() {
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appbar_todaysale.getLayoutParams();
                AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params.getBehavior();
                behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                    @Override
                    public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                        return true;
                    }
                });
            }
        });

        LinearLayoutManager linearLayoutManagerRV = new LinearLayoutManager(getContext());
        rvGoodslist.setLayoutManager(linearLayoutManagerRV);
        rvGoodslist.addItemDecoration(new MyItemDecoration(activity));

        // Sets up the bottom pull-up tip; the next page itself is requested through handler
        // message 0.
        initLoadMore();
    }

    @Override
    public void initPresenter() {
        // update reads every result from presenter.model.
        presenter=new MallPresenter(this,(BaseLangActivity)getActivity(),SearchModel.class);
    }

    /**
     * Builds the first-page filter from classType: 0 keys on topCategory, 1 on twoCategory and 2
     * on threeCategory. Only level 0 also requests the class detail that fills the sub-category
     * grid. Any other classType sends an empty filter. When neither category nor mallModel is set,
     * no request is made.
     */
    public void refreshData(){
        if(category != null){
            Map<String,Object> mapParams = new HashMap<>();

            if (classType == 0){
                presenter.reqClassDetial(category.getId());
                mapParams.put("topCategory",category.getId());
            }else if (classType == 1){
                mapParams.put("twoCategory",category.getId());
            }else if (classType == 2){
                mapParams.put("threeCategory",category.getId());
            }

            presenter.reqSolrByParam(mapParams,"","",false);
        }else if (mallModel != null){
            // Without a category, the list shows the hot goods (ifHot = 1).
            Map<String,Object> mapParams = new HashMap<>();
            mapParams.put("ifHot",1);
            presenter.reqSolrByParam(mapParams,"","",false);
        }
    }

    /**
     * Read from the arguments in initData, with a default of 0.
     */
    private int classType;

    @Override
    public void initData() {
        // Without arguments, nothing is loaded and no view state changes.
        if (getArguments() != null) {
            category = (Category) getArguments().get("category");
            classType = getArguments().getInt("classType",0);
            if (category == null){
                // mallModel is only read when no category was passed.
                mallModel = (MallModel) getArguments().get("mallModel");
                if (mallModel != null){
                    if(mallModel.getNavigationBelowTheme() != null && mallModel.getNavigationBelowTheme().size() > 0){
                        home_atheme.setVisibility(View.VISIBLE);
                        homeAThemeAdapter = new HomeAThemeAdapter(activity, mallModel.getNavigationBelowTheme());
                        home_atheme.setAdapter(homeAThemeAdapter);

                        // The list's height is set to fit all of its children, and that height is
                        // kept in top so the empty view can later be pushed below the theme list.
                        BBCUtil.setListViewHeightBasedOnChildren(home_atheme);
                        top = home_atheme.getLayoutParams().height;
                    }else {
                        home_atheme.setVisibility(View.GONE);
                    }

                    activity.showWaitDialog();
                    refreshData();
                }else {
                    // Neither a category nor a mall model was given, so the empty view is shown
                    // and no request is made.
                    rl_nodata.setVisibility(View.VISIBLE);
                }
            }else {
                activity.showWaitDialog();
                refreshData();
            }
        }
    }

    /**
     * Height of the theme list; it stays 0 unless the theme list is shown.
     */
    private int top;
    /**
     * Collapsed grid: with 10 or fewer categories the list itself is returned as it is. Otherwise
     * the first 9 are copied and a cell of itemType 1 is added as the tenth; for example, 14
     * categories give 9 plus that cell. categoryList must already be set, which update does before
     * the first call.
     */
    private List<Category> shouqiCategoryList(){
        if (categoryList.size() <= 10) return categoryList;

        List<Category> collapsedList = new ArrayList<>();
        for (int i = 0;i < 9; i++){
            collapsedList.add(categoryList.get(i));
        }
        Category category = new Category();
        category.setItemType(1);
        collapsedList.add(category);

        return collapsedList;
    }

    /**
     * Expanded grid: a copy of all categories, padded with blank cells of itemType 4 and ending
     * with one cell of itemType 2. The total, size + (4 - size % 5) + 1, is always a multiple of
     * five. For example, 12 gives 12 + 2 + 1 = 15, 14 gives 14 + 0 + 1 = 15, and 10 gives 10 + 4 +
     * 1 = 15.
     */
    private List<Category> zhankaiCategoryList(){
        List<Category> categoryList = new ArrayList<>();
        categoryList.addAll(this.categoryList);
        int size = categoryList.size();
        int ys = size % 5;
        for (int i = 0;i < 4 - ys; i++){
            Category category = new Category();
            category.setItemType(4);
            categoryList.add(category);
        }
        Category category = new Category();
        category.setItemType(2);
        categoryList.add(category);
        return categoryList;
    }

    /**
     * Messages from the adapters. 0 loads the next page with the same filters as refreshData. 5
     * collapses the grid and 4 expands it. 10 requests share info. 80 sets a notice: arg1 is the
     * position and obj is the goods id. 12 loads product info: arg1 is the position, arg2 the
     * button flag, obj whether the goods has a single sku. 98 is buy now and 97 is add to cart:
     * arg1 is the quantity.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 0:
                    // haveMore comes from the presenter. The filter repeats refreshData's but
                    // skips the class detail request and passes true for the next page.
                    if (presenter.haveMore) {
                        if(category != null){
                            Map<String,Object> mapParams = new HashMap<>();

                            if (classType == 0){
                                mapParams.put("topCategory",category.getId());
                            }else if (classType == 1){
                                mapParams.put("twoCategory",category.getId());
                            }else if (classType == 2){
                                mapParams.put("threeCategory",category.getId());
                            }

                            presenter.reqSolrByParam(mapParams,"","",true);
                        }else if (mallModel != null){
                            Map<String,Object> mapParams = new HashMap<>();
                            mapParams.put("ifHot",1);
                            presenter.reqSolrByParam(mapParams,"","",true);
                        }
                    }
                    break;
                case 5:
                    classTwoAdapter.setData(shouqiCategoryList());
                    classTwoAdapter.notifyDataSetChanged();
                    break;
                case 4:
                    classTwoAdapter.setData(zhankaiCategoryList());
                    classTwoAdapter.notifyDataSetChanged();
                    break;
                case 10:
                    Bundle bundle = msg.getData();
                    // Kept until reqShareGoodInfo arrives in update, where it is passed to the
                    // share dialog.
                    profit = bundle.getDouble("profit",0);
                    showWaitDialog();
                    presenter.reqShareInfo(bundle.get("goodsId").toString(),"4");
                    break;
                case 80:
                    int position = msg.arg1;
                    String goodsId = (String) msg.obj;

                    showWaitDialog();
                    presenter.setNotifyForGoodsLine(goodsId,position);
                    break;
                case 12:
                    int goodsPosition = msg.arg1;
                    int btnFlag = msg.arg2;
                    // obj must be a non-null Boolean, because the cast unboxes it.
                    boolean ifSingleSku = (boolean) msg.obj;
                    if (adapter != null){
                        GoodBean bean = adapter.getItem(goodsPosition);
                        // A position with no item ends handling without any request.
                        if (bean == null) return;
                        activity.showWaitDialog();
                        presenter.getProductInfo(bean.getGoodsId(),bean.getWithinBuyId(),btnFlag,ifSingleSku,goodsPosition);
                    }
                    break;
                case 98:
                    if (adapter != null){
                        adapter.cancelDialog();
                    }
                    // Buy now sends a one-item sku list carrying the chosen quantity and an empty
                    // video id; when the stock check succeeds, update opens the settlement screen.
                    ArrayList<GoodSku> skuList = new ArrayList<>();
                    GoodSku bean = (GoodSku) msg.obj;
                    int buyNum = msg.arg1;
                    bean.setNum(buyNum);
                    bean.setVideoId("");
                    skuList.add(bean);

                    activity.showWaitDialog();
                    presenter.reqCheckStock(skuList,"");
                    break;
                case 97:
                    if (adapter != null){
                        adapter.cancelDialog();
                    }

                    GoodSku goodSku = (GoodSku) msg.obj;
                    int addNum = msg.arg1;
                    activity.showWaitDialog();
                    presenter.addToCart(goodSku,addNum,false,"");
                    break;
            }
        }
    };

    private double profit;

    @Override
    public void update(Observable o, Object arg) {
        // Every presenter result closes the refresh header after a one-second delay, whichever
        // request it answers.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                sw_todaysale.refreshComplete();
            }
        }, 1000);
        // arg is the name of the presenter request that finished.
        if("reqClassDetial".equals(arg)){
            // An empty or null sub-category list leaves the grid as it was.
            if (presenter.model.getTwoCategoryList() != null && presenter.model.getTwoCategoryList().size() > 0){
                categoryList = presenter.model.getTwoCategoryList();
                if (classTwoAdapter == null){
                    classTwoAdapter = new MallClassTwoAdapter(getActivity(),shouqiCategoryList(),handler);
                    gvClassFragment.setAdapter(classTwoAdapter);
                }else{
                    classTwoAdapter.setData(shouqiCategoryList());
                    classTwoAdapter.notifyDataSetChanged();
                }
            }
        }else if("reqSolrByParam".equals(arg)){
            // Later results only notify the existing adapter, so new pages show only if the model
            // keeps filling the same list instance that was handed to the adapter here.
            List<GoodBean> list = presenter.model.getGoodBeanList();

            if (adapter == null){
                adapter = new GoCommonGoodAdapter(activity,list,handler,0,12);
                rvGoodslist.setAdapter(adapter);
            }else{
                adapter.notifyDataSetChanged();
            }

            // With no goods, the empty view is shown, offset down by top so the theme list does
            // not cover it.
            if (adapter.getItemCount() == 0){
                CoordinatorLayout.LayoutParams clp = (CoordinatorLayout.LayoutParams) rl_nodata.getLayoutParams();
                clp.setMargins(0,top,0,0);
                rl_nodata.setVisibility(View.VISIBLE);
                rvGoodslist.setVisibility(View.GONE);
            }else {
                rl_nodata.setVisibility(View.GONE);
                rvGoodslist.setVisibility(View.VISIBLE);
            }
        }else if("getProductInfo".equals(arg)){
            // The model returns the flag and sku mode that were sent with getProductInfo, so the
            // dialog matches the button that was tapped.
            boolean ifSingleSku = presenter.model.isIfSingleSku();
            int btnFlag = presenter.model.getBtnFlag();
            if (adapter != null){
                adapter.showGroupDialog(presenter.model.getProduct(),btnFlag,ifSingleSku);
            }
        }else if("reqCheckStock".equals(arg)){
            Intent intent;
            Bundle bundle;
            // Opens settlement with the sku list held by the model after the stock check.
            intent = new Intent(activity, SettlementActivity.class);
            bundle = new Bundle();
            bundle.putSerializable("skuList", presenter.model.getGoodSkuList());
            intent.putExtras(bundle);
            ActivityUtil.getInstance().start(activity,intent);
        }else if("addToCart".equals(arg)){
            // The position and count come back from the model. The item's cart count grows by
            // addNum; for example, 2 in the cart plus 1 gives 3. A toast appears only when addNum
            // is positive.
            int position = presenter.model.getPostion();
            int addNum = presenter.model.getAddOrSubNum();
            if (addNum > 0) ToastUtil.show(activity, "加入购物车成功");
            if (adapter != null && adapter.getItem(position) != null) {

                GoodBean goodBean = adapter.getItem(position);
                goodBean.setCartNum(goodBean.getCartNum() + addNum);

                adapter.notifyItemChanged(position);
            }
            if(homeI != null){
                homeI.getCartCount();
            }
            SDJumpUtil.refreshHomeDataIndex(3);
        }else if("setNotifyForGoodsLine".equals(arg)){
            // Marks the item at the returned position as having a notice set and redraws only that
            // row.
            int position = presenter.model.getPostion();
            if (adapter != null) {
                GoodBean goodBean = adapter.getItem(position);
                goodBean.setIfSetNotice(true);
                adapter.notifyItemChanged(position);
            }
        }else if("reqShareGoodInfo".equals(arg)){
            ShareBean shareBean = presenter.model.getShareBean();
            if (shareBean != null){
                new CommonShareDialog(activity,shareBean,profit);
            }
        }
    }

    /**
     * Pull-up only updates the bottom tip and finishes at once, showing "load more" when haveMore
     * is true and "reached the bottom" otherwise. The UI work is posted to the layout's thread.
     */
    public void initLoadMore(){
        pr_refreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoading() {
                if (presenter.haveMore) {

                    pr_refreshLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            tv_bottom_tip.setText("上拉加载更多");
                            iv_bottom_tip.setVisibility(View.VISIBLE);
                            iv_bottom_tip.setImageResource(R.mipmap.pullup);
                            pr_refreshLayout.loadMoreComplete();
                        }
                    });

                } else {
                    pr_refreshLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            tv_bottom_tip.setText("别拉了，已经到底咯");
                            iv_bottom_tip.setVisibility(View.GONE);
                            pr_refreshLayout.loadMoreComplete();
                        }
                    });
                }
            }
        });
    }
}
