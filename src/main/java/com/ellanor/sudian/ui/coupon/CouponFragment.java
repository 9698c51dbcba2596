/*
 * Shows one page of the user's coupons, for the status carried in the "type" argument. initData
 * reads the status, shows the exchange box only for status 1 and calls refresh, which asks
 * CouponPresenter for the first page. The presenter answers through update with a key naming the
 * request. "reqCouponList" rebuilds couponList from the model and redraws the list, scrolling to
 * the bottom asks for the next page, and a successful code exchange ("reqChangeCoupon") clears the
 * input and reloads.
 */
package com.ellanor.sudian.ui.coupon;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.test.andlang.andlangutil.BaseLangFragment;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.widget.editview.CleanableEditText;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.CouponAdAdapter;
import com.ellanor.sudian.model.api.Coupon;
import com.ellanor.sudian.model.api.CouponDialogBean;
import com.ellanor.sudian.model.local.CouponModel;
import com.ellanor.sudian.presenter.CouponPresenter;
import com.ellanor.sudian.util.BBCUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

/**
 * 我的优惠券列表，type为优惠券状态 1未使用 2已使用 3已过期；未使用页可输入兑换码兑换
 */
public class CouponFragment extends BaseLangFragment<CouponPresenter> {
    CleanableEditText etExchange;
    LinearLayout llCouponExchange;
    ListView lvCoupons;
    RelativeLayout rl_nodata;
    ImageView iv_no_data;
    TextView tv_no_data;

    /**
     * Coupon status for this page: 1 未使用, 2 已使用, 3 已过期. It stays 1 unless the arguments give
     * another value.
     */
    private int type = 1;
    /**
     * The adapter holds this very list object, so update clears and refills it in place instead of
     * replacing it.
     */
    private List<CouponDialogBean> couponList = new ArrayList<>();
    private CouponAdAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_coupon;
    }

    @Override
    public void initView() {
        tv_no_data.setVisibility(View.VISIBLE);
        tv_no_data.setText("暂无优惠券");
        iv_no_data.setImageResource(R.mipmap.order_no_data);
        //滑到底部加载下一页
        lvCoupons.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Asks for the next page only when scrolling has stopped on the last row, the
                // presenter reports more pages, and at least one coupon is shown. For example,
                // with 10 rows getCount() is 10, so a last visible position of 9 passes. The size
                // check keeps an empty first page from starting paging.
                if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() >= view.getCount() - 1
                        && presenter != null && presenter.haveMore && couponList.size() > 0) {
                    presenter.reqCouponList(type, true);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    @Override
    public void initPresenter() {
        presenter = new CouponPresenter(this, activity, CouponModel.class);
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // With no "type" key the page falls back to status 1.
            type = bundle.getInt("type", 1);
        }
        // Only unused coupons can be gained by exchange, so the code box is hidden on the other
        // two pages.
        llCouponExchange.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        refresh();
    }

    public void refresh() {
        // Returns early because refresh can be called before initPresenter has set the presenter.
        if (presenter == null) {
            return;
        }
        activity.showWaitDialog();
        presenter.reqCouponList(type, false);
    }

    @Override
    public void update(Observable o, Object arg) {
        if ("reqCouponList".equals(arg)) {
            // Each result replaces the whole list: the rows are rebuilt from the model's current
            // coupon list, not appended.
            couponList.clear();
            if (presenter.model.getCouponList() != null) {
                //每张券一行，可用的券带"使用"按钮
                for (Coupon coupon : presenter.model.getCouponList()) {
                    CouponDialogBean bean = new CouponDialogBean();
                    bean.setCouponId(coupon.getCouponId());
                    bean.setCoupon(coupon);
                    couponList.add(bean);
                }
            }
            // The adapter is made on the first result and later results only notify it. Passing
            // null as the third argument leaves the rows without a callback.
            if (adapter == null) {
                adapter = new CouponAdAdapter(activity, couponList, null);
                lvCoupons.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
            // The no-data view shows only when no coupon rows are left after the rebuild.
            rl_nodata.setVisibility(couponList.size() > 0 ? View.GONE : View.VISIBLE);
        } else if ("reqChangeCoupon".equals(arg)) {
            ToastUtil.show(activity, "兑换成功");
            etExchange.setText("");
            // Reloads so the newly exchanged coupon shows up in the list.
            refresh();
        } else if ("error".equals(arg)) {
            // A failed request keeps the rows already shown and brings up the empty view only if
            // nothing was loaded.
            rl_nodata.setVisibility(couponList.size() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_exchange:
                etExchange.requestFocus();
                break;
            case R.id.btn_exchange:
                // The code is trimmed first, so a code made only of spaces is rejected by the
                // empty check below without any request.
                String code = etExchange.getText().toString().trim();
                if (BBCUtil.isEmpty(code)) {
                    ToastUtil.show(activity, "请输入兑换码");
                    return;
                }
                // Hides the keyboard before the wait dialog appears and the exchange request is
                // sent.
                BBCUtil.hideSoftInputFromWindow(activity, etExchange);
                activity.showWaitDialog();
                presenter.reqChangeCoupon(code);
                break;
        }
    }
}
