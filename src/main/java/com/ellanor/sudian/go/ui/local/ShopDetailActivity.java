/*
 * Shows one shop's detail page: a header with the shop's name, image, rating, sales, hours and
 * address, then a single scrolling list of discount goods, reviews and nearby recommendations,
 * with a three-tab bar that jumps to a section and follows the scroll. Loading is a chain driven
 * by update: shop info leads to the goods request, goods lead to comments, and comments start
 * location, whose callback requests nearby goods. Without location permission, the nearby request
 * is sent at once from initData and can arrive in any order. Every section appends rows to the one
 * shopAdapterBeanList shown by GoShopDetailAdapter. Actions in the list come back as handler
 * messages, which call the presenter, whose results return to update under a string key.
 */
package com.ellanor.sudian.go.ui.local;

import android.Manifest;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.go.GoShopDetailAdapter;
import com.ellanor.sudian.go.ui.team.MapAddrActivity;
import com.ellanor.sudian.model.api.GoodBean;
import com.ellanor.sudian.model.api.GoodSku;
import com.ellanor.sudian.model.api.ShaiDan;
import com.ellanor.sudian.model.api.ShareBean;
import com.ellanor.sudian.model.go.LocalModel;
import com.ellanor.sudian.model.go.ShopAdapterBean;
import com.ellanor.sudian.model.go.ShopBean;
import com.ellanor.sudian.model.go.ShopDetailBean;
import com.ellanor.sudian.myinterface.LocationI;
import com.ellanor.sudian.presenter.go.LocalPresenter;
import com.ellanor.sudian.ui.settlement.SettlementActivity;
import com.ellanor.sudian.ui.widget.dialog.CommonShareDialog;
import com.ellanor.sudian.ui.widget.recycle.MyItemDecoration;
import com.ellanor.sudian.util.LocationUtil;
import com.ellanor.sudian.util.SDJumpUtil;
import com.ellanor.sudian.util.permission.EasyPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

public class ShopDetailActivity extends BaseLangActivity<LocalPresenter> {
    @BindView(R.id.rv_todaysale)
    RecyclerView rv_todaysale;
    @BindView(R.id.iv_shop_image)
    ImageView iv_shop_image;
    @BindView(R.id.tv_shop_name)
    TextView tv_shop_name;
    @BindView(R.id.ll_shop_haoping)
    LinearLayout ll_shop_haoping;
    @BindView(R.id.tv_shop_haoping)
    TextView tv_shop_haoping;
    @BindView(R.id.tv_shop_haoping_tip)
    TextView tv_shop_haoping_tip;
    @BindView(R.id.tv_haoping_line)
    TextView tv_haoping_line;
    @BindView(R.id.tv_sale_shop)
    TextView tv_sale_shop;
    @BindView(R.id.tv_shop_yytime)
    TextView tv_shop_yytime;
    @BindView(R.id.tv_shop_addr)
    TextView tv_shop_addr;
    @BindView(R.id.tv_shop_addr_dis)
    TextView tv_shop_addr_dis;
    @BindView(R.id.ll_tab_fjtj)
    LinearLayout ll_tab_fjtj;
    @BindView(R.id.tv_tab_youhui)
    TextView tv_tab_youhui;
    @BindView(R.id.tv_tab_pingjia)
    TextView tv_tab_pingjia;
    @BindView(R.id.tv_tab_fjtj)
    TextView tv_tab_fjtj;
    @BindView(R.id.view_youhui_line)
    View view_youhui_line;
    @BindView(R.id.view_pingjia_line)
    View view_pingjia_line;
    @BindView(R.id.view_fjtj_line)
    View view_fjtj_line;
    /**
     * Shop id taken from the "id" intent extra and sent with every shop request; it stays null
     * when there is no intent.
     */
    private String shopId;
    private GoShopDetailAdapter shopDetailAdapter;
    /**
     * Flat row list shared by all three sections and passed to the adapter. Rows are only
     * appended, except when handler message 13 clears it and rebuilds it.
     */
    private List<ShopAdapterBean> shopAdapterBeanList;
    private List<GoodBean> goodBeanList;
    private List<GoodBean> fjGoodBeanList;
    private List<ShaiDan> commentList;
    private ShopBean shopBean;
    private LocationUtil locationUtil;

    @Override
    public void initView() {
        initLoading();
        // The share icon sends a shop share request with type "13"; the dialog opens from the
        // "reqShareInfo" branch of update.
        initTitleBar(true, "", R.mipmap.share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showWaitDialog();

                presenter.reqShareInfo(shopId, "13");

            }
        });

        rv_todaysale.addItemDecoration(new MyItemDecoration(this, 0, 0));
        rv_todaysale.setLayoutManager(new LinearLayoutManager(this));
        rv_todaysale.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // State 0 is RecyclerView's idle state. Clearing the flag once scrolling settles
                // lets scroll-driven tab syncing resume after a tab-click jump.
                if (newState == 0) {
                    ifClickTab = false;
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Running offset from the top, e.g. down 50 then up 50 brings it back to 0. The
                // title shows only while the offset is nonzero, and a blank title is set at the
                // top.
                totalDy -= dy;

                if ((Math.abs(totalDy)) > 0) {
                    setTitle(title);
                } else {
                    setTitle(" ");
                }


                int firstViewId = ((LinearLayoutManager) rv_todaysale.getLayoutManager()).findFirstVisibleItemPosition();

                // keep the tab bar in sync with the section at the top of the list
                if (shopAdapterBeanList != null && firstViewId < shopAdapterBeanList.size() && !ifClickTab) {
                    ShopAdapterBean adapterBean = shopAdapterBeanList.get(firstViewId);
                    // Maps the top row to a tab: flagged discount rows go to tab 0; the comment
                    // title, comment rows (type 5) and the empty-comment title (type 6) go to tab
                    // 1; the nearby title and unflagged goods rows go to tab 2. Type 3 and type 7
                    // rows match none of these, so the tab stays as it was.
                    if (adapterBean.isIfDiscount()) {
                        selectType(0);

                    } else if (adapterBean.isIfCommentTitle()||adapterBean.getItemType()==5||adapterBean.getItemType()==6) {
                        selectType(1);
                    } else if ((adapterBean.getItemType() == 4 && !adapterBean.isIfCommentTitle()) || (adapterBean.getItemType() == 1 && !adapterBean.isIfDiscount())) {
                        selectType(2);
                    }
                }

            }
        });

        // The nearby tab stays hidden until a non-empty nearby goods list arrives.
        ll_tab_fjtj.setVisibility(View.GONE);

    }

    @Override
    public void initPresenter() {
        // The presenter owns a LocalModel, and update reads every result from presenter.model.
        presenter = new LocalPresenter(this, LocalModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_detail;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            shopId = intent.getStringExtra("id");
        }

        showWaitDialog();

        presenter.reqShopInfo(shopId);

        // Without the permissions, nearby goods are requested at once with 0,0 coordinates. With
        // them, a LocationUtil is only built here; locating starts later in the comments branch,
        // so nearby goods then wait until comments have loaded.
        if (!EasyPermissions.hasPermissions(this, locPermissions)) {
            presenter.findNearGoods(0, 0, shopId);
        } else {
            locationUtil = new LocationUtil(this, new LocationI() {
                @Override
                public void locationCallBack(double lat, double lng) {
                    presenter.findNearGoods(lat, lng, shopId);
                }
            });
        }

    }

    /**
     * While false, the discount section shows at most three goods plus a "more" row; handler
     * message 13 sets it to true for the rest of the activity.
     */
    private boolean ifLookMore = false;
    @Override
    public void update(Observable o, Object arg) {
        if ("reqShopInfo".equals(arg)) {
            ShopDetailBean shopDetailBean = presenter.model.getShopDetailBean();
            // If the detail bean is null, shopBean keeps its earlier value and the header is left
            // untouched, but the goods request below still goes out.
            if (shopDetailBean != null)

                shopBean = shopDetailBean.getSupplier();

            if (shopBean != null) {


                title = shopBean.getCompanyName();

                tv_shop_name.setText(title);

                ImageLoadUtils.doLoadImageRound(iv_shop_image, shopBean.getStoreImgs(), this.getResources().getDimension(R.dimen.dp7), R.drawable.bg_rect_grey_7dp2);

                // A rate of 0 shows the "no rating" label and 999 shows the "new shop" label, both
                // without a percentage. Any other value, e.g. 95, shows "95%".
                if (shopBean.getFavCommentRate() == 0) {
                    ll_shop_haoping.setVisibility(View.VISIBLE);
                    tv_shop_haoping.setVisibility(View.GONE);
                    tv_shop_haoping_tip.setText("暂无评分 ");
                } else if (shopBean.getFavCommentRate() == 999) {
                    ll_shop_haoping.setVisibility(View.VISIBLE);
                    tv_shop_haoping.setVisibility(View.GONE);
                    tv_shop_haoping_tip.setText("新店 ");
                } else {
                    ll_shop_haoping.setVisibility(View.VISIBLE);
                    tv_shop_haoping.setVisibility(View.VISIBLE);
                    tv_shop_haoping_tip.setText("好评度 ");
                    tv_shop_haoping.setText(shopBean.getFavCommentRate() + "%");
                }

                String saleStr = "";

                // The sales text and its divider appear only for a positive count; otherwise the
                // text is set empty.
                if (shopBean.getSaleNum() > 0) {
                    tv_haoping_line.setVisibility(View.VISIBLE);
                    saleStr = "已售" + shopBean.getSaleNum();
                } else {
                    tv_haoping_line.setVisibility(View.GONE);
                }

                tv_sale_shop.setText(saleStr);

                tv_shop_yytime.setText(shopBean.getBusinessHours());
                tv_shop_addr.setText(shopBean.getCompanyAdr());

                tv_shop_addr_dis.setText(shopBean.getRangeStr());

            }


            // Goods are requested only after shop info has returned, so shopBean is normally set
            // before the comment title row reads its rate.
            presenter.reqShopGoodList(shopId);
        } else if ("reqShopGoodList".equals(arg)) {
            goodBeanList = presenter.model.getGoodBeanList();

            // Whichever section arrives first creates the adapter. Later sections append to the
            // same list and call notifyDataSetChanged.
            if (shopDetailAdapter == null) {
                shopDetailAdapter = new GoShopDetailAdapter(this, addGoodList(), handler);
                shopDetailAdapter.setShopId(shopId);
                rv_todaysale.setAdapter(shopDetailAdapter);
            } else {
                addGoodList();
                shopDetailAdapter.notifyDataSetChanged();
            }

            // Comments are requested only after the goods rows are added, which keeps comments
            // below goods in the list.
            presenter.reqShopGoodCommont(shopId, false);

        } else if ("reqShopGoodCommont".equals(arg)) {

            commentList = presenter.model.getCommentList();
            // A null comment list adds no rows at all, while an empty list adds the empty-comment
            // rows through addPingLunList.
            if (commentList != null) {

                if (shopDetailAdapter == null) {
                    shopDetailAdapter = new GoShopDetailAdapter(this, addPingLunList(), handler);
                    shopDetailAdapter.setShopId(shopId);
                    rv_todaysale.setAdapter(shopDetailAdapter);
                } else {
                    addPingLunList();
                    shopDetailAdapter.notifyDataSetChanged();
                }

            }

            // locationUtil is built in initData only under this same permission check, so it is
            // set whenever this line runs. Its callback sends the nearby goods request.
            if (EasyPermissions.hasPermissions(this, locPermissions)) {
                locationUtil.locationPos();
            }

        } else if ("findNearGoods".equals(arg)) {

            fjGoodBeanList = presenter.model.getFjGoodBeanList();
            // A non-null list shows the tab here, but addFjList hides it again when the list is
            // empty.
            if (fjGoodBeanList != null) {
                ll_tab_fjtj.setVisibility(View.VISIBLE);
                if (shopDetailAdapter == null) {
                    shopDetailAdapter = new GoShopDetailAdapter(this, addFjList(), handler);
                    shopDetailAdapter.setShopId(shopId);
                    rv_todaysale.setAdapter(shopDetailAdapter);
                } else {
                    addFjList();
                    shopDetailAdapter.notifyDataSetChanged();
                }
            }else {
                ll_tab_fjtj.setVisibility(View.GONE);
            }

        } else if ("getProductInfo".equals(arg)) {
            // Answers handler message 12 by opening the item's purchase dialog in the child goods
            // adapter with the loaded product.
            boolean ifSingleSku = presenter.model.isIfSingleSku();

            int btnFlag = presenter.model.getBtnFlag();

            if (shopDetailAdapter != null && shopDetailAdapter.getGoodAdapter() != null)
                shopDetailAdapter.getGoodAdapter().showGroupDialog(presenter.model.getProduct(), btnFlag, ifSingleSku);
        } else if ("reqCheckStock".equals(arg)) {
            // A passing stock check opens settlement with the checked SKU list as a serializable
            // extra.
            dismissWaitDialog();

            Intent intent = new Intent(this, SettlementActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("skuList", presenter.model.getGoodSkuList());
            intent.putExtras(bundle);

            ActivityUtil.getInstance().start(this, intent);
        } else if ("addToCart".equals(arg)) {

            // postion indexes the child goods adapter, and addOrSubNum is the signed change, e.g.
            // a cart count of 2 with -1 becomes 1. Only a positive change shows the success toast.
            int postion = presenter.model.getPostion();
            int addOrSubNum = presenter.model.getAddOrSubNum();

            if (addOrSubNum > 0) {
                ToastUtil.show(this, "加入购物车成功");

            }

            if (shopDetailAdapter != null && shopDetailAdapter.getGoodAdapter() != null) {
                GoodBean goodBean = shopDetailAdapter.getGoodAdapter().getItem(postion);
                int oldCart = goodBean.getCartNum();

                goodBean.setCartNum(oldCart + addOrSubNum);
                shopDetailAdapter.notifyDataSetChanged();
            }

            SDJumpUtil.refreshHomeDataIndex(3);
        } else if ("setNotifyForGoodsLine".equals(arg)) {
            // Marks the item at the stored position as having a notice set, so the list can redraw
            // it.
            int postion = presenter.model.getPostion();

            if (shopDetailAdapter != null && shopDetailAdapter.getGoodAdapter() != null) {
                GoodBean goodBean = shopDetailAdapter.getGoodAdapter().getItem(postion);
                goodBean.setIfSetNotice(true);
                shopDetailAdapter.notifyDataSetChanged();
            }

        } else if ("reqShareGoodInfo".equals(arg)) {

            // A goods share passes the profit stored by handler message 10, while a shop share
            // below passes 0.
            ShareBean shareBean = presenter.model.getShareBean();
            if (shareBean != null) {

                new CommonShareDialog(this, shareBean, profit);

            }
        } else if ("reqShareInfo".equals(arg)) {

            ShareBean shareBean = presenter.model.getShareBean();
            if (shareBean != null) {

                new CommonShareDialog(this, shareBean, 0);

            }
        }
    }

    @OnClick(R.id.tv_shop_addr)
    public void clickShopAddr() {
        // Does nothing until shop info has loaded.
        if (shopBean == null) {
            return;
        }

        Intent intent = new Intent(this, MapAddrActivity.class);
        intent.putExtra("addrTitle", shopBean.getCompanyName());
        intent.putExtra("addrDes", shopBean.getCompanyAdr());
        intent.putExtra("latitude", shopBean.getLatitude());
        intent.putExtra("longitude", shopBean.getLongitude());
        intent.putExtra("ifDaohang",true);
        ActivityUtil.getInstance().start(this, intent);
    }

    @OnClick(R.id.tv_contact)
    public void clickContactShop() {
        if (shopBean == null) {
            return;
        }
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + shopBean.getMobile());
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Set by handler message 10 and read when the goods share dialog is built.
     */
    private double profit;
    private String title;
    private int totalDy = 0;
    /**
     * initData and update both test this whole array, and the result decides whether the location
     * path is used.
     */
    private String []  locPermissions = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS};


    /**
     * Appends the discount section. With 5 goods and ifLookMore false, it adds 3 goods rows, a
     * "more" row carrying 2 and a type 3 row; with ifLookMore true, it adds 5 goods rows and the
     * type 3 row. An empty or null list adds only the type 7 row.
     */
    private List<ShopAdapterBean> addGoodList() {
        if (shopAdapterBeanList == null) {
            shopAdapterBeanList = new ArrayList<>();
        }

        if (goodBeanList == null || goodBeanList.size() == 0) {
            ShopAdapterBean adapterBeanNo = new ShopAdapterBean();
            adapterBeanNo.setItemType(7);
            shopAdapterBeanList.add(adapterBeanNo);

            return shopAdapterBeanList;
        }

        int count = goodBeanList.size();

        if (count > 3 && !ifLookMore) {
            count = 3;
        }

        for (int i = 0; i < count; i++) {
            ShopAdapterBean adapterBean = new ShopAdapterBean();
            adapterBean.setItemType(1);
            adapterBean.setGoodBean(goodBeanList.get(i));
            // The discount flag is what scroll syncing uses to map these rows to tab 0, unlike
            // nearby goods rows of the same type.
            adapterBean.setIfDiscount(true);
            shopAdapterBeanList.add(adapterBean);
        }


        if (goodBeanList.size() > 3 && !ifLookMore) {
            ShopAdapterBean adapterBean = new ShopAdapterBean();
            adapterBean.setItemType(2);
            adapterBean.setIfDiscount(true);

            adapterBean.setDiscountCount(goodBeanList.size() - 3);

            shopAdapterBeanList.add(adapterBean);
        }


        ShopAdapterBean adapterBeanIntro = new ShopAdapterBean();
        adapterBeanIntro.setItemType(3);
        shopAdapterBeanList.add(adapterBeanIntro);


        return shopAdapterBeanList;
    }

    public List<ShopAdapterBean> addPingLunList() {
        if (shopAdapterBeanList == null) {
            shopAdapterBeanList = new ArrayList<>();
        }

        // Even with no comments, a row flagged as the comment title is added, so the reviews tab
        // still has a target.
        if (commentList == null || commentList.size() == 0) {
            ShopAdapterBean adapterBean = new ShopAdapterBean();
            adapterBean.setItemType(6);
            adapterBean.setIfCommentTitle(true);
            shopAdapterBeanList.add(adapterBean);

            ShopAdapterBean adapterBeanNo = new ShopAdapterBean();
            adapterBeanNo.setItemType(3);
            shopAdapterBeanList.add(adapterBeanNo);

            return shopAdapterBeanList;
        }

        ShopAdapterBean adapterBean = new ShopAdapterBean();
        adapterBean.setItemType(4);
        adapterBean.setTitleStr("评价晒单");
        // The title shows the total comment count from the model, not the number of rows added
        // below it.
        adapterBean.setTitleDes("(" + presenter.model.getTotalCommont() + ")");

        adapterBean.setIfCommentTitle(true);
        // The shop rate is set only when shop info has loaded.
        if (shopBean != null) {
            adapterBean.setFavCommentRate(shopBean.getFavCommentRate());
        }

        shopAdapterBeanList.add(adapterBean);

        int count = commentList.size();

        // At most three comment rows are shown, e.g. 10 comments give 3 rows, and "look more" does
        // not lift this cap.
        if (count > 3) {
            count = 3;
        }
        for (int i = 0; i < count; i++) {

            ShaiDan shaiDan = commentList.get(i);

            ShopAdapterBean adapterBean1 = new ShopAdapterBean();
            adapterBean1.setItemType(5);
            adapterBean1.setShaiDan(shaiDan);
            shopAdapterBeanList.add(adapterBean1);
        }

        ShopAdapterBean adapterBeanIntro = new ShopAdapterBean();
        adapterBeanIntro.setItemType(3);
        shopAdapterBeanList.add(adapterBeanIntro);


        return shopAdapterBeanList;
    }

    public List<ShopAdapterBean> addFjList() {
        if (shopAdapterBeanList == null) {
            shopAdapterBeanList = new ArrayList<>();
        }

        // With no nearby goods, no rows are added and the tab is hidden.
        if (fjGoodBeanList == null || fjGoodBeanList.size() == 0) {
            ll_tab_fjtj.setVisibility(View.GONE);
            return shopAdapterBeanList;

        }
        ll_tab_fjtj.setVisibility(View.VISIBLE);
        ShopAdapterBean adapterBean = new ShopAdapterBean();
        // A type 4 row without the comment-title flag marks the nearby section. clickFjtj and
        // scroll syncing find it by exactly this pair.
        adapterBean.setItemType(4);
        adapterBean.setTitleStr("附近吃喝玩乐");
        shopAdapterBeanList.add(adapterBean);

        // Every nearby good is added with no cap and no discount flag, so scrolling maps these
        // rows to tab 2.
        for (int i = 0; i < fjGoodBeanList.size(); i++) {

            ShopAdapterBean adapterBean1 = new ShopAdapterBean();
            adapterBean1.setItemType(1);
            adapterBean1.setGoodBean(fjGoodBeanList.get(i));
            shopAdapterBeanList.add(adapterBean1);
        }


        return shopAdapterBeanList;
    }

    @OnClick(R.id.tv_tab_youhui)
    public void clickYouhui() {

        // Ignores taps until at least one section has built the adapter and list.
        if (shopDetailAdapter == null || shopAdapterBeanList == null) {
            return;
        }

        ((LinearLayoutManager) rv_todaysale.getLayoutManager()).scrollToPositionWithOffset(0, 0);
        // The flag stops onScrolled from switching the tab while the jump plays out; the idle
        // scroll state clears it.
        ifClickTab = true;
        selectType(0);


    }

    @OnClick(R.id.tv_tab_pingjia)
    public void clickPingjia() {
        if (shopDetailAdapter == null || shopAdapterBeanList == null) {
            return;
        }

        // Finds the first comment title row, which exists whenever the comment section has been
        // added, even with no comments.
        int pingjiaIndex = -1;

        for (int i = 0; i < shopAdapterBeanList.size(); i++) {
            ShopAdapterBean adapterBean = shopAdapterBeanList.get(i);

            if (adapterBean.isIfCommentTitle()) {

                pingjiaIndex = i;
                break;
            }
        }

        // If the comments have not loaded yet, the tap leaves the list and the tabs as they are.
        if (pingjiaIndex >= 0) {
            ifClickTab = true;
            ((LinearLayoutManager) rv_todaysale.getLayoutManager()).scrollToPositionWithOffset(pingjiaIndex, 0);
            selectType(1);
        }


    }

    @OnClick(R.id.tv_tab_fjtj)
    public void clickFjtj() {

        if (shopDetailAdapter == null || shopAdapterBeanList == null) {
            return;
        }

        int tuijianIndex = -1;
        for (int i = 0; i < shopAdapterBeanList.size(); i++) {
            ShopAdapterBean adapterBean = shopAdapterBeanList.get(i);

            // The first type 4 row without the comment flag is the nearby section title; it is
            // missing when nearby goods are absent or empty.
            if (adapterBean.getItemType() == 4 && !adapterBean.isIfCommentTitle()) {

                tuijianIndex = i;
                break;
            }

        }
        if (tuijianIndex >= 0) {
            ifClickTab = true;
            ((LinearLayoutManager) rv_todaysale.getLayoutManager()).scrollToPositionWithOffset(tuijianIndex, 0);
            selectType(2);

        }


    }

    /**
     * True from a tab tap until scrolling next goes idle; while set, onScrolled leaves the tab
     * highlight alone.
     */
    private boolean ifClickTab = false;

    /**
     * Highlights one tab with bold red text and its underline, and sets the other two to normal
     * black with their underlines hidden. Values other than 0, 1 and 2 change nothing.
     */
    public void selectType(int type) {
        if (type == 0) {
            tv_tab_youhui.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv_tab_youhui.setTextColor(getResources().getColor(R.color.colorRedMain));

            tv_tab_pingjia.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv_tab_pingjia.setTextColor(getResources().getColor(R.color.colorBlackText));

            tv_tab_fjtj.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv_tab_fjtj.setTextColor(getResources().getColor(R.color.colorBlackText));

            view_youhui_line.setVisibility(View.VISIBLE);

            view_pingjia_line.setVisibility(View.GONE);
            view_fjtj_line.setVisibility(View.GONE);
        } else if (type == 1) {
            tv_tab_youhui.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv_tab_youhui.setTextColor(getResources().getColor(R.color.colorBlackText));

            tv_tab_pingjia.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv_tab_pingjia.setTextColor(getResources().getColor(R.color.colorRedMain));

            tv_tab_fjtj.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv_tab_fjtj.setTextColor(getResources().getColor(R.color.colorBlackText));

            view_youhui_line.setVisibility(View.GONE);

            view_pingjia_line.setVisibility(View.VISIBLE);
            view_fjtj_line.setVisibility(View.GONE);
        } else if (type == 2) {
            tv_tab_youhui.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv_tab_youhui.setTextColor(getResources().getColor(R.color.colorBlackText));

            tv_tab_pingjia.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv_tab_pingjia.setTextColor(getResources().getColor(R.color.colorBlackText));

            tv_tab_fjtj.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv_tab_fjtj.setTextColor(getResources().getColor(R.color.colorRedMain));

            view_youhui_line.setVisibility(View.GONE);

            view_pingjia_line.setVisibility(View.GONE);
            view_fjtj_line.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Receives actions from the adapter's rows and dialogs, keyed by msg.what, and sends most of
     * them on to the presenter after showing the wait dialog.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // "Look more": clears the rows and rebuilds all three sections in their fixed
                // order from the last-loaded lists, now with every discount good. A section whose
                // data has not arrived yet adds nothing.
                case 13:

                    if (shopDetailAdapter != null) {
                        ifLookMore = true;

                        if (shopAdapterBeanList != null) {
                            shopAdapterBeanList.clear();
                        }
                        addGoodList();
                        addPingLunList();
                        addFjList();

                        shopDetailAdapter.notifyDataSetChanged();

                    }
                    break;
                // arg1 carries the item position and obj the goods id; the result comes back as
                // "setNotifyForGoodsLine".
                case 80:
                    int pos = msg.arg1;
                    String goodId = (String) msg.obj;
                    showWaitDialog();

                    presenter.setNotifyForGoodsLine(goodId, pos);
                    break;
                // The bundle carries the share profit and goods id. The profit is kept in a field
                // so the goods share dialog can show it when the result arrives.
                case 10:
                    Bundle bundle = msg.getData();
                    profit = bundle.getDouble("profit");
                    Object goodId1 = bundle.get("goodsId");

                    showWaitDialog();
                    presenter.reqShareInfo(goodId1.toString(), "4");
                    break;
                case 11:
                    boolean haveMore = presenter.haveMore;
                    break;
                // arg1 is the position in the child goods adapter, arg2 the button flag and obj a
                // Boolean for the single-SKU case. A missing item returns before the wait dialog
                // is shown.
                case 12:
                    int positionOnly = msg.arg1;
                    int btnFlag = msg.arg2;
                    boolean ifSingleSku = (boolean) msg.obj;

                    if (shopDetailAdapter != null && shopDetailAdapter.getGoodAdapter() != null) {
                        GoodBean bean = shopDetailAdapter.getGoodAdapter().getItem(positionOnly);
                        if (bean == null) {
                            return;
                        }

                        showWaitDialog();

                        presenter.getProductInfo(bean.getGoodsId(), bean.getWithinBuyId(), btnFlag, ifSingleSku, positionOnly);
                    }
                    break;
                // Buy now: closes the open purchase dialog, wraps the chosen SKU with quantity
                // arg1 and an emptied video id in a one-item list, and checks stock. Success opens
                // settlement.
                case 98:

                    if(shopDetailAdapter!=null&&shopDetailAdapter.getGoodAdapter()!=null){
                        shopDetailAdapter.getGoodAdapter().cancelDialog();
                    }

                    ArrayList<GoodSku> goodSkuList = new ArrayList<>();
                    GoodSku sku = (GoodSku) msg.obj;

                    sku.setNum(msg.arg1);

                    sku.setVideoId("");
                    goodSkuList.add(sku);

                    showWaitDialog();

                    presenter.reqCheckStock(goodSkuList, "");
                    break;
                // Closes the purchase dialog and sends the SKU with arg1 as the quantity; the
                // "addToCart" result then adjusts the item's cart count.
                case 97://计算 加减购物车

                    if(shopDetailAdapter!=null&&shopDetailAdapter.getGoodAdapter()!=null){
                        shopDetailAdapter.getGoodAdapter().cancelDialog();
                    }

                    showWaitDialog();

                    presenter.addToCart((GoodSku)(msg.obj),msg.arg1,false,"");

                    break;
            }
        }
    };

}
