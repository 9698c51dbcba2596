/*
 * Shows the user's inbuy library as a paged list that can be searched by keyword and sorted by one
 * of four columns, in either direction. It also lets the user pick goods and add them in one
 * batch. Every list request goes through reqMyInbuyGoodList with the current key, orderType and
 * sortType, and each result returns through update under the request's name. Row taps toggle ids
 * in selectIds; the adapter reads that set to draw check marks, and the add button reads it for
 * its count. After a successful batch add, leaving the page returns RESULT_OK.
 */
package com.ellanor.sudian.ui.inbuy;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.andlangutil.BaseLangAdapter;
import com.example.test.andlang.andlangutil.BaseLangViewHolder;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.example.test.andlang.widget.editview.CleanableEditText;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.GoodBean;
import com.ellanor.sudian.model.local.InbuyModel;
import com.ellanor.sudian.presenter.InbuyPresenter;
import com.ellanor.sudian.util.BBCUtil;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Observable;
import java.util.Set;

/**
 * 我的内购商品库: the goods in the user's inbuy library, searchable and sortable; the picked goods
 * are added to the inbuy with one tap.
 */
public class InBuyMyProductListActivity extends BaseLangActivity<InbuyPresenter> {

    @BindView(R.id.et_search)
    CleanableEditText etSearch;
    @BindView(R.id.tv_search_btn)
    TextView tvSearchBtn;
    @BindView(R.id.tv_order_inbuy_price)
    TextView tvOrderInbuyPrice;
    @BindView(R.id.iv_inbuy_price_arrow_up)
    ImageView ivInbuyPriceArrowUp;
    @BindView(R.id.iv_inbuy_price_arrow_down)
    ImageView ivInbuyPriceArrowDown;
    @BindView(R.id.tv_order_commission)
    TextView tvOrderCommission;
    @BindView(R.id.iv_commission_arrow_up)
    ImageView ivCommissionArrowUp;
    @BindView(R.id.iv_commission_arrow_down)
    ImageView ivCommissionArrowDown;
    @BindView(R.id.tv_stock)
    TextView tvStock;
    @BindView(R.id.iv_stock_arrow_up)
    ImageView ivStockArrowUp;
    @BindView(R.id.iv_stock_arrow_down)
    ImageView ivStockArrowDown;
    @BindView(R.id.tv_sales_volume)
    TextView tvSalesVolume;
    @BindView(R.id.iv_sales_volume_arrow_up)
    ImageView ivSalesVolumeArrowUp;
    @BindView(R.id.iv_sales_volume_arrow_down)
    ImageView ivSalesVolumeArrowDown;
    @BindView(R.id.tv_add_to_inbuy)
    TextView tvAddToInbuy;
    @BindView(R.id.lv_list)
    ListView lvList;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.tv_nodata_reload)
    TextView tvNodataReload;
    @BindView(R.id.rl_nodata)
    RelativeLayout rlNodata;
    @BindView(R.id.ll_tab)
    LinearLayout ll_tab;

    /**
     * The list starts descending by sales, matching sortId below, so the first load and the
     * highlighted column agree.
     */
    private String orderType = "2";//1升序，2降序
    private String sortType = "2";//1内购价，5佣金，4库存，2销量
    private String key = "";
    /**
     * Holds the id of the header cell currently sorted on; it is compared with the tapped cell's
     * id to decide whether a tap reverses the direction.
     */
    private int sortId = R.id.ll_sales_volume;
    /**
     * True means ascending; it mirrors orderType "1".
     */
    private boolean up;
    /**
     * Built on the first list result and kept for all later pages and reloads.
     */
    private ProductAdapter adapter;
    //选中的商品id
    private Set<String> selectIds = new LinkedHashSet<>();
    /**
     * Set once a batch add succeeds; goBack then closes the page with RESULT_OK.
     */
    private boolean added;

    @Override
    public int getLayoutId() {
        return R.layout.activity_in_buy_my_product_list;
    }

    @Override
    public void initView() {
        initLoading();
        initTitleBar("我的内购商品库");
        ivNoData.setImageResource(R.mipmap.cart_empty);
        tvNoData.setText("内购库里还没有商品噢～");
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                GoodBean item = adapter.getItem(position);
                // A second tap on the same row unselects it, so the set never holds an id twice.
                if (selectIds.contains(item.getGoodsId())) {
                    selectIds.remove(item.getGoodsId());
                } else {
                    selectIds.add(item.getGoodsId());
                }
                adapter.notifyDataSetChanged();
                showSelectCount();
            }
        });
        lvList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                //滑到底部加载下一页
                if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount && presenter.haveMore) {
                    // This fires when the last row is visible. For example, with 20 rows, the
                    // first visible at 12 and 8 visible, 12 + 8 >= 20, so the next page is
                    // requested. haveMore stops paging, and totalItemCount > 0 keeps an empty list
                    // from paging.
                    presenter.reqMyInbuyGoodList(key, orderType, sortType, true);
                }
            }
        });
        showSort();
    }

    @Override
    public void initPresenter() {
        presenter = new InbuyPresenter(this, InbuyModel.class);
    }

    @Override
    public void initData() {
        // initData is the shared entry for every reload (the reload button, search, sort and
        // network refresh); it requests the first page with the wait dialog shown.
        showWaitDialog();
        presenter.reqMyInbuyGoodList(key, orderType, sortType, false);
    }

    @Override
    public void update(Observable o, Object arg) {
        // The dialog is dismissed for every notification, including ones that neither branch
        // handles.
        dismissWaitDialog();
        if ("reqMyInbuyGoodList".equals(arg)) {
            List<GoodBean> list = presenter.model.getGoodBeanList();
            // On later results the existing adapter is only redrawn.
            if (adapter == null) {
                adapter = new ProductAdapter(list);
                lvList.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
            // The empty view shows when the list is null or has no items.
            rlNodata.setVisibility(list == null || list.size() == 0 ? View.VISIBLE : View.GONE);
        } else if ("reqBatchAddInbuy".equals(arg)) {
            String result = presenter.model.getBatchAddResult();
            // An empty result string means plain success; otherwise the returned text is shown as
            // the toast.
            ToastUtil.show(this, BBCUtil.isEmpty(result) ? "加入内购成功" : result);
            added = true;
            selectIds.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            showSelectCount();
        }
    }

    @OnClick({R.id.tv_search_btn, R.id.tv_add_to_inbuy, R.id.tv_nodata_reload, R.id.ll_inbuy_price,
            R.id.ll_commission, R.id.ll_stock, R.id.ll_sales_volume})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search_btn:
                search();
                break;
            case R.id.tv_add_to_inbuy:
                // With nothing picked, a toast is shown and no request is sent.
                if (selectIds.isEmpty()) {
                    ToastUtil.show(this, "请先选择商品");
                    return;
                }
                // The ids are joined with commas in the order they were picked, since selectIds is
                // a LinkedHashSet; for example, picking a then b gives "a,b".
                StringBuilder ids = new StringBuilder();
                for (String id : selectIds) {
                    if (ids.length() > 0) {
                        ids.append(",");
                    }
                    ids.append(id);
                }
                showWaitDialog();
                presenter.reqBatchAddInbuy(ids.toString());
                break;
            case R.id.tv_nodata_reload:
                initData();
                break;
            case R.id.ll_inbuy_price:
            case R.id.ll_commission:
            case R.id.ll_stock:
            case R.id.ll_sales_volume:
                //同一列再点一次换方向
                up = sortId == view.getId() && !up;
                // The direction flips only when the same column is tapped again, and a new column
                // starts descending. For example, from sales descending, tapping sales gives up
                // true and orderType "1"; tapping commission next gives up false and orderType
                // "2".
                sortId = view.getId();
                orderType = up ? "1" : "2";
                // Any id other than the first three falls through to the sales code.
                if (sortId == R.id.ll_inbuy_price) {
                    sortType = "1";
                } else if (sortId == R.id.ll_commission) {
                    sortType = "5";
                } else if (sortId == R.id.ll_stock) {
                    sortType = "4";
                } else {
                    sortType = "2";
                }
                showSort();
                // A new sort reloads the first page with the new order.
                initData();
                break;
        }
    }

    private void search() {
        // The trimmed text becomes the filter for this request and for every later page or sort
        // request, until the user searches again.
        key = etSearch.getText().toString().trim();
        BBCUtil.hideSoftInputFromWindow(this, etSearch);
        initData();
    }

    private void showSelectCount() {
        tvAddToInbuy.setText(selectIds.isEmpty() ? "加入内购" : "加入内购(" + selectIds.size() + ")");
    }

    private void showSort() {
        // The four arrays follow the same column order as ids, so index i addresses one column's
        // title and its two arrows.
        TextView[] titles = {tvOrderInbuyPrice, tvOrderCommission, tvStock, tvSalesVolume};
        ImageView[] ups = {ivInbuyPriceArrowUp, ivCommissionArrowUp, ivStockArrowUp, ivSalesVolumeArrowUp};
        ImageView[] downs = {ivInbuyPriceArrowDown, ivCommissionArrowDown, ivStockArrowDown, ivSalesVolumeArrowDown};
        int[] ids = {R.id.ll_inbuy_price, R.id.ll_commission, R.id.ll_stock, R.id.ll_sales_volume};
        for (int i = 0; i < ids.length; i++) {
            // Only the sorted column's title is red, and only the arrow for its direction; every
            // other column shows both arrows in black.
            boolean selected = ids[i] == sortId;
            titles[i].setTextColor(getResources().getColor(selected ? R.color.colorRedMain : R.color.colorBlackText3));
            ups[i].setImageResource(selected && up ? R.mipmap.order_red_up : R.mipmap.order_black_up);
            downs[i].setImageResource(selected && !up ? R.mipmap.order_red_down : R.mipmap.order_black_down);
        }
    }

    @Override
    protected void goBack() {
        //加入过内购时通知上一页刷新
        if (added) {
            // After a batch add, the page closes with RESULT_OK so the caller can refresh;
            // otherwise the base back behaviour runs.
            ActivityUtil.getInstance().exitResult(this, null, RESULT_OK);
        } else {
            super.goBack();
        }
    }

    @Override
    public void refreshNet() {
        super.refreshNet();
        // After the base network refresh, the first page is loaded again.
        initData();
    }

    private class ProductAdapter extends BaseLangAdapter<GoodBean> {

        ProductAdapter(List<GoodBean> data) {
            super(InBuyMyProductListActivity.this, R.layout.item_inbuy_my_product, data);
        }

        @Override
        public void convert(BaseLangViewHolder holder, int position, GoodBean item) {
            ImageLoadUtils.doLoadImageUrl((ImageView) holder.getView(R.id.iv_product_img), item.getImgUrl());
            // The check marks come from selectIds, which is why both row taps and a batch add
            // redraw the adapter.
            holder.setText(R.id.tv_check, selectIds.contains(item.getGoodsId()) ? "✓" : "○");
            holder.setText(R.id.tv_product_name, item.getGoodsName());
            holder.setText(R.id.tv_product_price, "内购价¥" + item.getAppPrice());
            // A null commission is shown as 0, formatted by BBCUtil.getDoubleFormat.
            double profit = item.getCouponMoneyMin() != null ? item.getCouponMoneyMin().doubleValue() : 0;
            holder.setText(R.id.tv_product_profit, "佣金¥" + BBCUtil.getDoubleFormat(profit));
            holder.setText(R.id.tv_product_sales, "已售" + item.getTotalSales());
        }
    }
}
