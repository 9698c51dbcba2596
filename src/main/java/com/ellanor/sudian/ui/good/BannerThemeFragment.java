/*
 * Shows a pull-to-refresh list of goods for one tag, loaded through a ClassifyPresenter as either
 * a normal search or an inbuy search, depending on the "fromInbuy" argument. initData reads the
 * arguments and sends the first request. The presenter reports each finished request through
 * update(), which it calls with a string naming that request. update then fills or refreshes one
 * of two adapters, or reacts to cart, stock, share and inbuy results. The adapters send taps back
 * through the handler as numbered messages, which become presenter calls whose results return
 * through update again. A running scroll offset decides when the back-to-top button shows.
 */
package com.ellanor.sudian.ui.good;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.andlangutil.BaseLangFragment;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.util.imageload.GlideUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.InBuyCommonAdapter;
import com.ellanor.sudian.adapter.go.GoCommonGoodAdapter;
import com.ellanor.sudian.model.api.GoodBean;
import com.ellanor.sudian.model.api.GoodSku;
import com.ellanor.sudian.model.api.InbuyAddInfoBean;
import com.ellanor.sudian.model.api.InbuyRoyaltyTipBean;
import com.ellanor.sudian.model.api.ShareBean;
import com.ellanor.sudian.model.local.SearchModel;
import com.ellanor.sudian.myinterface.BackTopI;
import com.ellanor.sudian.presenter.ClassifyPresenter;
import com.ellanor.sudian.ui.settlement.SettlementActivity;
import com.ellanor.sudian.ui.widget.dialog.CommonShareDialog;
import com.ellanor.sudian.ui.widget.dialog.InBuyPriceTipDailog;
import com.ellanor.sudian.ui.widget.swipe.RefreshLayout;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.SDJumpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;

/**
 * 主题
 */
public class BannerThemeFragment extends BaseLangFragment<ClassifyPresenter> {


    @BindView(R.id.sw_banner_theme)
    RefreshLayout sw_banner_theme;

    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    /**
     * The "id" argument. It is sent as "tagId" with the first load, with every pull-to-refresh and
     * with every next-page request.
     */
    private String tagId;
    private String fpostion;


    /**
     * The adapter for normal search results. It is built on the first "reqSolrByParam" result and
     * reused after that. Cart, product-info and notice results act on it only.
     */
    private GoCommonGoodAdapter adapter;

    private int type;
    /**
     * Chooses the request family for every list load: the inbuy search with withinBuyId when true,
     * the normal search otherwise.
     */
    private boolean fromInbuy;
    private ObjectAnimator animator;
    private String withinBuyId;
    private String classifyId;
    /**
     * Taken from message 10's bundle and later handed to the share dialog when the share info
     * arrives, so it holds the value from the latest share tap.
     */
    private double profit;
    private ShareBean shareBean;

    /**
     * backTop calls goTop on this, so setBackTopI must run before the back-to-top view can be
     * tapped.
     */
    private BackTopI backTopI;
    public void setBackTopI(BackTopI backTopI){
        this.backTopI = backTopI;
    }

    @Override
    public void initView() {
        // Inflates the loading layout and puts a looping local gif in it, to serve as the
        // pull-down header of the refresh layout.
        View view=LayoutInflater.from(getContext()).inflate(R.layout.include_loading, null);
        ImageView iv = (ImageView) view.findViewById(R.id.iv_loading_top);
        GlideUtil.getInstance().displayLocGif(activity, R.mipmap.icon_21goloading,iv);
        sw_banner_theme.setRefreshHeader(view);
        if (sw_banner_theme != null){
            sw_banner_theme.setRefreshListener(new RefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    sw_banner_theme.startAnim(animator);
                    // Reloads the same tag as initData does, passing false, where the next-page
                    // load in the handler passes true.
                    Map<String, Object> map = new HashMap<>();
                    map.put("tagId", tagId);
                    if(fromInbuy){
                        presenter.reqInbuySolrByParam(map,"","",false,withinBuyId);
                    }else{
                        presenter.reqSolrByParam(map,"","",false);
                    }
                }
            });
        }
        rv_list.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Subtracting dy makes the offset go negative as the list scrolls down, so its
                // absolute value is the distance from the top. On a 1920 px screen, scrolling down
                // 2000 px gives -2000 and shows the button; scrolling back up 100 px gives -1900
                // and hides it.
                totalDy=totalDy-dy;
                if (Math.abs(totalDy)> BBCUtil.getDisplayHeight(getActivity())){
                    ivBackTop.setVisibility(View.VISIBLE);
                }else {
                    ivBackTop.setVisibility(View.GONE);
                }
            }
        });
    }
    /**
     * Reset by backTop, because the list jumps back to position 0 there.
     */
    private int totalDy = 0;
    @OnClick(R.id.iv_back_to_top)
    public void backTop(){
        totalDy=0;
        rv_list.scrollToPosition(0);
        backTopI.goTop();
        ivBackTop.setVisibility(View.GONE);
    }

    @BindView(R.id.iv_back_to_top)
    ImageView ivBackTop;

    @Override
    public void initPresenter() {
        presenter = new ClassifyPresenter(this, (BaseLangActivity) getActivity(), SearchModel.class);
    }
    @Override
    public void initData() {
        // Every value comes from the fragment arguments, so the fragment must be created with a
        // Bundle carrying these keys.
        tagId = getArguments().getString("id");
        fpostion=getArguments().getString("fpostion");
        fromInbuy=getArguments().getBoolean("fromInbuy");
        withinBuyId=getArguments().getString("withinBuyId");
        classifyId=getArguments().getString("classifyId");
        //1:bill会员;0非bill会员
        if (BBCUtil.ifBillVip(getContext())){
            type = 1;
        }
        else{
            type = 0;
        }
        activity.showWaitDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("tagId", tagId);
        // Same branch as the refresh listener, so the first load and each reload use the same
        // request family.
        if(fromInbuy){
            presenter.reqInbuySolrByParam(map,"","",false,withinBuyId);
        }else{
            presenter.reqSolrByParam(map,"","",false);
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        // Any result, of any kind, ends the pull-to-refresh animation one second later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                sw_banner_theme.refreshComplete();
            }
        },1000);
        if ("reqSolrByParam".equals(arg)){
            // Each adapter is built once from the list returned here, and later results only
            // notify it. New data therefore shows only if the model fills that same list object.
            List<GoodBean> goodBeanList = presenter.model.getGoodBeanList();
            if (adapter == null) {
                adapter = new GoCommonGoodAdapter(activity, goodBeanList,handler,0,11);
                adapter.setFpostion(fpostion);
                rv_list.setAdapter(adapter);
            }else
                adapter.notifyDataSetChanged();
        }
        else if("reqInbuySolrByParam".equals(arg)){
            List<GoodBean> goodBeanList = presenter.model.getGoodBeanList();
            rv_list.setBackgroundResource(R.color.colorBackGroud);
            if (adapter2 == null) {
                adapter2 = new InBuyCommonAdapter(activity, goodBeanList, presenter,1,handler,0);
                adapter2.setWithinBuyId(withinBuyId);
                adapter2.setClassifyId(classifyId);
                rv_list.setAdapter(adapter2);
            }else{
                adapter2.notifyDataSetChanged();
            }
        }
        else if("reqNowInbuyAdd".equals(arg)){
            // Shows the server's toast if there is one, then updates the item at adapter2's
            // current position. Type 0 sets its inbuy state to 1, type 1 marks it as in the inbuy
            // library, and any other type only refreshes the list.
            InbuyAddInfoBean inbuyAddInfoBean = presenter.model.getInbuyAddInfoBean();
            if(inbuyAddInfoBean!=null){
                if(!BBCUtil.isEmpty(inbuyAddInfoBean.getToast())){
                    ToastUtil.show(getContext(),inbuyAddInfoBean.getToast());
                }
                if(adapter2 ==null){
                    return;
                }
                GoodBean goodBean = adapter2.getItem(adapter2.getPos());
                if(goodBean==null){
                    return;
                }
                if(inbuyAddInfoBean.getType()==0){
                    goodBean.setWithinbuyState(1);
                }else if(inbuyAddInfoBean.getType()==1){
                    goodBean.setInWithinbuyLib(true);
                }
                adapter2.notifyDataSetChanged();
            }
        }
        else if("addToInbuy".equals(arg)){
            if(adapter2 ==null){
                return;
            }
            // Acts on the item that adapter2 records as its current position, so it assumes that
            // position still points at the tapped good.
            GoodBean goodBean = adapter2.getItem(adapter2.getPos());
            if(goodBean==null){
                return;
            }
            goodBean.setInWithinbuyLib(true);
            adapter2.notifyDataSetChanged();
        }
        else if("reqInbuyGoodDel".equals(arg)){
            if(adapter2 ==null){
                return;
            }
            GoodBean goodBean = adapter2.getItem(adapter2.getPos());
            if (goodBean == null) return;
            // Resets the inbuy state to 0, undoing the state 1 set by a "reqNowInbuyAdd" of type
            // 0.
            goodBean.setWithinbuyState(0);
            adapter2.notifyDataSetChanged();
        }else if("reqInbuyRoyaltyTips".equals(arg)){
            InbuyRoyaltyTipBean inbuyRoyaltyTipBean = presenter.model.getInbuyRoyaltyTipBean();
            if(inbuyRoyaltyTipBean!=null){
                // Built from the tip's title, content and explanation, with an empty string for
                // the third text.
                new InBuyPriceTipDailog(activity,inbuyRoyaltyTipBean.getTitle(),inbuyRoyaltyTipBean.getContent(),
                        "",inbuyRoyaltyTipBean.getExplain());
            }
        }
        else if("getProductInfo".equals(arg)){
            // Opens the group dialog on the normal adapter only, with the button flag and
            // single-sku choice that came back from message 11's request.
            boolean ifSingleSku = presenter.model.isIfSingleSku();
            int btnFlag = presenter.model.getBtnFlag();
            if (adapter != null) {
                adapter.showGroupDialog(presenter.model.getProduct(), btnFlag, ifSingleSku);
            }
        }
        else if ("reqCheckStock".equals(arg)){
            // Closes the wait dialog and opens settlement, passing the checked sku list serialized
            // under "skuList".
            activity.dismissWaitDialog();
            Intent intent = new Intent(activity, SettlementActivity.class);
            Bundle bun = new Bundle();
            bun.putSerializable("skuList", presenter.model.getGoodSkuList());
            intent.putExtras(bun);
            ActivityUtil.getInstance().start(activity, intent);
        }
        else if ("addToCart".equals(arg)) {
            int postion = presenter.model.getPostion();
            int addOrSubNum = presenter.model.getAddOrSubNum();
            // The count is signed: the toast appears only for additions, but the item's cart
            // number changes either way. For example, 2 in the cart plus -1 leaves 1. The home
            // index refresh runs even when there is no adapter.
            if ((addOrSubNum) > 0) {
                ToastUtil.show(activity, "加入购物车成功");
            }
            if (adapter != null && adapter.getItem(postion) != null) {
                GoodBean goodBean = adapter.getItem(postion);
                goodBean.setCartNum(goodBean.getCartNum()+addOrSubNum);
                adapter.notifyItemChanged(postion);
            }
            SDJumpUtil.refreshHomeDataIndex(3);
        }else if("setNotifyForGoodsLine".equals(arg)){
            int postion = presenter.model.getPostion();
            if(adapter!=null) {
                GoodBean goodBean = adapter.getItem(postion);
                goodBean.setIfSetNotice(true);
                adapter.notifyItemChanged(postion);
            }
        }else if("reqShareGoodInfo".equals(arg)) {
            // Kept in a field and shown in a dialog together with the profit saved from message
            // 10.
            shareBean = presenter.model.getShareBean();
            if (shareBean != null) {
                new CommonShareDialog(activity,shareBean,profit);
            }
        }


    }

    /**
     * Receives messages from the adapters, which are given this handler. msg.what picks the
     * action, and arg1, arg2, obj or the data bundle carry its inputs. Each branch starts a
     * presenter request, and its result comes back through update.
     */
    private Handler handler =new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                // list scrolled to the end: load the next page
                case 0:
                    // Asks for a next page only while the presenter reports more results, so
                    // reaching the end of the list does nothing once all pages are loaded.
                    if (presenter.haveMore){
                        Map<String, Object> map = new HashMap<>();
                        map.put("tagId",tagId);
                        if(fromInbuy){
                            presenter.reqInbuySolrByParam(map,"","",true,withinBuyId);
                        }else{
                            presenter.reqSolrByParam(map,"","",true);
                        }
                    }
                    break;
                case 10:
                    // The bundle must hold "profit" as a double and a "goodsId"; that id is turned
                    // into a string for the share request.
                    Bundle b = msg.getData();
                    profit = b.getDouble("profit");
                    activity.showWaitDialog();
                    presenter.reqShareInfo(b.get("goodsId").toString(), "4");
                    break;
                case 80:
                    // arg1 is the list position and obj is the goods line; update uses the
                    // position to mark the matching item once the request returns.
                    int postion = msg.arg1;
                    String goodsline = (String)(msg.obj);
                    showWaitDialog();
                    presenter.setNotifyForGoodsLine(goodsline,postion);
                    break;
                case 98:
                    if(adapter!=null){
                        adapter.cancelDialog();
                    }
                    // Buy now: obj is the chosen sku and arg1 the quantity. It is sent alone, with
                    // an empty video id, as a one-item stock check, and the result opens
                    // settlement.
                    GoodSku sku = (GoodSku) msg.obj;
                    ArrayList<GoodSku> list = new ArrayList<>();
                    sku.setNum(msg.arg1);
                    sku.setVideoId("");
                    list.add(sku);
                    activity.showWaitDialog();
                    presenter.reqCheckStock(list,"");
                    break;
                case 97:
                    if(adapter!=null){
                        adapter.cancelDialog();
                    }
                    activity.showWaitDialog();
                    // Add to cart: the sku comes from obj and the count from arg1. The result
                    // arrives as "addToCart" in update.
                    presenter.addToCart((GoodSku) msg.obj, msg.arg1, false,"");
                    break;
                case 11:
                    int position = msg.arg1;
                    int btnFlag = msg.arg2;
                    // obj must be a Boolean, since it is unboxed here. arg1 is the position and
                    // arg2 the button flag.
                    boolean ifSingleSku = (boolean) msg.obj;
                    if(adapter!=null) {
                        GoodBean good = adapter.getItem(position);
                        if(good==null){
                            return;
                        }
                        activity.showWaitDialog();
                        presenter.getProductInfo(good.getGoodsId(),good.getWithinBuyId(),btnFlag,ifSingleSku, position);
                    }
                    break;
                case 20:
                    String data = (String) msg.obj;
                    activity.showWaitDialog();
                    // obj is a string that is passed as is to the royalty tips request; the result
                    // opens the tip dialog.
                    presenter.reqInbuyRoyaltyTips(data);
                    break;
            }
            super.handleMessage(msg);
        }

    };
    /**
     * Built on the first inbuy search result. Until then every inbuy-related branch of update
     * returns without doing anything.
     */
    private InBuyCommonAdapter adapter2;

    @Override
    public int getLayoutId() {
        // The layout that holds the refresh layout, the list and the back-to-top view bound above.
        return R.layout.fragment_banner_theme;
    }
}
