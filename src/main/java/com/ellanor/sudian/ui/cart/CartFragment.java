/*
 * Shows the cart as one flat list of rows: a title row and goods rows for each warehouse, then an
 * invalid-goods title row and its goods rows. refreshData starts two presenter requests, and each
 * notification rebuilds rows through buildRows. buildRows then calls refreshSelect, which
 * recomputes the totals and redraws the adapter. Picks are kept in selected as cart ids. Count
 * changes go through changeNum and addToCart, one at a time. Settlement first checks stock and
 * then opens SettlementActivity with the model's sku list. Deletion is confirmed in a dialog and
 * followed by a full reload.
 */
package com.ellanor.sudian.ui.cart;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangFragment;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.GoodSku;
import com.ellanor.sudian.model.api.WarehouseBean;
import com.ellanor.sudian.model.local.CartModel;
import com.ellanor.sudian.myinterface.ConfirmOKI;
import com.ellanor.sudian.presenter.CartPresenter;
import com.ellanor.sudian.ui.good.ProductInfoActivity;
import com.ellanor.sudian.ui.settlement.SettlementActivity;
import com.ellanor.sudian.ui.widget.dialog.ConfirmDialog;
import com.ellanor.sudian.ui.widget.swipe.SwipeListView;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.SDJumpUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Observable;
import java.util.Set;

/**
 * 购物车: the cart's goods by warehouse and its invalid goods. Goods are picked with their check
 * boxes, counts change with -/+, "编辑" switches the bottom bar to deleting, and "结算" checks the
 * stock of the picked goods and opens the settlement.
 */
public class CartFragment extends BaseLangFragment<CartPresenter> {

    @BindView(R.id.lv_carts)
    SwipeListView lvCarts;
    @BindView(R.id.lang_tv_title)
    TextView langTvTitle;
    @BindView(R.id.lang_ll_back)
    LinearLayout langLlBack;
    @BindView(R.id.lang_tv_right)
    TextView langTvRight;
    @BindView(R.id.ll_cart_info)
    LinearLayout llCartInfo;
    @BindView(R.id.tv_sum_price)
    TextView tvSumPrice;
    @BindView(R.id.tv_discount_fee)
    TextView tv_discount_fee;
    @BindView(R.id.tv_tax_fee)
    TextView tvTaxFee;
    @BindView(R.id.tv_settlement)
    TextView tvSettlement;
    @BindView(R.id.tv_delete_all)
    TextView tvDeleteAll;
    @BindView(R.id.cb_check_all)
    CheckBox cbCheckAll;
    @BindView(R.id.ll_check_all)
    LinearLayout llCheckall;
    @BindView(R.id.rl_bottom)
    LinearLayout rl_bottom;
    @BindView(R.id.ll_tip)
    LinearLayout ll_tip;
    @BindView(R.id.rl_nodata)
    RelativeLayout rl_nodata;
    @BindView(R.id.iv_no_data)
    ImageView iv_no_data;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.tv_nodata_reload)
    TextView tv_nodata_reload;
    @BindView(R.id.m_statusBar)
    View mStatusBar;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;

    /**
     * The adapter draws both title kinds with one layout (view type 0) and both goods kinds with
     * another (view type 1).
     */
    private static final int ROW_TITLE = 0;
    private static final int ROW_GOODS = 1;
    private static final int ROW_INVALID_TITLE = 2;
    private static final int ROW_INVALID_GOODS = 3;

    /**
     * Rebuilt on every list notification; list positions index straight into this list.
     */
    private final List<Row> rows = new ArrayList<>();
    /**
     * Holds cart ids rather than positions, so picks survive rebuilds. Only valid goods rows ever
     * add to it.
     */
    private final Set<Long> selected = new HashSet<>();
    private CartAdapter adapter;
    private boolean isEdit;
    /**
     * Lets the first non-null cart list pick all goods; after that, picks carry over between
     * loads.
     */
    private boolean firstLoad = true;
    /**
     * The goods whose count is being changed; "addToCart" applies the change to it.
     */
    private GoodSku changingSku;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cart;
    }

    @Override
    public void initView() {
        // INVISIBLE rather than GONE keeps the back button's space in the title bar.
        boolean canBack = getArguments() != null && getArguments().getBoolean("canBack", false);
        langTvTitle.setText("购物车");
        langLlBack.setVisibility(canBack ? View.VISIBLE : View.INVISIBLE);
        langLlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.getInstance().exit(getActivity());
            }
        });
        langTvRight.setVisibility(View.VISIBLE);
        langTvRight.setText("编辑");
        ll_tip.setVisibility(View.GONE);
        iv_no_data.setImageResource(R.mipmap.cart_is_empty);
        tv_no_data.setText("购物车还是空的，去逛逛吧");
        tv_nodata_reload.setText("去逛逛");
        llCheckall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Works as a toggle: if everything is already picked it clears all picks,
                // otherwise it picks every valid goods row.
                boolean all = !isAllSelected();
                selected.clear();
                if (all) {
                    for (Row row : rows) {
                        if (row.type == ROW_GOODS) {
                            selected.add(row.sku.getCartId());
                        }
                    }
                }
                refreshSelect();
            }
        });
        adapter = new CartAdapter();
        lvCarts.setAdapter(adapter);
        lvCarts.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Row row = rows.get(position);
                // Title rows have no sku and are also disabled through isEnabled. Invalid goods
                // still open their product page.
                if (row.sku != null) {
                    Intent intent = new Intent(getActivity(), ProductInfoActivity.class);
                    intent.putExtra("goodsId", row.sku.getGoodsId());
                    ActivityUtil.getInstance().start(getActivity(), intent);
                }
            }
        });
        setEditState();
    }

    @Override
    public void initPresenter() {
        presenter = new CartPresenter(this, activity, CartModel.class);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // While the fragment is hidden, onResume skips the reload; onHiddenChanged reloads when it
        // is shown again.
        if (!isHidden()) {
            refreshData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && presenter != null) {
            refreshData();
        }
    }

    public void refreshData() {
        if (presenter == null) return;
        if (activity != null) {
            activity.showWaitDialog();
        }
        presenter.reqCartList();
        // Each of the two notifications rebuilds rows from whatever both model lists hold at that
        // moment, so the list is drawn twice per refresh.
        presenter.reqInvalidCartList();
    }

    @Override
    public void update(Observable o, Object arg) {
        CartModel model = (CartModel) presenter.model;
        if ("reqCartList".equals(arg) || "reqInvalidCartList".equals(arg)) {
            buildRows(model.getCartList(), model.getInvalidList());
        } else if ("addToCart".equals(arg)) {
            if (changingSku != null) {
                // Adds the server's change to the local count instead of reloading, then clears
                // changingSku so the next change is allowed.
                changingSku.setNum(changingSku.getNum() + model.getAddOrSubNum());
                changingSku = null;
            }
            refreshSelect();
        } else if ("reqDelCart".equals(arg) || "reqClearInvalidCart".equals(arg)) {
            ToastUtil.show(getActivity(), "删除成功");
            // Deleting and clearing invalid goods both reload the full list.
            refreshData();
        } else if ("reqCheckStock".equals(arg)) {
            if (activity != null) {
                activity.dismissWaitDialog();
            }
            Intent intent = new Intent(getActivity(), SettlementActivity.class);
            Bundle bundle = new Bundle();
            // Passes the model's sku list from the stock check, not the local selection.
            bundle.putSerializable("skuList", model.getGoodSkuList());
            intent.putExtras(bundle);
            ActivityUtil.getInstance().start(getActivity(), intent);
        }
    }

    /**
     * Warehouses with no goods get no title row. Example: warehouse A with 2 goods, an empty
     * warehouse B and 1 invalid good give 5 rows: A's title, 2 goods, the invalid title and the
     * invalid good.
     */
    private void buildRows(List<WarehouseBean> cartList, List<GoodSku> invalidList) {
        Set<Long> present = new HashSet<>();
        rows.clear();
        if (cartList != null) {
            for (WarehouseBean warehouse : cartList) {
                if (warehouse.getSkuDetails() == null || warehouse.getSkuDetails().size() == 0) {
                    continue;
                }
                rows.add(new Row(ROW_TITLE, warehouse, null));
                for (GoodSku sku : warehouse.getSkuDetails()) {
                    rows.add(new Row(ROW_GOODS, warehouse, sku));
                    present.add(sku.getCartId());
                }
            }
        }
        if (invalidList != null && invalidList.size() > 0) {
            rows.add(new Row(ROW_INVALID_TITLE, null, null));
            for (GoodSku sku : invalidList) {
                rows.add(new Row(ROW_INVALID_GOODS, null, sku));
            }
        }
        // firstLoad is only used up by a non-null cart list, so a null first response leaves the
        // auto-pick for a later load.
        if (firstLoad && cartList != null) {
            // all goods start picked
            firstLoad = false;
            selected.addAll(present);
        }
        // Drops ids of goods that are no longer in the cart, so the totals and isAllSelected count
        // only rows that exist.
        selected.retainAll(present);
        boolean empty = rows.size() == 0;
        rl_nodata.setVisibility(empty ? View.VISIBLE : View.GONE);
        // The empty view needs no rows at all, including invalid ones, while the bottom bar needs
        // at least one valid good.
        rl_bottom.setVisibility(present.size() > 0 ? View.VISIBLE : View.GONE);
        refreshSelect();
    }

    private boolean isAllSelected() {
        int count = 0;
        for (Row row : rows) {
            if (row.type == ROW_GOODS) {
                count++;
            }
        }
        // The count > 0 check keeps an empty cart from showing check-all as ticked; comparing
        // sizes relies on the retainAll in buildRows.
        return count > 0 && selected.size() == count;
    }

    //刷新选中状态和合计
    private void refreshSelect() {
        // Example: a picked good with app price 10, market price 12 and count 3 adds 30 to sum, 6
        // to discount and 3 to num.
        double sum = 0;
        double discount = 0;
        BigDecimal tax = BigDecimal.ZERO;
        Set<WarehouseBean> taxed = new HashSet<>();
        int num = 0;
        for (Row row : rows) {
            if (row.type == ROW_GOODS && selected.contains(row.sku.getCartId())) {
                sum += row.sku.getAppPrice() * row.sku.getNum();
                if (row.sku.getMarketPrice() > row.sku.getAppPrice()) {
                    discount += (row.sku.getMarketPrice() - row.sku.getAppPrice()) * row.sku.getNum();
                }
                num += row.sku.getNum();
                // The taxed set makes each warehouse's tax count once, however many of its goods
                // are picked; warehouses with no picks add nothing.
                if (row.warehouse.getTaxAmount() != null && taxed.add(row.warehouse)) {
                    tax = tax.add(row.warehouse.getTaxAmount());
                }
            }
        }
        cbCheckAll.setChecked(isAllSelected());
        tvSumPrice.setText("合计：¥" + BBCUtil.getDoubleFormat2(sum));
        tvTaxFee.setText(tax.doubleValue() > 0 ? "税费：¥" + BBCUtil.getDoubleFormat2(tax.doubleValue()) : "不含税费");
        tv_discount_fee.setVisibility(discount > 0 ? View.VISIBLE : View.GONE);
        tv_discount_fee.setText("已优惠：¥" + BBCUtil.getDoubleFormat2(discount));
        // Shows the total number of pieces, not the number of rows.
        tvSettlement.setText(num > 0 ? "结算(" + num + ")" : "结算");
        // Redraws the rows so their check boxes match selected.
        adapter.notifyDataSetChanged();
    }

    private void setEditState() {
        langTvRight.setText(isEdit ? "完成" : "编辑");
        // INVISIBLE keeps the bar's layout while the totals are hidden in edit mode.
        llCartInfo.setVisibility(isEdit ? View.INVISIBLE : View.VISIBLE);
        tvSettlement.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        tvDeleteAll.setVisibility(isEdit ? View.VISIBLE : View.GONE);
    }

    private ArrayList<GoodSku> getSelectedSkus() {
        ArrayList<GoodSku> list = new ArrayList<>();
        for (Row row : rows) {
            if (row.type == ROW_GOODS && selected.contains(row.sku.getCartId())) {
                list.add(row.sku);
            }
        }
        return list;
    }

    //编辑/完成
    @OnClick(R.id.lang_tv_right)
    public void onViewClicked() {
        isEdit = !isEdit;
        setEditState();
    }

    @OnClick({R.id.tv_settlement, R.id.tv_delete_all})
    public void onViewClicked(View view) {
        final ArrayList<GoodSku> skus = getSelectedSkus();
        if (skus.size() == 0) {
            // Both buttons need at least one pick; the message depends on which button was tapped.
            ToastUtil.show(getActivity(), view.getId() == R.id.tv_delete_all ? "请选择要删除的商品" : "请选择要结算的商品");
            return;
        }
        if (view.getId() == R.id.tv_settlement) {
            activity.showWaitDialog();
            presenter.reqCheckStock(skus, "");
        } else if (view.getId() == R.id.tv_delete_all) {
            new ConfirmDialog(getActivity(), "确定删除选中的" + skus.size() + "件商品吗？", "删除", "取消", new ConfirmOKI() {
                @Override
                public void executeOk() {
                    // Joins the picked cart ids with commas, for example "11,12".
                    StringBuilder ids = new StringBuilder();
                    for (GoodSku sku : skus) {
                        if (ids.length() > 0) {
                            ids.append(",");
                        }
                        ids.append(sku.getCartId());
                    }
                    activity.showWaitDialog();
                    presenter.reqDelCart(ids.toString());
                }

                @Override
                public void executeCancel() {
                }
            });
        }
    }

    //购物车为空：去首页逛逛
    @OnClick(R.id.tv_nodata_reload)
    public void goHome() {
        SDJumpUtil.goHomeActivity(getActivity(), 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the cart only for results with request code 111.
        if (requestCode == 111) {
            refreshData();
        }
    }

    /**
     * Rejects a change while another is pending, and any change that would bring the count below
     * 1. For example, a count of 1 with -1 shows the toast and sends nothing.
     */
    private void changeNum(GoodSku sku, int change) {
        if (changingSku != null) return;
        if (sku.getNum() + change < 1) {
            ToastUtil.show(getActivity(), "商品数量不能少于1件");
            return;
        }
        changingSku = sku;
        activity.showWaitDialog();
        presenter.addToCart(sku, change, false, "");
    }

    /**
     * warehouse is null for invalid-goods rows, and sku is null for both title kinds.
     */
    private static class Row {
        final int type;
        final WarehouseBean warehouse;
        final GoodSku sku;

        Row(int type, WarehouseBean warehouse, GoodSku sku) {
            this.type = type;
            this.warehouse = warehouse;
            this.sku = sku;
        }
    }

    private class CartAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return rows.size();
        }

        @Override
        public Object getItem(int position) {
            return rows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            int type = rows.get(position).type;
            return type == ROW_GOODS || type == ROW_INVALID_GOODS ? 1 : 0;
        }

        @Override
        public boolean isEnabled(int position) {
            // Title rows cannot be clicked; every goods row can be.
            return rows.get(position).sku != null;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final Row row = rows.get(position);
            if (getItemViewType(position) == 0) {
                if (convertView == null) {
                    convertView = View.inflate(getActivity(), R.layout.item_cart_title, null);
                }
                TextView tvTitle = (TextView) convertView.findViewById(R.id.tv_cart_title);
                TextView tvClear = (TextView) convertView.findViewById(R.id.tv_cart_clear);
                if (row.type == ROW_TITLE) {
                    tvTitle.setText(row.warehouse.getWarehouseName());
                    tvClear.setVisibility(View.GONE);
                } else {
                    tvTitle.setText("失效商品");
                    tvClear.setVisibility(View.VISIBLE);
                    tvClear.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            activity.showWaitDialog();
                            presenter.reqClearInvalidCart();
                        }
                    });
                }
                return convertView;
            }
            if (convertView == null) {
                convertView = View.inflate(getActivity(), R.layout.item_cart_goods, null);
            }
            final GoodSku sku = row.sku;
            boolean valid = row.type == ROW_GOODS;
            CheckBox cbCheck = (CheckBox) convertView.findViewById(R.id.cb_cart_check);
            TextView tvInvalid = (TextView) convertView.findViewById(R.id.tv_cart_invalid);
            View llNum = convertView.findViewById(R.id.ll_cart_num);
            // Recycled views are refilled and all their listeners reset on each bind, so no row
            // keeps another row's state.
            ImageLoadUtils.doLoadImageUrl((ImageView) convertView.findViewById(R.id.iv_cart_img), sku.getImgUrl());
            ((TextView) convertView.findViewById(R.id.tv_cart_name)).setText(sku.getGoodsName());
            ((TextView) convertView.findViewById(R.id.tv_cart_sku)).setText(sku.getSkuName());
            ((TextView) convertView.findViewById(R.id.tv_cart_price)).setText("¥" + BBCUtil.getDoubleFormat2(sku.getAppPrice()));
            ((TextView) convertView.findViewById(R.id.tv_cart_num)).setText(String.valueOf(sku.getNum()));
            // INVISIBLE keeps invalid rows aligned with valid ones, while their count controls are
            // removed with GONE.
            cbCheck.setVisibility(valid ? View.VISIBLE : View.INVISIBLE);
            tvInvalid.setVisibility(valid ? View.GONE : View.VISIBLE);
            llNum.setVisibility(valid ? View.VISIBLE : View.GONE);
            cbCheck.setChecked(valid && selected.contains(sku.getCartId()));
            cbCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // remove returns false when the id was not picked, so the tap toggles the
                    // pick.
                    if (!selected.remove(sku.getCartId())) {
                        selected.add(sku.getCartId());
                    }
                    refreshSelect();
                }
            });
            convertView.findViewById(R.id.tv_cart_sub).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeNum(sku, -1);
                }
            });
            convertView.findViewById(R.id.tv_cart_add).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeNum(sku, 1);
                }
            });
            return convertView;
        }
    }
}
