/*
 * Shows a theme's product listing, either as one scrolling list or as one tab per theme tag.
 * initData reads the launching intent and either requests the theme detail or goes straight to a
 * paged product search. Each presenter result comes back through update(), keyed by a string name.
 * Adapters and tab fragments send user actions (buy, add to cart, share, notify) to the handler as
 * messages. The handler turns them into presenter calls, whose results again come back to
 * update(). Two app bars gate pull-to-refresh, and a back-to-top button and goTop() reset the
 * scroll position.
 */
package com.ellanor.sudian.ui.good;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ahtrun.mytablayout.CustomeTablayout;
import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.util.imageload.GlideUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.InBuyCommonAdapter;
import com.ellanor.sudian.adapter.go.GoCommonGoodAdapter;
import com.ellanor.sudian.model.api.ActivityBean;
import com.ellanor.sudian.model.api.ClassTagBean;
import com.ellanor.sudian.model.api.GoodBean;
import com.ellanor.sudian.model.api.GoodSku;
import com.ellanor.sudian.model.api.InbuyAddInfoBean;
import com.ellanor.sudian.model.api.InbuyRoyaltyTipBean;
import com.ellanor.sudian.model.api.ShareBean;
import com.ellanor.sudian.model.local.SearchModel;
import com.ellanor.sudian.myinterface.BackTopI;
import com.ellanor.sudian.presenter.ClassifyPresenter;
import com.ellanor.sudian.ui.search.SearchActivity;
import com.ellanor.sudian.ui.settlement.SettlementActivity;
import com.ellanor.sudian.ui.widget.dialog.CommonShareDialog;
import com.ellanor.sudian.ui.widget.dialog.InBuyPriceTipDailog;
import com.ellanor.sudian.ui.widget.swipe.RefreshLayout;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.SDJumpUtil;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;

/**
 * Receives presenter results through update(Observable, Object) and implements BackTopI so tab
 * fragments can ask it to expand the tabbed layout's app bar through goTop().
 */
public class BannerThemeActivity extends BaseLangActivity<ClassifyPresenter> implements BackTopI{

    @BindView(R.id.iv_image)
    ImageView iv_image;
    @BindView(R.id.iv_image1)
    ImageView iv_image1;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    @BindView(R.id.layout_theme1)
    RelativeLayout layout_theme1;
    @BindView(R.id.layout_theme2)
    RelativeLayout layout_theme2;

    @BindView(R.id.appbar_theme)
    AppBarLayout appbar_theme;
    @BindView(R.id.appbar_theme1)
    AppBarLayout appbar_theme1;

    @BindView(R.id.ct_layout)
    CustomeTablayout ctLayout;

    @BindView(R.id.lang_iv_right)
    ImageView lang_iv_right;

    @BindView(R.id.sw_banner_theme)
    RefreshLayout sw_banner_theme;

    @BindView(R.id.lang_top_line)
    View lang_top_line;

    @BindView(R.id.iv_back_to_top)
    ImageView ivBackTop;

    private String themeId; //专题id
    private int type ;// 0非会员，1会员
    private InBuyCommonAdapter adapter2;
    /**
     * Fraction of the current app bar that is collapsed: 0 when fully expanded, 1 when fully
     * collapsed. Both offset listeners write it.
     */
    private float  percentage;
    /**
     * One fragment per theme tag, in the same order as the tabs. It stays null until a theme
     * detail result with tags arrives, and the tabbed app bar listener checks for that.
     */
    private BannerThemeFragment [] fragments;
    /**
     * Starts as the intent's title and is replaced by the theme's own title only when the intent
     * gave none.
     */
    private String title = "";
    /**
     * Not read here; passed as it is to the list adapter and to every tab fragment.
     */
    private String fpostion;
    /**
     * Set by message 10 before the goods share request. It is read later, when the
     * reqShareGoodInfo result builds the share dialog.
     */
    private double profit;
    private boolean fromInbuy;
    /**
     * Added to request parameters only when non-empty, and passed to the inbuy adapter and
     * fragments.
     */
    private String withinBuyId;
    private boolean isFromClass;//是否来自分类
    private String classifyId;//分类id

    @Override
    public int getLayoutId() {
        return R.layout.activity_banner_theme;
    }
    /**
     * Handed to the refresh layout each time a pull-to-refresh starts.
     */
    private ObjectAnimator animator;
    /**
     * Adapter for the ordinary single list, created on the first reqSolrByParam result. adapter2
     * plays the same role for the inbuy list.
     */
    private GoCommonGoodAdapter adapter;

    @Override
    public void initView() {
        initLoading();
        lang_top_line.setVisibility(View.GONE);
        // Banner height scales with screen width. For example, a 1080 px wide display gives
        // (int)(1080 * 0.4260869565217391) = 460 px.
        int  height =   (int)( (double) BBCUtil.getDisplayWidth(this)*0.4260869565217391);
        // One LayoutParams object is shared by both banner images so they always have the same
        // size.
        CollapsingToolbarLayout.LayoutParams layoutParams = new CollapsingToolbarLayout.LayoutParams(BBCUtil.getDisplayWidth(this),height);
        iv_image.setLayoutParams(layoutParams);
        iv_image1.setLayoutParams(layoutParams);
        rv_list.setLayoutManager(new LinearLayoutManager(this));

        // The refresh header is inflated without a parent and shows a looping local gif while
        // refreshing.
        View loadingView = LayoutInflater.from(this).inflate(R.layout.include_loading, null);
        ImageView iv_loading_top = (ImageView)loadingView.findViewById(R.id.iv_loading_top);
        GlideUtil.getInstance().displayLocGif(this, R.mipmap.icon_21goloading,iv_loading_top);
        sw_banner_theme.setRefreshHeader(loadingView);
        if (sw_banner_theme != null ) {
            // Pull-to-refresh reloads the first page (the false flag) of the single list. It uses
            // the inbuy search when fromInbuy is set and the ordinary search otherwise.
            sw_banner_theme.setRefreshListener( new RefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    sw_banner_theme.startAnim(animator);
                    Map<String, Object> map1 = new HashMap<>();
                    map1.put("themeId",themeId);
                    if(!BBCUtil.isEmpty(withinBuyId)){
                        map1.put("withinBuyId",withinBuyId);
                    }
                    if(fromInbuy){
                        presenter.reqInbuySolrByParam(map1,"","",false,withinBuyId);
                    }else{
                        presenter.reqSolrByParam(map1,"","",false);
                    }
                }
            });
        }

        // The app bar of the tabbed layout. Only the visible tab's own refresh layout is enabled,
        // and only when the bar is fully expanded. For example, offset -150 with a range of 300
        // gives 0.5, so refresh is disabled. A range of 0 gives 0f/0f = NaN, which is not 0, so
        // refresh is also disabled.
        appbar_theme.addOnOffsetChangedListener(
                new AppBarLayout.OnOffsetChangedListener() {
                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                        try {
                            // Before any tags arrive there are no fragments, so offset changes are
                            // ignored.
                            if(fragments != null && fragments.length>0  ){
                                int totalScrollRange = appBarLayout.getTotalScrollRange();
                                BannerThemeActivity.this.percentage = ( (float)Math.abs(i) / (float)totalScrollRange);
                                if( percentage==0){
                                    // ctLayout.getPostion() indexes fragments directly. Any
                                    // exception thrown here is swallowed by the empty catch,
                                    // leaving the refresh state as it was.
                                    fragments[ctLayout.getPostion()].sw_banner_theme.setEnabled(true);
                                }else{
                                    fragments[ctLayout.getPostion()].sw_banner_theme.setEnabled(false);
                                }
                            }
                        }catch (Exception e){
                        }
                    }
                });

        // The app bar of the single-list layout, which gates the activity's own refresh layout by
        // the same fully-expanded rule.
        appbar_theme1.addOnOffsetChangedListener(
                new AppBarLayout.OnOffsetChangedListener() {
                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                        try {
                            int totalScrollRange = appBarLayout.getTotalScrollRange();
                            BannerThemeActivity.this.percentage = ( (float)Math.abs(i) / (float)totalScrollRange);
                            if( percentage==0){
                                sw_banner_theme.setEnabled(true);
                            }else{
                                sw_banner_theme.setEnabled(false);
                            }
                        }catch (Exception e){
                        }
                    }
                });

        // Tracks how far the single list has scrolled by subtracting each dy, so scrolling down
        // makes totalDy negative. On a 1920 px tall screen, scrolling down 2000 px gives -2000,
        // whose absolute value exceeds 1920, so the back-to-top button appears.
        rv_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalDy -= dy;
                if(Math.abs(totalDy) > BBCUtil.getDisplayHeight(BannerThemeActivity.this)){
                    ivBackTop.setVisibility(View.VISIBLE);
                }else{
                    ivBackTop.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Scroll distance of rv_list only. Tab fragments scroll their own lists, so it does not track
     * them.
     */
    private int totalDy=0;

    /**
     * Resets the counter before scrolling so the next scroll event starts from zero. It then
     * expands the single-list app bar by setting its offset back to 0, which works only when its
     * behavior is an AppBarLayout.Behavior.
     */
    @OnClick({R.id.iv_back_to_top})
    public void backTop(){
        totalDy = 0;
        rv_list.scrollToPosition(0);
        CoordinatorLayout.LayoutParams lp1 = (CoordinatorLayout.LayoutParams) appbar_theme1.getLayoutParams();
        CoordinatorLayout.Behavior behavior1 = lp1.getBehavior();
        if (behavior1 instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior1;
            int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
            if (topAndBottomOffset != 0) {
                appBarLayoutBehavior.setTopAndBottomOffset(0);
            }
        }
        ivBackTop.setVisibility(View.GONE);
    }

    @Override
    public void initPresenter() {
        // The presenter's model holds every result that update() reads back by name.
        presenter = new ClassifyPresenter(this, SearchModel.class);
    }

    /**
     * Missing intent extras leave the strings null and the booleans false. A null themeId is still
     * sent in every request.
     */
    @Override
    public void initData() {
        Intent intent = getIntent();
        if(intent != null){
            themeId =  intent.getStringExtra("id");
            title =  intent.getStringExtra("title");
            fpostion = intent.getStringExtra("fpostion");
            fromInbuy = intent.getBooleanExtra("fromInbuy",false);
            withinBuyId = intent.getStringExtra("withinBuyId");
            classifyId = intent.getStringExtra("classifyId");
            isFromClass = intent.getBooleanExtra("isFromClass",false);
        }
        // type is 1 for a member and 0 otherwise, recomputed on each refreshNet().
        if (BBCUtil.ifBillVip(this)) {
            type = 1;
        } else {
            type = 0;
        }
        showWaitDialog();
        // Outside a classify entry, the title bar gets a share button (share type "1") and the
        // theme detail is requested, which later decides between tabs and a single list. Coming
        // from a classify, the title bar gets a search button and the detail is skipped. The
        // ordinary search runs at once even when fromInbuy is set, so no banner or tabs are set
        // up.
        if(!isFromClass){
            initTitleBar(true,title,R.mipmap.share, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showWaitDialog();
                    presenter.reqShareInfo(BannerThemeActivity.this.themeId , "1");
                }
            });
            presenter.reqThemeDetail(themeId);
        }else{
            initTitleBar(true,title,R.mipmap.search_black, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(BannerThemeActivity.this, SearchActivity.class);
                    ActivityUtil.getInstance().start(BannerThemeActivity.this, intent);
                }
            });
            Map<String, Object> map1 = new HashMap<>();
            map1.put("themeId",themeId);
            if(!BBCUtil.isEmpty(withinBuyId)){
                map1.put("withinBuyId",withinBuyId);
            }
            presenter.reqSolrByParam(map1,"","",false);
        }
    }

    /**
     * Adapters post user actions here and msg.what picks the action. Each branch that contacts the
     * server shows the wait dialog first, and the matching result is handled in update().
     */
    private  Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Next page (true flag) is requested only while the presenter reports more
                    // data, so reaching the end of the list stops paging.
                    if (presenter.haveMore) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("themeId",themeId);
                        if(!BBCUtil.isEmpty(withinBuyId)){
                            map.put("withinBuyId",withinBuyId);
                        }
                        if(fromInbuy){
                            presenter.reqInbuySolrByParam(map,"","",true,withinBuyId);
                        }else{
                            presenter.reqSolrByParam(map,"","",true);
                        }
                    }
                    break;
                case 98:
                    if(adapter != null ){
                        adapter.cancelDialog();
                    }
                    ArrayList<GoodSku> skuList = new ArrayList<>();
                    // arg1 carries the chosen quantity. The single SKU, with its video id cleared,
                    // is checked for stock, and the reqCheckStock result opens settlement.
                    GoodSku sku = (GoodSku) msg.obj;
                    sku.setNum(msg.arg1);
                    sku.setVideoId("");
                    skuList.add(sku);
                    showWaitDialog();
                    presenter.reqCheckStock(skuList,"");
                    break;
                case 97:
                    if(adapter != null ){
                        adapter.cancelDialog();
                    }
                    // Adds arg1 units of the SKU to the cart. The addToCart result updates the
                    // row's cart count.
                    GoodSku goodSku = (GoodSku) msg.obj;
                    showWaitDialog();
                    presenter.addToCart(goodSku, msg.arg1, false,"");
                    break;

                case 80:{//设置到货提醒
                    int postion = msg.arg1;
                    String goodId = (String) msg.obj;
                    showWaitDialog();
                    presenter.setNotifyForGoodsLine(goodId, postion);
                }
                break;
                case 20:{//获取提成
                    String goodsId = (String) msg.obj;
                    showWaitDialog();
                    presenter.reqInbuyRoyaltyTips(goodsId);
                }
                break;
                case 10: {
                    // The bundle must carry profit and goodsId. Profit is kept for the
                    // reqShareGoodInfo result, and share type "4" is requested for that goods id.
                    Bundle bundle = msg.getData();
                    profit = bundle.getDouble("profit");
                    showWaitDialog();
                    presenter.reqShareInfo(bundle.get("goodsId").toString(), "4");
                }
                break;

                case 11:
                    // arg1 is the row index, arg2 the button flag and obj a Boolean single-SKU
                    // flag. A null row returns before super.handleMessage. The product info result
                    // reopens the adapter's group dialog with these flags.
                    int index = msg.arg1;
                    int btnFlag = msg.arg2;
                    boolean ifSingleSku = (boolean)msg.obj;
                    if (adapter != null) {
                        GoodBean good = adapter.getItem(index);
                        if (good == null) {
                            return;
                        }
                        showWaitDialog();
                        presenter.getProductInfo(good.getGoodsId(), good.getWithinBuyId() ,btnFlag,ifSingleSku,index);
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void update(Observable o, Object arg) {
        // Every result, whatever its name, schedules refreshComplete one second later, so the
        // refresh spinner stops after any response.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                sw_banner_theme.refreshComplete();
            }
        }, 1000);


        if("reqThemeDetail".equals(arg)){//专题详情
            // The banner URL is loaded into both images so whichever layout becomes visible
            // already shows it. An empty URL hides both.
            ActivityBean bean = presenter.model.getTheme();
            if(bean != null ){

                if(!BBCUtil.isEmpty(bean.getTopImgUrl())){
                    iv_image.setVisibility(View.VISIBLE);
                    ImageLoadUtils.doLoadImageUrl(iv_image,bean.getTopImgUrl());

                    iv_image1.setVisibility(View.VISIBLE);
                    ImageLoadUtils.doLoadImageUrl(iv_image1,bean.getTopImgUrl());
                }else{
                    iv_image.setVisibility(View.GONE);
                    iv_image1.setVisibility(View.GONE);
                }

                // setTitle is called only when the intent supplied no title.
                if(BBCUtil.isEmpty(title)){
                    title = bean.getTitle();
                    setTitle(title);
                }
            }

            List<ClassTagBean> classTagList =  presenter.model.getTagList();
            // Without tags, the single list is shown and its first page is requested, with the
            // same inbuy or ordinary choice used by pull-to-refresh.
            if(classTagList == null || classTagList.size() <=0 ){
                layout_theme1.setVisibility(View.VISIBLE);
                layout_theme2.setVisibility(View.GONE);
                showWaitDialog();
                Map<String, Object> map1 = new HashMap<>();
                map1.put("themeId",themeId);
                if(!BBCUtil.isEmpty(withinBuyId)){
                    map1.put("withinBuyId",withinBuyId);
                }
                if(fromInbuy){
                    presenter.reqInbuySolrByParam(map1,"","",false,withinBuyId);
                }else{
                    presenter.reqSolrByParam(map1,"","",false);
                }

            }else{
                layout_theme1.setVisibility(View.GONE);
                layout_theme2.setVisibility(View.VISIBLE);
                // With tags, the single list is hidden and each fragment is built from one tag.
                // The tag id goes under "id", along with the activity's entry options, and the
                // activity is registered as the fragment's back-to-top target.
                fragments = new BannerThemeFragment[classTagList.size()];
                String tabArray[] = new String[classTagList.size()];
                for (int i = 0; i< classTagList.size();i ++){
                    tabArray[i] = classTagList.get(i).getTagName() ;
                    fragments[i] = new BannerThemeFragment();
                    fragments[i].setBackTopI(this);
                    Bundle b = new Bundle();
                    b.putString("id",classTagList.get(i).getId());
                    b.putString("fpostion", fpostion);
                    b.putBoolean("fromInbuy", fromInbuy);
                    b.putString("withinBuyId",withinBuyId);
                    b.putString("classifyId",classifyId);
                    fragments[i].setArguments(b);
                }

                // The first argument of init depends on the tab count. For example, 5 tags pass 0
                // and 4 tags pass 1.
                if(classTagList.size()>4){
                    ctLayout.init(0,fragments, tabArray, this.getSupportFragmentManager());
                }else{
                    ctLayout.init(1,fragments, tabArray, this.getSupportFragmentManager());
                }
                ctLayout.setTextColor(Color.parseColor("#262626"),getResources().getColor(R.color.colorRedMain));
                ctLayout.reflex2(this);
                // Tabs are styled and the first one is selected only after init has received the
                // fragments.
                ctLayout.select(0);
            }


        }else if("reqSolrByParam".equals(arg)){//专题分页商品
            List<GoodBean> goodBeanList = presenter.model.getGoodBeanList();
            // The adapter is built once on the model's list. Later pages only notify it, so new
            // rows appear only if they land in that same list.
            if (adapter == null){
                adapter = new GoCommonGoodAdapter(this, goodBeanList, handler,0, 11);
                adapter.setFpostion(fpostion);
                rv_list.setAdapter(adapter);
            }else{
                adapter.notifyDataSetChanged();
            }
        }else if("reqInbuySolrByParam".equals(arg)){//现货库专题分页商品
            List<GoodBean> goodBeanList = presenter.model.getGoodBeanList();
            // The inbuy list gets its own background and adapter, which also receives the
            // presenter so it can make its own requests.
            rv_list.setBackgroundResource(R.color.colorBackGroud);
            if(adapter2 == null ){
                adapter2 = new InBuyCommonAdapter(this,goodBeanList,presenter,1,handler,0);
                adapter2.setWithinBuyId(withinBuyId);
                adapter2.setClassifyId(classifyId);
                rv_list.setAdapter(adapter2);
            }else{
                adapter2.notifyDataSetChanged();
            }
        }else if("reqShareInfo".equals(arg)) {//获取分享信息
            // The share bean is kept in a field. The dialog is closed and sharing goes straight to
            // WeChat without user choice.
            shareBean = presenter.model.getShareBean();
            if (shareBean == null){
                return;
            }
            CommonShareDialog shareDialog =new CommonShareDialog(this,shareBean);
            shareDialog.cancelDialog();
            shareDialog.shareWx();
        }else if("reqNowInbuyAdd".equals(arg)){//添加到现货库
            // adapter2.getPos() names the row the user acted on. Type 0 marks it as added (state
            // 1), type 1 marks it as already in the library, and other types only show the toast.
            InbuyAddInfoBean bean = presenter.model.getInbuyAddInfoBean();
            if(bean != null){
                if(!BBCUtil.isEmpty(bean.getToast())){
                    ToastUtil.show(this,bean.getToast());
                }
                if(adapter2 == null ){
                    return;
                }
                GoodBean good = adapter2.getItem(adapter2.getPos());
                if (good == null) {
                   return;
                }
                if(bean.getType() == 0){//添加现货库成功
                    good.setWithinbuyState(1);
                }else if (bean.getType() == 1){	//此商品已在现货库
                    good.setInWithinbuyLib(true);
                }
                adapter2.notifyDataSetChanged();
            }
        }else if("addToInbuy".equals(arg)){//加入现货库
            if(adapter2 == null ){
                return;
            }
            // The same row lookup as above. Here the row is only marked as in the library.
            GoodBean good = adapter2.getItem( adapter2.getPos());
            if (good == null) {
                return;
            }
            good.setInWithinbuyLib(true);
            adapter2.notifyDataSetChanged();

        }else if("reqInbuyGoodDel".equals(arg)) {//删除现货库
            if(adapter2 == null ){
                return;
            }
            // Deleting resets the row's state to 0 so it can be added again.
            GoodBean good = adapter2.getItem( adapter2.getPos());
            if (good == null) return;
            good.setWithinbuyState(0);
            adapter2.notifyDataSetChanged();
        }else if("reqInbuyRoyaltyTips".equals(arg)){//提成说明
            InbuyRoyaltyTipBean tipBean = presenter.model.getInbuyRoyaltyTipBean();
            if(tipBean != null){
                // The tip dialog is shown only when the model has a tip result. The empty string
                // is passed as the dialog's fourth argument.
                new InBuyPriceTipDailog(this,tipBean.getTitle(),tipBean.getContent(),"",tipBean.getExplain());
            }
        }else if("getProductInfo".equals(arg)){//商品详细
            // The flags come from the model, not from the original message. Only the ordinary
            // adapter shows the dialog, so the inbuy list is unaffected.
            boolean ifSingleSku = presenter.model.isIfSingleSku();
            int btnFlag  = presenter.model.getBtnFlag();
            if(adapter != null ){
                adapter.showGroupDialog(presenter.model.getProduct(),btnFlag,ifSingleSku);
            }
        }else if("reqCheckStock".equals(arg)){//检查库存，跳转结算
            // This branch dismisses the wait dialog itself before opening settlement with the
            // model's SKU list as a serializable extra.
            dismissWaitDialog();
            Intent intent = new Intent(this, SettlementActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("skuList", presenter.model.getGoodSkuList());
            intent.putExtras(bundle);
            ActivityUtil.getInstance().start(this, intent);
        }else if("addToCart".equals(arg)){//添加到购物车
            // The row position and quantity come from the model. The quantity is added to the
            // row's cart count, and a toast appears only when it is positive. A missing row still
            // leaves SDJumpUtil.refreshHomeDataIndex(3) to run.
            int postion = presenter.model.getPostion();
            int num =  presenter.model.getAddOrSubNum();
            if (num > 0){
                ToastUtil.show(this, "加入购物车成功");
            }
            if (adapter != null && adapter.getItem(postion) != null) {
                GoodBean good = adapter.getItem(postion);
                good.setCartNum(good.getCartNum() + num);
                adapter.notifyItemChanged(postion);
            }
            SDJumpUtil.refreshHomeDataIndex(3);
        } else if("setNotifyForGoodsLine".equals(arg)){
            // The row at the model's stored position is marked as having an arrival notice.
            int postion = presenter.model.getPostion();
            if (adapter != null) {
                GoodBean good = adapter.getItem(postion);
                good.setIfSetNotice(true);
                adapter.notifyItemChanged(postion);
            }
        } else if("reqShareGoodInfo".equals(arg)) {
            // Uses the profit stored by message 10, so that message must come before this result.
            shareBean = presenter.model.getShareBean();
            if (shareBean == null){
                return;
            }
            new CommonShareDialog(this,shareBean,profit);
        }
    }

    private ShareBean shareBean;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on to the share library so a share started from this screen can finish
        // its callback.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void refreshNet() {
        super.refreshNet();
        if (BBCUtil.ifBillVip(this)) {
            type = 1;
        } else {
            type = 0;
        }
        showWaitDialog();
        presenter.reqThemeDetail(themeId);
    }

    @Override
    public void goTop() {
        CoordinatorLayout.LayoutParams lp1 = (CoordinatorLayout.LayoutParams) appbar_theme.getLayoutParams();
        CoordinatorLayout.Behavior behavior1 = lp1.getBehavior();
        if (behavior1 instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior1;
            int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
            if (topAndBottomOffset != 0) {
                appBarLayoutBehavior.setTopAndBottomOffset(0);
            }
        }
    }
}
