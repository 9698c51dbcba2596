/*
 * Shows a bottom coupon sheet with two tabs once it is constructed. The constructor builds one
 * CouponAdapter per list: a select-type adapter for usable coupons and an unusable-type adapter
 * for the rest. It then opens the usable tab through selectKeyong. The tab handlers only swap
 * which adapter the list shows and restyle the tab headers. The OK button dismisses the sheet and
 * then reads the selection from the usable adapter, whichever tab is on screen.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.CouponAdapter;
import com.ellanor.sudian.model.api.Coupon;
import com.ellanor.sudian.myinterface.CouponSelectI;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet with the order's usable coupons (one can be ticked) and, on the second tab, the
 * unusable ones. OK reports the ticked coupon, or null for none, to couponSelectI. Shows on
 * construction.
 */
public class CouponSelectDialog {
    @BindView(R.id.lv_coupon_dialog)
    ListView lv_coupon_dialog;
    @BindView(R.id.tv_keyong)
    TextView tv_keyong;
    @BindView(R.id.tv_bukeyong)
    TextView tv_bukeyong;
    @BindView(R.id.rl_nodata)
    RelativeLayout rl_nodata;
    @BindView(R.id.iv_no_data)
    ImageView iv_no_data;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.view_keyong)
    View view_keyong;
    @BindView(R.id.view_bukeyong)
    View view_bukeyong;

    private Activity context;
    private Dialog overdialog;
    private CouponSelectI couponSelectI;
    private List<Coupon> keyongList;
    private List<Coupon> bukeyongList;
    private CouponAdapter keyongAdapter;
    private CouponAdapter bukeyongAdapter;

    public CouponSelectDialog(Activity context, List<Coupon> keyongList, List<Coupon> bukeyongList, CouponSelectI couponSelectI) {
        this.context = context;
        this.couponSelectI = couponSelectI;
        // Null lists become empty ones, so the size() calls in the tab handlers work. For example,
        // a null unusable list shows a count of 0 and the empty-state view on that tab.
        this.keyongList = keyongList == null ? new ArrayList<Coupon>() : keyongList;
        this.bukeyongList = bukeyongList == null ? new ArrayList<Coupon>() : bukeyongList;
        View view = View.inflate(context, R.layout.dialog_coupon_select, null);
        ButterKnife.bind(this, view);
        overdialog = new Dialog(context, R.style.dialog_lhp);
        overdialog.setContentView(view);
        // Each adapter is made once here. Switching tabs reattaches the same instances instead of
        // creating new ones.
        keyongAdapter = new CouponAdapter(context, this.keyongList, null);
        keyongAdapter.setType(CouponAdapter.TYPE_SELECT);
        bukeyongAdapter = new CouponAdapter(context, this.bukeyongList, null);
        bukeyongAdapter.setType(CouponAdapter.TYPE_UNUSABLE);
        tv_no_data.setText("暂无优惠券");
        iv_no_data.setImageResource(R.mipmap.cart_empty);
        // Opening the usable tab here is also what writes both tab counts, since selectBukeyong
        // never sets the header texts.
        selectKeyong();
        showDialog();
    }

    public void showDialog() {
        if (overdialog != null && !context.isFinishing()) {
            overdialog.show();
            Window window = overdialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Height is 70% of the screen height, so 2000 px gives 1400 px. The width is full and
            // the sheet sits at the bottom.
            lp.height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.7);
            window.setGravity(Gravity.BOTTOM);
            window.setAttributes(lp);
        }
    }

    @OnClick(R.id.ll_keyong)
    public void selectKeyong() {
        tv_keyong.setText("可用优惠券(" + keyongList.size() + ")");
        tv_bukeyong.setText("不可用优惠券(" + bukeyongList.size() + ")");
        tv_keyong.setTextColor(context.getResources().getColor(R.color.colorRedMain));
        tv_bukeyong.setTextColor(context.getResources().getColor(R.color.colorBlackText));
        view_keyong.setVisibility(View.VISIBLE);
        view_bukeyong.setVisibility(View.INVISIBLE);
        lv_coupon_dialog.setAdapter(keyongAdapter);
        // The empty-state view shows only when the current tab's list has no coupons.
        rl_nodata.setVisibility(keyongList.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.ll_bukeyong)
    public void selectBukeyong() {
        tv_keyong.setTextColor(context.getResources().getColor(R.color.colorBlackText));
        tv_bukeyong.setTextColor(context.getResources().getColor(R.color.colorRedMain));
        view_keyong.setVisibility(View.INVISIBLE);
        view_bukeyong.setVisibility(View.VISIBLE);
        lv_coupon_dialog.setAdapter(bukeyongAdapter);
        rl_nodata.setVisibility(bukeyongList.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.iv_coupon_close)
    public void closeDialog() {
        if (overdialog != null) {
            overdialog.dismiss();
        }
    }

    @OnClick(R.id.dialog_ok_btn)
    public void selectCoupon() {
        // Dismisses before the callback. keyongAdapter is read even when the unusable tab is
        // shown, so only a coupon from the usable list can be reported.
        closeDialog();
        if (couponSelectI != null) {
            couponSelectI.selectCoupon(keyongAdapter.getSelectCoupon());
        }
    }
}
