/*
 * Builds the coupon screen. It creates three CouponFragment pages and gives each one its coupon
 * status through the "type" argument. It then passes the pages and the three titles to a
 * CommonTablayout, which uses the given colours and opens on the first page.
 */
package com.ellanor.sudian.ui.coupon;

import android.os.Bundle;

import com.ahtrun.mytablayout.CommonTablayout;
import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.ellanor.sudian.R;

import java.util.Observable;

/**
 * 我的优惠券：未使用、已使用、已过期三个标签页
 */
public class CouponActivity extends BaseLangActivity {
    private CommonTablayout ct_coupon_layout;
    private CouponFragment[] mFragments;

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    public void initView() {
        initTitleBar("我的优惠券");
        ct_coupon_layout = (CommonTablayout) findViewById(R.id.ct_coupon_layout);
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initData() {
        String[] titles = new String[]{"未使用", "已使用", "已过期"};
        mFragments = new CouponFragment[titles.length];
        for (int i = 0; i < mFragments.length; i++) {
            mFragments[i] = new CouponFragment();
            Bundle bundle = new Bundle();
            // Page index i becomes status i + 1, so 未使用 gets 1, 已使用 gets 2 and 已过期 gets 3, which
            // is the scheme CouponFragment reads from "type".
            bundle.putInt("type", i + 1);
            mFragments[i].setArguments(bundle);
        }
        ct_coupon_layout.setTextColor(getResources().getColor(R.color.colorBlackText3), getResources().getColor(R.color.colorRedMain));
        ct_coupon_layout.setBgColor(getResources().getColor(R.color.colorWhite));
        ct_coupon_layout.init(1, mFragments, titles, getSupportFragmentManager());
        ct_coupon_layout.reflex(this);
        // Selecting index 0 opens the screen on the 未使用 page, the only page with the exchange box.
        ct_coupon_layout.select(0);
    }

    @Override
    public void update(Observable o, Object arg) {
    }
}
