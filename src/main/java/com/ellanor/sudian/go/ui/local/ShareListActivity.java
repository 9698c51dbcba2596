/*
 * Lists comment entries in one of three modes chosen by the "formType" extra: the user's comments
 * for a trade, a shop's comments, or a product's comments under a product header row. initData
 * starts the mode's first request, and the presenter reports results through update with the
 * request name. Every result is rebuilt into goShareListBeanList by addGoShareListBeanList, which
 * supplies the adapter's rows. Further pages are requested when the adapter posts message 11 to
 * the handler. In product mode the product request runs first and its completion starts the
 * comment request, so the header exists when comments arrive.
 */
package com.ellanor.sudian.go.ui.local;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.go.GoShareListAdapter;
import com.ellanor.sudian.model.api.GoodBean;
import com.ellanor.sudian.model.api.Product;
import com.ellanor.sudian.model.api.ShaiDan;
import com.ellanor.sudian.model.api.ShareBean;
import com.ellanor.sudian.model.go.GoShareListBean;
import com.ellanor.sudian.model.local.PublishSCModel;
import com.ellanor.sudian.presenter.PublishSCPresenter;
import com.ellanor.sudian.ui.widget.dialog.CommonShareDialog;
import com.ellanor.sudian.ui.widget.recycle.MyItemDecoration;
import com.ellanor.sudian.util.BBCUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

/**
 * Describe:晒单评价列表
 */
public class ShareListActivity extends BaseLangActivity<PublishSCPresenter> {
    @BindView(R.id.rv_sharelist)
    RecyclerView rv_sharelist;
    private GoShareListAdapter shareListAdapter;
    public static final int TYPE_MY = 0;//我的评价
    public static final int TYPE_SHOP = 1;//商家评价列表
    public static final int TYPE_GOOD = 2;//商品评价列表
    /**
     * A missing extra leaves this at 0, which is TYPE_MY.
     */
    private int formType = TYPE_MY;//0:我的评价 1：商家评价列表 2：商品评价列表
    /**
     * 0 when the extra is absent; only the TYPE_MY request uses it.
     */
    private long tradeId;

    /**
     * The same list object is cleared and refilled on every result and passed to each adapter
     * created here; the later-page branches refill it and then only call notifyDataSetChanged.
     */
    private List<GoShareListBean> goShareListBeanList;
    /**
     * Shop id or product id, depending on formType.
     */
    private String id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_list;
    }

    @Override
    public void initView() {
        initLoading();
        initTitleBar(true, "");

    }

    @Override
    public void initPresenter() {
        presenter = new PublishSCPresenter(this, PublishSCModel.class);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (null != intent) {
            formType = intent.getIntExtra("formType", 0);
            tradeId = intent.getLongExtra("tradeId", 0);
            id = intent.getStringExtra("id");
        }

        // The dimension comes back as a float in pixels and is truncated to int.
        int space10 = (int) getResources().getDimension(R.dimen.design_10dp);
        // A formType outside the three constants sets no title and sends no request.
        if (formType == TYPE_MY) {
            rv_sharelist.addItemDecoration(new MyItemDecoration(this, 0, space10));
            setTitle("我的评价");
            showWaitDialog();
            presenter.reqFindUserComment(tradeId);
        } else if (formType == TYPE_SHOP) {
            rv_sharelist.addItemDecoration(new MyItemDecoration(this, 0, space10));
            // Shows a count of 0 until the shop result supplies the real total.
            setTitle("商家评价(0)");
            showWaitDialog();
            presenter.reqShopGoodCommont(id, false);
        } else if (formType == TYPE_GOOD) {
            rv_sharelist.addItemDecoration(new MyItemDecoration(this, 0, 0, 0, space10));
            setTitle("评价晒单");
            showWaitDialog();
            presenter.getProductInfo(id);
        }

        //布局管理器
        rv_sharelist.setLayoutManager(new LinearLayoutManager(this));
        rv_sharelist.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

        });

    }


    @Override
    public void update(Observable o, Object arg) {
        if ("reqFindUserComment".equals(arg)) {
            List<ShaiDan> data = presenter.model.getShaiDanList();
            if (data != null) {
                // This mode passes no handler, so it has no load-more path through the handler.
                shareListAdapter = new GoShareListAdapter(this, addGoShareListBeanList(data), formType, null, 0, presenter);
                rv_sharelist.setAdapter(shareListAdapter);
            }
        } else if ("reqShopGoodCommont".equals(arg)) {
            //商家商品评论列表
            setTitle("商家评价(" + presenter.model.getShopTotalComment() + ")");
            List<ShaiDan> data = presenter.model.getShaiDanList();
            if (data != null) {
                if (shareListAdapter == null) {
                    shareListAdapter = new GoShareListAdapter(this, addGoShareListBeanList(data), formType, handler, 11, presenter);
                    rv_sharelist.setAdapter(shareListAdapter);
                } else {
                    // Later pages rebuild the shared list from the header plus whatever
                    // getShaiDanList now returns, so the rows shown are exactly the model's
                    // current list.
                    addGoShareListBeanList(data);
                    shareListAdapter.notifyDataSetChanged();
                }
            }
        } else if ("reqGoodCommont".equals(arg)) {
            //商品评论列表
            List<ShaiDan> data = presenter.model.getShaiDanList();
            if (data != null) {
                if (shareListAdapter == null) {
                    shareListAdapter = new GoShareListAdapter(this, addGoShareListBeanList(data), formType, handler, 11, presenter);
                    rv_sharelist.setAdapter(shareListAdapter);
                } else {
                    addGoShareListBeanList(data);
                    shareListAdapter.notifyDataSetChanged();
                }
            }
        } else if ("getProductInfo".equals(arg)) {
            if (presenter.model.getProduct() != null && presenter.model.getProduct().getGoodsDetail() != null) {
                // Builds a header-only adapter by passing null data. If the product or its detail
                // is missing, no adapter is made here, and the comment result creates one.
                shareListAdapter = new GoShareListAdapter(this, addGoShareListBeanList(null), formType, handler, 11, presenter);
                rv_sharelist.setAdapter(shareListAdapter);
            }
            // The comment request is sent whether or not the product loaded.
            presenter.reqGoodCommont(id, false);
        } else if ("addCountSucai".equals(arg)) {
            int ifCancel = presenter.model.getIfCancel();
            int type = presenter.model.getType();
            int position = presenter.model.getPosition();
            // position indexes goShareListBeanList, which in product mode starts with the header
            // row; an index past the end is ignored.
            if (shareListAdapter != null && goShareListBeanList.size() > position) {
                ShaiDan shaiDan = goShareListBeanList.get(position).getShaiDan();
                // Type 5 adjusts the support count (ifCancel 0 adds one, 1 subtracts one) and
                // always flips the support flag, so a count of 3 with ifCancel 0 becomes 4. Type 6
                // adds one share. Any other type only refreshes the list.
                if (type == 5) {
                    if (ifCancel == 0) {
                        shaiDan.setSupportCount(shaiDan.getSupportCount() + 1);
                    } else if (ifCancel == 1) {
                        shaiDan.setSupportCount(shaiDan.getSupportCount() - 1);
                    }
                    shaiDan.setSupport(!shaiDan.isSupport());
                } else if (type == 6) {
                    shaiDan.setShareCount(shaiDan.getShareCount() + 1);
                }
                shareListAdapter.notifyDataSetChanged();
            }
        } else if ("reqShareInfo".equals(arg)) {
            ShareBean shareBean = presenter.model.getShareBean();
            if (shareBean != null) {
                new CommonShareDialog(this, shareBean, 1);

            }
        }
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 11://上拉加载
                    // Paging requests go out only in the shop and product modes, and only while
                    // presenter.haveMore is true.
                    if (presenter.haveMore) {
                        if (formType == TYPE_SHOP) {
                            presenter.reqShopGoodCommont(id, true);
                        } else if (formType == TYPE_GOOD) {
                            presenter.reqGoodCommont(id, true);
                        }
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * 组装数据
     *
     * @param data 晒单数据
     * @return 列表数据
     */
    private List<GoShareListBean> addGoShareListBeanList(List<ShaiDan> data) {
        // Created on first use and cleared afterwards, so every call returns and refills the same
        // instance.
        if (goShareListBeanList == null) {
            goShareListBeanList = new ArrayList<>();
        } else {
            goShareListBeanList.clear();
        }
        // When product detail exists, a header row with itemType 1 is placed at index 0, ahead of
        // the comment rows, which have itemType 0.
        if (presenter.model.getProduct() != null && presenter.model.getProduct().getGoodsDetail() != null) { //添加商品头部
            GoShareListBean bean = new GoShareListBean();
            bean.setItemType(1);
            //设置商品信息
            Product product = presenter.model.getProduct();
            GoodBean goodBean = product.getGoodsDetail();
            // Changes the product's own GoodBean: total sales become a string, and the coupon min
            // and max are built from the min and max income after BBCUtil formatting.
            goodBean.setTotalSales(product.getSaleNum() + "");

            goodBean.setCouponMoneyMin(new BigDecimal(BBCUtil.getDoubleFormat(Double.valueOf(goodBean.getMinIncome()))));
            goodBean.setCouponMoneyMax(new BigDecimal(BBCUtil.getDoubleFormat(Double.valueOf(goodBean.getMaxIncome()))));
            bean.setGoodBean(goodBean);
            goShareListBeanList.add(bean);
        }

        // With null data the list holds only the header, or nothing if there is no product.
        if (data == null) {
            return goShareListBeanList;
        }
        GoShareListBean bean;
        for (ShaiDan shaiDan : data) {
            bean = new GoShareListBean();
            bean.setItemType(0);
            bean.setShaiDan(shaiDan);
            goShareListBeanList.add(bean);
        }
        return goShareListBeanList;
    }


}
