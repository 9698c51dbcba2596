/*
 * Shows search results for a keyword passed in the intent, switching one RecyclerView between a
 * goods list and a shop list. loadData sends the keyword and the current searchType to
 * LocalPresenter, which answers through update with a string tag. update then reads the matching
 * list or result from the model and installs or refreshes an adapter. The adapters post messages
 * to handler for paging, product details, notices, sharing, cart changes and direct purchase, and
 * each case starts a presenter request whose answer comes back through update. searchType and
 * profit carry state between those steps.
 */
package com.ellanor.sudian.go.ui.local;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.StatusBarUtils;
import com.example.test.andlang.util.ToastUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.go.GoCommonGoodAdapter;
import com.ellanor.sudian.adapter.go.GoCommonShopAdapter;
import com.ellanor.sudian.model.api.GoodBean;
import com.ellanor.sudian.model.api.GoodSku;
import com.ellanor.sudian.model.api.ShareBean;
import com.ellanor.sudian.model.go.LocalModel;
import com.ellanor.sudian.presenter.go.LocalPresenter;
import com.ellanor.sudian.ui.settlement.SettlementActivity;
import com.ellanor.sudian.ui.widget.dialog.CommonShareDialog;
import com.ellanor.sudian.ui.widget.recycle.MyItemDecoration;
import com.ellanor.sudian.util.SDJumpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;

public class LocalSearchResultActivity extends BaseLangActivity<LocalPresenter>{
  /**
   * Search keyword from the "key" intent extra; it stays null when there is no intent or no extra,
   * and it is sent unchanged on every request, including load-more.
   */
  private String key;
  @BindView(R.id.m_statusBar)
  View mStatusBar;
  @BindView(R.id.rv_list)
  RecyclerView rvList;
  @BindView(R.id.tv_no_data)
  TextView tv_no_data;
  @BindView(R.id.tv_tab_good)
  TextView tv_tab_good;
  @BindView(R.id.tv_tab_shop)
  TextView tv_tab_shop;
  @BindView(R.id.ll_tab_type)
  LinearLayout ll_tab_type;
  @BindView(R.id.et_search)
  TextView et_search;
  /**
   * Running sum of negated scroll deltas, used only to choose the tab bar style.
   */
  private int totalDy;
  private int searchType;// 0 商品  1 店铺
  private GoCommonGoodAdapter goodAdapter;
  private GoCommonShopAdapter shopAdapter;
  /**
   * Set by handler case 10 just before the share request and read when reqShareGoodInfo arrives,
   * so the dialog shows the profit of the item that was tapped.
   */
  private double profit;

  @Override
  public void initView() {
    // The status-bar placeholder starts hidden and is only shown, and sized to the real status bar
    // height, on KitKat and later.
    mStatusBar.setVisibility(View.GONE);
    // android 4.4以上才能使用本机的状态栏(非半透明的)取代原生的
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      // 激活状态栏
      StatusBarUtils.translateStatusBar(this);
      mStatusBar.setVisibility(View.VISIBLE);
      // 获取状态栏高度
      ViewGroup.LayoutParams layoutParams = mStatusBar.getLayoutParams();
      layoutParams.height = StatusBarUtils.getStatusHeight(this);
      mStatusBar.setLayoutParams(layoutParams);
      mStatusBar.setBackgroundResource(R.color.colorWhite);
      StatusBarUtils.setTextColorStatusBar(this, true);//true 黑字
    }
    initLoading();
    //添加分割线
    rvList.addItemDecoration(new MyItemDecoration(this));
    rvList.setLayoutManager(new LinearLayoutManager(this));
    rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Example: scrolling down by 30 px gives totalDy -30, over the threshold of 5, so the bar
        // turns white with outlined tabs; scrolling back up by 30 px returns it to 0 and restores
        // the background style.
        totalDy -= dy;
        if (Math.abs(totalDy) > 5) {
          ll_tab_type.setBackgroundColor(getResources().getColor(R.color.colorWhite));
          tv_tab_shop.setBackgroundResource(R.drawable.bg_rect_stroke_line3_6dp);
          tv_tab_good.setBackgroundResource(R.drawable.bg_rect_stroke_line3_6dp);
        } else {
          ll_tab_type.setBackgroundColor(getResources().getColor(R.color.colorBackGroud));
          tv_tab_shop.setBackgroundResource(R.drawable.bg_rect_white_7dp);
          tv_tab_good.setBackgroundResource(R.drawable.bg_rect_white_7dp);
        }
      }
    });
    tv_no_data.setText("未搜索到您想要的，换一个关键词试试");
  }

  @Override
  public void initPresenter() {
    presenter = new LocalPresenter(this, LocalModel.class);
  }

  @Override
  public void initData() {
    Intent intent = getIntent();
    if (intent != null) {
      key = intent.getStringExtra("key");
    }
    et_search.setText(key);
    // First-page load with the wait dialog, for goods, because searchType starts at 0.
    loadData(false);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_local_search_result;
  }

  @Override
  public void update(Observable o, Object arg) {
    if ("reqLocalSolrByParamGood".equals(arg)) {
      List goodBeanList = presenter.model.getGoodBeanList();
      if (goodBeanList.size() > 0) {
        // Each adapter is built once and afterwards only refreshed; setAdapter is still called on
        // reuse because switching tabs or an empty result may have left the other adapter or null
        // on the shared RecyclerView.
        if (goodAdapter == null) {
          // The adapter receives handler plus the codes 11 and 12, which match the load-more and
          // product-details cases below.
          goodAdapter = new GoCommonGoodAdapter(this, goodBeanList, handler, 11, 12);
          rvList.setAdapter(goodAdapter);
        } else {
          rvList.setAdapter(goodAdapter);
          goodAdapter.notifyDataSetChanged();
        }
      }
      // An empty result removes the adapter and shows the no-data text; a non-empty one hides that
      // text.
      if (goodBeanList.size() > 0) {
        tv_no_data.setVisibility(View.GONE);
      } else {
        rvList.setAdapter(null);
        tv_no_data.setVisibility(View.VISIBLE);
      }
    } else if ("reqLocalSolrByParamShop".equals(arg)) {
      List shopBeanList = presenter.model.getShopBeanList();
      if (shopBeanList.size() > 0) {
        if (shopAdapter == null) {
          // Only code 11 is passed here, so shop rows can page but are given no product-details
          // code.
          shopAdapter = new GoCommonShopAdapter(this, shopBeanList, handler, 11);
          rvList.setAdapter(shopAdapter);
        } else {
          rvList.setAdapter(shopAdapter);
          shopAdapter.notifyDataSetChanged();
        }
      }
      if (shopBeanList.size() > 0) {
        tv_no_data.setVisibility(View.GONE);
      } else {
        rvList.setAdapter(null);
        tv_no_data.setVisibility(View.VISIBLE);
      }
    } else if ("getProductInfo".equals(arg)) {
      boolean ifSingleSku = presenter.model.isIfSingleSku();
      int btnFlag = presenter.model.getBtnFlag();
      // Product details appear only through the goods adapter, in the dialog that handler case 12
      // asked for.
      if (goodAdapter != null) {
        goodAdapter.showGroupDialog(presenter.model.getProduct(), btnFlag, ifSingleSku);
      }
    } else if ("reqCheckStock".equals(arg)) {
      // The stock check started by handler case 98 has returned, so the SKU list held by the model
      // goes to the settlement screen as a serializable extra.
      dismissWaitDialog();
      Intent intent = new Intent(this, SettlementActivity.class);
      Bundle bundle = new Bundle();
      bundle.putSerializable("skuList", presenter.model.getGoodSkuList());
      intent.putExtras(bundle);
      ActivityUtil.getInstance().start(this, intent);
    } else if ("addToCart".equals(arg)) {
      int postion = presenter.model.getPostion();
      int addOrSubNum = presenter.model.getAddOrSubNum();//1加 -1减
      // Example: removing one from an item with cart count 2 gives addOrSubNum -1, no toast and a
      // count of 1; adding gives the toast and a count of 3.
      if (addOrSubNum > 0) {
        ToastUtil.show(this, "加入购物车成功");
      }
      if (goodAdapter != null) {
        GoodBean item = goodAdapter.getItem(postion);
        item.setCartNum(item.getCartNum() + addOrSubNum);
        goodAdapter.notifyItemChanged(postion);
      }
      SDJumpUtil.refreshHomeDataIndex(3);
    } else if ("setNotifyForGoodsLine".equals(arg)) {
      // Marks the row at the position the notice request was made for, so only that row refreshes.
      int postion = presenter.model.getPostion();
      if (goodAdapter != null) {
        goodAdapter.getItem(postion).setIfSetNotice(true);
        goodAdapter.notifyItemChanged(postion);
      }
    } else if ("reqShareGoodInfo".equals(arg)) {
      ShareBean shareBean = presenter.model.getShareBean();
      if (shareBean != null) {
        new CommonShareDialog(this, shareBean, profit);
      }
    }
  }

  /**
   * Receives messages from the adapters built in update; most cases show the wait dialog before a
   * presenter call whose answer comes back through update.
   */
  private Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      switch (msg.what) {
        case 10://分销赚钱
          Bundle data = msg.getData();
          profit = data.getDouble("profit");
          showWaitDialog();
          presenter.reqShareInfo(data.get("goodsId").toString(), "4");
          break;
        case 11://加载更多
          // haveMore stops paging once the presenter reports no further results.
          if (presenter.haveMore) {
            loadData(true);
          }
          break;
        case 12://获取商品详情
          int group = msg.arg1;
          int childPosition = msg.arg2;
          // For this case obj must be a Boolean; group picks the row and is passed on so the
          // result can be matched back to it.
          boolean isHide = (Boolean) msg.obj;
          if (goodAdapter != null) {
            GoodBean item = goodAdapter.getItem(group);
            // A missing row returns before any wait dialog or request.
            if (item == null) {
              return;
            }
            showWaitDialog();
            presenter.getProductInfo(item.getGoodsId(), item.getWithinBuyId(), childPosition, isHide, group);
          }
          break;
        case 80://到货通知
          int posstion = msg.arg1;
          String goodsId = (String) msg.obj;
          showWaitDialog();
          presenter.setNotifyForGoodsLine(goodsId, posstion);
          break;
        // Closes the adapter's dialog, then adds the SKU in obj to the cart with arg1 as the
        // quantity.
        case 97:
          if (goodAdapter != null) {
            goodAdapter.cancelDialog();
          }
          showWaitDialog();
          GoodSku skuBean = (GoodSku) msg.obj;
          int allNum = msg.arg1;
          presenter.addToCart(skuBean, allNum, false, "");
          break;
        // Direct purchase: the SKU's quantity is set from arg1, and the SKU is wrapped in a
        // one-item list and sent to the stock check, which leads to the reqCheckStock branch of
        // update.
        case 98:
          if (goodAdapter != null) {
            goodAdapter.cancelDialog();
          }
          ArrayList<GoodSku> skuBeanList = new ArrayList<>();
          GoodSku ss = (GoodSku) msg.obj;
          ss.setNum(msg.arg1);
          ss.setVideoId("");
          skuBeanList.add(ss);
          showWaitDialog();
          presenter.reqCheckStock(skuBeanList, "");
          break;
      }
    }
  };

  @OnClick({R.id.lang_ll_back, R.id.et_search, R.id.iv_search_right})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.lang_ll_back:
        goBack();
        break;
      case R.id.et_search:
        // Tapping the search text closes this screen rather than editing the keyword here.
        ActivityUtil.getInstance().exit(this);
        break;
      case R.id.iv_search_right:
        // The right search icon closes with result code 101, while back closes with -1 through
        // goBack.
        ActivityUtil.getInstance().exitResult(this, null, 101);
        break;
    }
  }

  @OnClick(R.id.tv_tab_good)
  public void clickTabGood() {
    // Tapping the selected tab again returns early, so the list is not reloaded.
    if (searchType == 0) {
      return;
    }
    searchType = 0;
    tv_tab_good.setTextColor(getResources().getColor(R.color.colorRedMain));
    tv_tab_shop.setTextColor(getResources().getColor(R.color.colorBlackText3));
    // Reloads from the first page for the new type.
    loadData(false);
  }

  @OnClick(R.id.tv_tab_shop)
  public void clickTabShop() {
    if (searchType == 1) {
      return;
    }
    searchType = 1;
    tv_tab_shop.setTextColor(getResources().getColor(R.color.colorRedMain));
    tv_tab_good.setTextColor(getResources().getColor(R.color.colorBlackText3));
    loadData(false);
  }

  public void loadData(boolean isLoadMore) {
    // Only a fresh load shows the wait dialog; load-more pages are fetched without it.
    if (!isLoadMore) {
      showWaitDialog();
    }
    Map<String, Object> params = new HashMap<>();
    params.put("name", key);
    presenter.reqLocalSolrByParam(params, "zh", "2", searchType, isLoadMore);
  }

  @Override
  protected void goBack() {
    ActivityUtil.getInstance().exitResult(this, null, -1);
  }

  private List<GoodBean> getGoodBeanList() {
    List<GoodBean> goodBeans = new ArrayList<>();
    for (int i = 0; i < 10; i++) {
      GoodBean bean = new GoodBean();
      bean.setImgUrl("https://cdn.example/themeImg/7203738773618258.jpg");
      goodBeans.add(bean);
    }
    return goodBeans;
  }
}
