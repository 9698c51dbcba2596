/*
 * Shows a theme page with a banner and title from the class-info request, and one RecyclerView
 * that lists either goods or shops from a paged search filtered by themeId. The presenter reports
 * each finished request through update(Observable, arg), where arg is the request name and the
 * result is read from presenter.model. Adapters post user actions to the handler by msg.what,
 * which starts further presenter requests whose results come back through update. tabType is
 * shared by the tab clicks and loadData and is sent with every list request. themeId must be read
 * from the intent in initData before any request uses it.
 */
package com.ellanor.sudian.go.ui.local;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.go.GoCommonGoodAdapter;
import com.ellanor.sudian.adapter.go.GoCommonShopAdapter;
import com.ellanor.sudian.model.api.ActivityBean;
import com.ellanor.sudian.model.api.GoodBean;
import com.ellanor.sudian.model.api.GoodSku;
import com.ellanor.sudian.model.api.ShareBean;
import com.ellanor.sudian.model.go.LocalModel;
import com.ellanor.sudian.model.go.ShopBean;
import com.ellanor.sudian.presenter.go.LocalPresenter;
import com.ellanor.sudian.ui.settlement.SettlementActivity;
import com.ellanor.sudian.ui.widget.dialog.CommonShareDialog;
import com.ellanor.sudian.ui.widget.recycle.MyItemDecoration;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.SDJumpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;

/**
 * Describe:本地精选和热门主题
 */
public class LocalThemeActivity extends BaseLangActivity<LocalPresenter> {

    @BindView(R.id.iv_image)
    ImageView iv_image;
    @BindView(R.id.rv_todaysale)
    RecyclerView rv_todaysale;
    @BindView(R.id.tv_tab_lwzj)
    TextView tv_tab_lwzj;
    @BindView(R.id.tv_tab_xlzg)
    TextView tv_tab_xlzg;
    /**
     * Read from the "id" extra in initData and sent to the class-info request, as "topCategory" in
     * every list request, and to the title-bar share request.
     */
    private String themeId;
    /**
     * Each adapter is created once, on the first result of its kind, and both are swapped in and
     * out of the same RecyclerView.
     */
    private GoCommonGoodAdapter goodAdapter;
    private GoCommonShopAdapter shopAdapter;
    //1 离我最近  0 销量最高
    private int tabType = 1;
    /**
     * Set by handler case 10 from the message bundle and passed to the share dialog when a
     * "reqShareGoodInfo" result arrives, so it holds the value from the most recent share message.
     */
    private double profit;


    @Override
    public int getLayoutId() {
        return R.layout.activity_local_theme;
    }

    @Override
    public void initView() {
        initLoading();
        // The title-bar share button asks for share info for the whole theme; the result is
        // handled in the "reqShareInfo" branch of update.
        initTitleBar(true, "", R.mipmap.share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWaitDialog();
                presenter.reqShareInfo(themeId, "15");
            }
        });
        int windowWidth = BBCUtil.getDisplayWidth(this);
        // The banner height is a fixed fraction of the screen width, so its proportions stay the
        // same on every screen; for a 1080 px width the cast gives 460 px.
        CollapsingToolbarLayout.LayoutParams params = new CollapsingToolbarLayout.LayoutParams(windowWidth, (int) (windowWidth * 0.4260869565217391));
        iv_image.setLayoutParams(params);


        //设置分割线
        rv_todaysale.addItemDecoration(new MyItemDecoration(this));
        //布局管理器
        rv_todaysale.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    public void initPresenter() {
        presenter = new LocalPresenter(this, LocalModel.class);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null){
            themeId = intent.getStringExtra("id");
        }

        // The class-info and list requests are sent back to back and each finishes on its own
        // through update, in either order.
        presenter.reqLocalClassInfo(themeId);

        loadData(false);
    }


    @Override
    public void update(Observable o, Object arg) {
        // This first chain handles banner and list results; the second chain below is a separate
        // if, so each arg is checked against both.
        if ("reqLocalClassInfo".equals(arg)){
            ActivityBean bean = presenter.model.getActivityBean();
            if (bean!=null){
                // The banner is set only when the URL is non-empty, but the title is set whenever
                // a bean exists.
                if (!BBCUtil.isEmpty(bean.getBannerImgUrl())){
                    iv_image.setVisibility(View.VISIBLE);
                    ImageLoadUtils.doLoadImageUrl(iv_image, bean.getBannerImgUrl());
                }

                setTitle(bean.getCategoryName());
            }
        }else if ("reqLocalSolrByParamGood".equals(arg)){
            ArrayList<GoodBean> list = presenter.model.getGoodBeanList();
            // The first goods result builds the adapter on the model's list, and later results
            // reuse it. setAdapter is called again because the shop branch may have put its
            // adapter on the same view in between.
            if (goodAdapter==null) {
                // 11 and 12 match the handler's load-more case and its cart-dialog case.
                goodAdapter = new GoCommonGoodAdapter(this, list, handler, 11, 12);
                rv_todaysale.setAdapter(goodAdapter);
            } else{
                rv_todaysale.setAdapter(goodAdapter);
                goodAdapter.notifyDataSetChanged();
            }
        }else if ("reqLocalSolrByParamShop".equals(arg)){
            ArrayList<ShopBean> list = presenter.model.getShopBeanList();
            if (shopAdapter==null) {
                shopAdapter = new GoCommonShopAdapter(this, list, handler, 11);
                rv_todaysale.setAdapter(shopAdapter);
            } else{
                rv_todaysale.setAdapter(shopAdapter);
                shopAdapter.notifyDataSetChanged();
            }
        }

        if ("getProductInfo".equals(arg)){
            boolean ifSingleSku = presenter.model.isIfSingleSku();
            int btnFlag = presenter.model.getBtnFlag();
            if (goodAdapter!=null){
                // Reached after handler case 12 asked for the product. The dialog opens only if
                // the goods adapter exists, since the dialog belongs to that adapter.
                goodAdapter.showGroupDialog(presenter.model.getProduct(), btnFlag, ifSingleSku);
            }
        }else if ("reqCheckStock".equals(arg)) {
            dismissWaitDialog();
            // A finished stock check from handler case 98 opens settlement, passing the model's
            // sku list as the serializable extra "skuList".
            Intent intent = new Intent(this, SettlementActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("skuList", presenter.model.getGoodSkuList());
            intent.putExtras(bundle);
            ActivityUtil.getInstance().start(this, intent);
        } else if ("addToCart".equals(arg)) {
            int postion = presenter.model.getPostion();
            int addOrSubNum = presenter.model.getAddOrSubNum();
            // Only a positive change shows the toast, but any change is applied to the row. For
            // example, cartNum 2 with addOrSubNum -1 becomes 1 and no toast appears.
            if (addOrSubNum > 0) {
                ToastUtil.show(this, "加入购物车成功");
            }
            if (goodAdapter!=null && goodAdapter.getItem(postion) != null) {
                // postion comes from the model; a list reloaded since the request may no longer
                // hold it.
                GoodBean item = goodAdapter.getItem(postion);
                item.setCartNum(item.getCartNum() + addOrSubNum);
                goodAdapter.notifyItemChanged(postion);
            }
            // The home data refresh is requested after every add-to-cart result, even when the row
            // could not be found.
            SDJumpUtil.refreshHomeDataIndex(3);
        }  else if ("setNotifyForGoodsLine".equals(arg)) {
            // The position the presenter stored from handler case 80 (msg.arg1) identifies the row
            // to mark.
            int postion = presenter.model.getPostion();
            if (goodAdapter!=null) {
                GoodBean item = goodAdapter.getItem(postion);
                item.setIfSetNotice(true);
                goodAdapter.notifyItemChanged(postion);
            }
        }else if ("reqShareGoodInfo".equals(arg)){
            ShareBean shareBean = presenter.model.getShareBean();
            if (shareBean != null){
                new CommonShareDialog(this, shareBean, profit);
            }
        }else if ("reqShareInfo".equals(arg)){
            ShareBean shareBean = presenter.model.getShareBean();
            if (shareBean != null){
                // Unlike the goods share, the theme share builds the dialog, calls cancelDialog on
                // it and then calls shareWx directly.
                CommonShareDialog shareDialog = new CommonShareDialog(this, shareBean);
                shareDialog.cancelDialog();
                shareDialog.shareWx();
            }
        }
    }

    @Override
    public void refreshNet() {
        super.refreshNet();
    }

    @OnClick(R.id.tv_tab_lwzj)
    public void clickTabLwzj(){
        // Clicking the tab that is already active returns without reloading.
        if (tabType == 1) return;
        tabType = 1;
        tv_tab_lwzj.setTextColor(getResources().getColor(R.color.colorRedMain));
        tv_tab_xlzg.setTextColor(getResources().getColor(R.color.colorBlackText3));
        // Restarts the list from its first load with the new tabType; the other tab's colour is
        // reset first.
        loadData(false);
    }

    @OnClick(R.id.tv_tab_xlzg)
    public void clickTabXlzg(){
        if (tabType == 0) return;
        tabType = 0;
        tv_tab_xlzg.setTextColor(getResources().getColor(R.color.colorRedMain));
        tv_tab_lwzj.setTextColor(getResources().getColor(R.color.colorBlackText3));
        loadData(false);
    }


    /**
     * Receives the actions that the adapters post. msg.what selects the action, and most cases
     * show the wait dialog and start a presenter request whose result arrives in update.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 10://分享
                    Bundle data0 = msg.getData();
                    // The profit is kept so the share dialog opened later in update can show it.
                    profit = data0.getDouble("profit");
                    showWaitDialog();
                    presenter.reqShareInfo(data0.get("goodsId").toString(), "4");
                    break;
                case 97://加入购物车
                    int num = msg.arg1;
                    GoodSku goodSku = (GoodSku) msg.obj;
                    if (goodAdapter!=null) {
                        // The adapter's open dialog is closed before the request is sent.
                        goodAdapter.cancelDialog();
                    }
                    showWaitDialog();
                    presenter.addToCart(goodSku, num, false,"");
                    break;
                case 98://立即购买
                    if (goodAdapter!=null) {
                        goodAdapter.cancelDialog();
                    }
                    ArrayList<GoodSku> skuList = new ArrayList<>();
                    GoodSku goodSku1 = (GoodSku) msg.obj;
                    // Buy-now settles a one-item sku list, with the quantity taken from arg1 and
                    // an empty video id.
                    goodSku1.setNum(msg.arg1);
                    goodSku1.setVideoId("");
                    skuList.add(goodSku1);
                    showWaitDialog();
                    presenter.reqCheckStock(skuList, "");
                    break;
                case 80://提醒我
                    int postion2 = msg.arg1;
                    String skuId = (String) msg.obj;
                    showWaitDialog();
                    // The position is handed to the presenter so the "setNotifyForGoodsLine"
                    // branch of update can find the row again.
                    presenter.setNotifyForGoodsLine(skuId, postion2);
                    break;
                case 11://上拉加载
                    // More pages are requested only while presenter.haveMore is true.
                    if (presenter.haveMore){
                        loadData(true);
                    }
                    break;
                case 12:
                    int postion = msg.arg1;
                    final int btnFlag = msg.arg2;
                    // msg.obj must be a Boolean here; any other type throws ClassCastException.
                    final boolean ifSingleSku = (boolean) msg.obj;
                    //加入购物车弹窗
                    if (null != goodAdapter) {
                        final GoodBean bean = goodAdapter.getItem(postion);
                        // If the position has no item, the method returns before the wait dialog
                        // or the request.
                        if (bean==null) return;

                        showWaitDialog();
                        presenter.getProductInfo(bean.getGoodsId(), bean.getWithinBuyId(), btnFlag, ifSingleSku, postion);

                    }

                    break;
            }
        }
    };

    /**
     * 加载列表数据
     */
    public void loadData(boolean isLoadMore){
        // Only a fresh load shows the wait dialog; page-append loads run without it.
        if (!isLoadMore){
            showWaitDialog();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("topCategory", themeId);
        // tabType and isLoadMore go to the presenter, which decides between goods and shop results
        // and between replacing and appending.
        presenter.reqLocalSolrByParam(map, "xl", "2", tabType, isLoadMore);

    }

    private List<GoodBean> getGoodBeanList(){
        List<GoodBean> list = new ArrayList<>();
        GoodBean goodBean;
        for (int i=0;i<10;i++) {
            goodBean = new GoodBean();
            goodBean.setImgUrl("https://image.shop.example/sd/themeImg/7203738773618258.jpg");
            list.add(goodBean);
        }
        return list;
    }
}
