/*
 * Shows a scrolling list of goods for one product category: either every item under a top-level
 * category or the items of one third-level category, with pull-to-refresh, paging and a
 * back-to-top button. Each list load builds the same filter map. The fromInbuy flag then picks the
 * ordinary or the in-buy search on the presenter. The presenter later calls update with a string
 * naming the finished request, and update reads that request's result from the shared
 * presenter.model. Item adapters send user actions back as Message codes to the handler, so most
 * actions run as a handler case followed by a matching update branch.
 */
package com.ellanor.sudian.ui.brand;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.ellanor.sudian.model.local.CategoryModel;
import com.ellanor.sudian.model.local.SearchModel;
import com.ellanor.sudian.presenter.CategoryPresenter;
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

public class CategoryFragment extends BaseLangFragment<CategoryPresenter> {


    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.m_refersh)
    RefreshLayout mRefersh;
    @BindView(R.id.rl_nodata)
    RelativeLayout rl_nodata;
    @BindView(R.id.iv_no_data)
    ImageView iv_no_data;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.iv_back_to_top)
    ImageView iv_back_to_top;
    private GoCommonGoodAdapter adapter;
    private InBuyCommonAdapter adapter2;
    private ObjectAnimator animator;
    /**
     * Amount read from a share message (handler case 10) and held until the share info arrives,
     * when it is passed to the share dialog.
     */
    private double profit;
    private ShareBean shareBean;
    /**
     * Sort key and order sent with every list request; refreshData replaces them, and paging and
     * pull-to-refresh reuse them so later pages keep the same ordering.
     */
    private String sort = "zh";
    private String order = "";
    /**
     * When true the filter uses the topCategory key (all goods under that category), otherwise
     * threeCategory; set from the fragment arguments in initData.
     */
    private boolean isAll;
    /**
     * Selects the in-buy search and InBuyCommonAdapter instead of the ordinary search and
     * GoCommonGoodAdapter.
     */
    private boolean fromInbuy;
    private String withinBuyId;
    private String classifyId;
    /**
     * Category id from the arguments; 0 or below, which is also the value when the key is absent,
     * means no category key is put in the filter map.
     */
    private long id;
    private int type;
    /**
     * Running sum of negated vertical scroll offsets since the last back-to-top; its size tracks
     * roughly how far the list has moved from the top.
     */
    private int totalDy = 0;

    /**
     * Receives action messages from the list adapters; each case shows a wait dialog where needed
     * and starts a presenter request whose result comes back later through update.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                // Next page: requested only while the presenter reports more data, and the true
                // flag marks the request as a load-more rather than a fresh load.
                case 0://加载更多
                    if (presenter.haveMore){
                        final Map<String, Object> map = new HashMap<>();
                        if (isAll) {
                            //展示所有三级分类下的商品
                            if (id > 0) {
                                map.put("topCategory", id);
                            }
                            if (!BBCUtil.isEmpty(withinBuyId)){
                                map.put("withinBuyId", withinBuyId);
                            }
                            if (fromInbuy){
                                presenter.reqInbuySolrByParam(map, sort, order, true, withinBuyId);
                            }else {
                                presenter.reqSolrByParam(map, sort, order, true);
                            }
                        } else {
                            //根据三级id展示商品
                            if (id > 0) {
                                map.put("threeCategory", id);
                            }
                            if (!BBCUtil.isEmpty(withinBuyId)){
                                map.put("withinBuyId", withinBuyId);
                            }
                            if (fromInbuy){
                                presenter.reqInbuySolrByParam(map, sort, order, true, withinBuyId);
                            }else {
                                presenter.reqSolrByParam(map, sort, order, true);
                            }
                        }
                    }
                    break;
                // Expects a data Bundle holding profit and goodsId; profit is kept for the share
                // dialog opened in the reqShareGoodInfo branch of update.
                case 10://请求商品分享信息
                    Bundle bundle = msg.getData();
                    profit = bundle.getDouble("profit");
                    activity.showWaitDialog();
                    presenter.reqShareInfo(bundle.get("goodsId").toString(),"4");
                    break;
                case 11://打开购物车dialog
                    // arg1 is the list position, arg2 the button flag and obj a Boolean telling
                    // whether the good has a single SKU; the getProductInfo branch of update reads
                    // the flag back from the model to open the adapter's dialog.
                    int pos = msg.arg1;
                    int btnFlag = msg.arg2;
                    boolean ifSingleSku = (Boolean) msg.obj;
                    if (adapter != null){
                        GoodBean item = adapter.getItem(pos);
                        // A position with no item returns here, so super.handleMessage below is
                        // not reached for this message.
                        if (item == null){
                            return;
                        }
                        activity.showWaitDialog();
                        presenter.getProductInfo(item.getGoodsId(), item.getWithinBuyId(), btnFlag, ifSingleSku, pos);
                    }
                    break;
                case 20://请求内购佣金提示
                    // obj carries the id string whose tip is requested; the answer is handled in
                    // the reqInbuyRoyaltyTips branch of update.
                    String warnId = (String) msg.obj;
                    activity.showWaitDialog();
                    presenter.reqInbuyRoyaltyTips(warnId);
                    break;
                case 80://设置到货提醒
                    // arg1 is the row position and obj the goods id string; the position comes
                    // back through the model so the setNotifyForGoodsLine branch can mark that
                    // row.
                    int pos1 = msg.arg1;
                    String item1 = (String) msg.obj;
                    showWaitDialog();
                    presenter.setNotifyForGoodsLine(item1, pos1);
                    break;
                case 97://加入购物车
                    // The adapter's open dialog is cancelled first; then obj (the chosen GoodSku)
                    // and arg1 (the quantity) go to addToCart, and the addToCart branch of update
                    // adjusts that row's cart count.
                    if (adapter != null){
                        adapter.cancelDialog();
                    }
                    activity.showWaitDialog();
                    presenter.addToCart((GoodSku) msg.obj, msg.arg1, false, "");
                    break;
                case 98://立即购买的弹窗回调
                    if (adapter != null){
                        adapter.cancelDialog();
                    }
                    // Buy now: the chosen SKU gets the quantity from arg1 and an empty video id
                    // and is wrapped in a one-element list for a stock check; the reqCheckStock
                    // branch of update then opens the settlement screen with that list.
                    ArrayList<GoodSku> list = new ArrayList<>();
                    GoodSku sku = (GoodSku) msg.obj;
                    sku.setNum(msg.arg1);
                    sku.setVideoId("");
                    list.add(sku);
                    activity.showWaitDialog();
                    presenter.reqCheckStock(list, "");
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_category;
    }

    @Override
    public void initView() {
        tv_no_data.setVisibility(View.VISIBLE);
        tv_no_data.setText("暂无相关商品噢～");
        iv_no_data.setImageResource(R.mipmap.cart_empty);
        View loading = LayoutInflater.from(activity).inflate(R.layout.include_loading, null);
        ImageView loadingImage = (ImageView) loading.findViewById(R.id.iv_loading_top);
        GlideUtil.getInstance().displayLocGif(activity, R.mipmap.icon_21goloading, loadingImage);
        mRefersh.setRefreshHeader(loading);
        if (mRefersh != null) {
            mRefersh.setRefreshListener(new RefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Pull-to-refresh repeats the current query from the first page (load-more
                    // flag false), keeping the current sort and order.
                    mRefersh.startAnim(animator);
                    if (presenter != null) {
                        final Map<String, Object> map = new HashMap<>();
                        if (isAll) {
                            //展示所有三级分类下的商品
                            if (id > 0) {
                                map.put("topCategory", id);
                            }
                            if (!BBCUtil.isEmpty(withinBuyId)){
                                map.put("withinBuyId", withinBuyId);
                            }
                            if (fromInbuy){
                                presenter.reqInbuySolrByParam(map, sort, order, false, withinBuyId);
                            }else {
                                presenter.reqSolrByParam(map, sort, order, false);
                            }
                        } else {
                            //根据三级id展示商品
                            if (id > 0) {
                                map.put("threeCategory", id);
                            }
                            if (!BBCUtil.isEmpty(withinBuyId)){
                                map.put("withinBuyId", withinBuyId);
                            }
                            if (fromInbuy){
                                presenter.reqInbuySolrByParam(map, sort, order, false, withinBuyId);
                            }else {
                                presenter.reqSolrByParam(map, sort, order, false);
                            }
                        }
                    }
                }
            });
        }
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive when scrolling toward the end, so totalDy goes negative moving
                // down; for example three scrolls of 400 give -1200, which on a 1080-pixel-high
                // display shows the button, and scrolling back up by 300 leaves -900 and hides it.
                totalDy = totalDy - dy;
                if(Math.abs(totalDy) > BBCUtil.getDisplayHeight(getActivity())){
                    iv_back_to_top.setVisibility(View.VISIBLE);
                }else {
                    iv_back_to_top.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick(R.id.iv_back_to_top)
    public void backTop(){
        totalDy= 0;
        rvList.scrollToPosition(0);
        iv_back_to_top.setVisibility(View.GONE);
    }


    @Override
    public void initPresenter() {
        presenter = new CategoryPresenter(this, activity, CategoryModel.class);
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null){
            id = bundle.getLong("id");
            isAll = bundle.getBoolean("isAll", false);
            fromInbuy = bundle.getBoolean("fromInbuy", false);
            withinBuyId = bundle.getString("withinBuyId");
            classifyId = bundle.getString("classifyId");
        }
        // type is 1 when BBCUtil.ifBillVip reports true for the activity, otherwise 0.
        if (BBCUtil.ifBillVip(activity)){
            type = 1;
        }else {
            type = 0;
        }
        activity.showWaitDialog();
        final Map<String, Object> map = new HashMap<>();
        if (isAll) {
            //展示所有三级分类下的商品
            if (id > 0) {
                map.put("topCategory", id);
            }
            if (!BBCUtil.isEmpty(withinBuyId)){
                map.put("withinBuyId", withinBuyId);
            }
            if (fromInbuy){
                presenter.reqInbuySolrByParam(map, sort, order, false, withinBuyId);
            }else {
                presenter.reqSolrByParam(map, sort, order, false);
            }
        } else {
            //根据三级id展示商品
            if (id > 0) {
                map.put("threeCategory", id);
            }
            if (!BBCUtil.isEmpty(withinBuyId)){
                map.put("withinBuyId", withinBuyId);
            }
            if (fromInbuy){
                presenter.reqInbuySolrByParam(map, sort, order, false, withinBuyId);
            }else {
                presenter.reqSolrByParam(map, sort, order, false);
            }
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        // Whatever arg is, the pull-to-refresh animation is ended one second after each callback.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // 结束刷新
                mRefersh.refreshComplete();
            }
        }, 1000);
        if ("reqSolrByParam".equals(arg)){
            // The first ordinary result creates GoCommonGoodAdapter with this fragment's handler;
            // later results, next pages included, only notify the existing adapter. The empty-data
            // view shows when the list has no goods.
            List<GoodBean> goodBeanList = presenter.model.getGoodBeanList();
            if (adapter == null){
                adapter = new GoCommonGoodAdapter(activity, goodBeanList, handler, 0, 11);
                rvList.setAdapter(adapter);
            }else {
                adapter.notifyDataSetChanged();
            }
            if(goodBeanList.size() > 0){
                rl_nodata.setVisibility(View.GONE);
            }else{
                rl_nodata.setVisibility(View.VISIBLE);
            }
        }else if ("reqInbuySolrByParam".equals(arg)){
            // In-buy results use InBuyCommonAdapter, which also receives the presenter plus the
            // withinBuyId and classifyId taken from the arguments.
            List<GoodBean> goodBeanList = presenter.model.getGoodBeanList();
            rvList.setBackgroundResource(R.color.colorBackGroud);
            if (adapter2 == null){
                adapter2 = new InBuyCommonAdapter(activity, goodBeanList, presenter, 1, handler, 0);
                adapter2.setWithinBuyId(withinBuyId);
                adapter2.setClassifyId(classifyId);
                rvList.setAdapter(adapter2);
            }else {
                adapter2.notifyDataSetChanged();
            }
            if(goodBeanList.size() > 0){
                rl_nodata.setVisibility(View.GONE);
            }else{
                rl_nodata.setVisibility(View.VISIBLE);
            }
        }else if ("reqNowInbuyAdd".equals(arg)){
            // Type 0 sets the selected row's in-buy state to 1 and type 1 marks it as in the
            // in-buy library; the row is the one the in-buy adapter reports through getPos.
            InbuyAddInfoBean inbuyAddInfoBean = presenter.model.getInbuyAddInfoBean();
            if (inbuyAddInfoBean != null){
                if (!BBCUtil.isEmpty(inbuyAddInfoBean.getToast())){
                    ToastUtil.show(getContext(), inbuyAddInfoBean.getToast());
                }
                if (adapter2 == null) return;
                GoodBean item = adapter2.getItem(adapter2.getPos());
                if (item == null) return;
                if (inbuyAddInfoBean.getType() == 0){
                    item.setWithinbuyState(1);
                }else if (inbuyAddInfoBean.getType() == 1){
                    item.setInWithinbuyLib(true);
                }
                adapter2.notifyDataSetChanged();
            }
        }else if ("addToInbuy".equals(arg)){
            if (adapter2 == null) return;
            GoodBean item = adapter2.getItem(adapter2.getPos());
            if (item == null) return;
            item.setInWithinbuyLib(true);
            adapter2.notifyDataSetChanged();
        }else if ("reqInbuyGoodDel".equals(arg)){
            if (adapter2 == null) return;
            // Deleting sets the selected row's in-buy state back to 0.
            GoodBean item = adapter2.getItem(adapter2.getPos());
            if (item == null) return;
            item.setWithinbuyState(0);
            adapter2.notifyDataSetChanged();
        }else if ("reqInbuyRoyaltyTips".equals(arg)){
            InbuyRoyaltyTipBean inbuyRoyaltyTipBean = presenter.model.getInbuyRoyaltyTipBean();
            if (inbuyRoyaltyTipBean != null){
                InBuyPriceTipDailog inBuyPriceTipDailog = new InBuyPriceTipDailog(activity, inbuyRoyaltyTipBean.getTitle(), inbuyRoyaltyTipBean.getContent(), "", inbuyRoyaltyTipBean.getExplain());
            }
        }else if ("getProductInfo".equals(arg)){
            boolean ifSingleSku = presenter.model.isIfSingleSku();
            int btnFlag = presenter.model.getBtnFlag();
            if(adapter != null)
            adapter.showGroupDialog(presenter.model.getProduct(), btnFlag, ifSingleSku);
        }else if ("reqCheckStock".equals(arg)){
            // Closes the wait dialog opened by handler case 98, then moves to the settlement
            // screen with the checked SKU list under the key skuList.
            activity.dismissWaitDialog();
            Intent intent = new Intent(activity, SettlementActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("skuList", presenter.model.getGoodSkuList());
            intent.putExtras(bundle);
            ActivityUtil.getInstance().start(activity, intent);
        }else if ("addToCart".equals(arg)){
            // The row's cart count moves by addOrSubNum, which may be zero or negative; the
            // success toast only appears for a positive change.
            int postion = presenter.model.getPostion();
            int addOrSubNum = presenter.model.getAddOrSubNum();
            if (addOrSubNum > 0){
                ToastUtil.show(activity, "加入购物车成功");
            }
            if (adapter != null && adapter.getItem(postion) != null){
                GoodBean item = adapter.getItem(postion);
                item.setCartNum(item.getCartNum() + addOrSubNum);
                adapter.notifyItemChanged(postion);
            }
            SDJumpUtil.refreshHomeDataIndex(3);
        }else if ("setNotifyForGoodsLine".equals(arg)){
            int postion = presenter.model.getPostion();
            if (adapter != null){
                adapter.getItem(postion).setIfSetNotice(true);
                adapter.notifyItemChanged(postion);
            }
        }else if ("reqShareGoodInfo".equals(arg)){
            //分享商品弹窗
            shareBean = presenter.model.getShareBean();
            if (shareBean != null){
                CommonShareDialog commonShareDialog = new CommonShareDialog(activity, shareBean, profit);
            }
        }
    }

    /**
     * 按新的排序刷新数据
     * @param sort 排序方式
     * @param order 排序方法
     */
    public void refreshData(String sort, String order){
        // Does nothing when the activity or presenter is not yet set, and in that case the new
        // sort and order are not stored either.
        if (activity != null && presenter != null){
            activity.showWaitDialog();
            this.sort = sort;
            this.order = order;
            // The request asks for the first page (load-more flag false), so the list is reloaded
            // in the new order.
            final Map<String, Object> map = new HashMap<>();
            if (isAll){
                //展示所有三级分类下的商品
                if (id > 0){
                    map.put("topCategory", id );
                }
                if (!BBCUtil.isEmpty(withinBuyId)){
                    map.put("withinBuyId", withinBuyId);
                }
                if (fromInbuy){
                    presenter.reqInbuySolrByParam(map, sort, order, false, withinBuyId);
                }else {
                    presenter.reqSolrByParam(map, sort, order, false);
                }
            }else {
                //根据三级id展示商品
                if (id > 0){
                    map.put("threeCategory", id );
                }
                if (!BBCUtil.isEmpty(withinBuyId)){
                    map.put("withinBuyId", withinBuyId);
                }
                if (fromInbuy){
                    presenter.reqInbuySolrByParam(map, sort, order, false, withinBuyId);
                }else {
                    presenter.reqSolrByParam(map, sort, order, false);
                }
            }
        }
    }

}
