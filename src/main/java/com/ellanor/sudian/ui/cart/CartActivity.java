/*
 * Opens CartActivityNew from initData and finishes itself, so the old cart layout shows at most
 * briefly. The bound views and click handlers only route to that same opening, to going back, or
 * to the home screen.
 */
package com.ellanor.sudian.ui.cart;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.ui.widget.swipe.SwipeListView;
import com.ellanor.sudian.util.SDJumpUtil;

import java.util.Observable;

/**
 * The earlier full-screen cart. The cart now lives in CartFragment, hosted by CartActivityNew, so
 * this screen opens CartActivityNew in its place.
 */
public class CartActivity extends BaseLangActivity {

    @BindView(R.id.lv_carts)
    SwipeListView lvCarts;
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

    @Override
    public int getLayoutId() {
        return R.layout.activity_cart;
    }

    @Override
    public void initView() {
        initTitleBar(true, "购物车");
    }

    /**
     * No presenter is created, and update ignores every notification.
     */
    @Override
    public void initPresenter() {
    }

    @Override
    public void initData() {
        // Opening first and then calling finish takes this activity off the back stack, so leaving
        // CartActivityNew does not return here.
        openCart();
        finish();
    }

    @Override
    public void update(Observable o, Object arg) {
    }

    private void openCart() {
        Intent intent = new Intent(this, CartActivityNew.class);
        ActivityUtil.getInstance().start(this, intent);
    }

    /**
     * The right title button acts as back through goBack.
     */
    @OnClick(R.id.lang_tv_right)
    public void onViewClicked() {
        goBack();
    }

    /**
     * The settlement and delete buttons both just open the newer cart.
     */
    @OnClick({R.id.tv_settlement, R.id.tv_delete_all})
    public void onViewClicked(View view) {
        openCart();
    }

    @OnClick(R.id.tv_nodata_reload)
    public void goHome() {
        // Passes 0 through to SDJumpUtil.goHomeActivity unchanged.
        SDJumpUtil.goHomeActivity(this, 0);
    }
}
