package com.ellanor.sudian.model.local;

import com.ellanor.sudian.model.api.Coupon;
import com.ellanor.sudian.model.api.GoodBean;

import java.util.List;

/**
 * View model of the product detail screen: the goods shown in its tabs, and for one goods page the
 * search model's product data plus its collect state and coupons.
 */
public class ProductModel extends SearchModel {
    private List<GoodBean> goodsList;//同店商品
    private boolean collect;//是否已收藏
    private List<Coupon> couponList;//可领优惠券

    public List<GoodBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodBean> goodsList) {
        this.goodsList = goodsList;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public List<Coupon> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<Coupon> couponList) {
        this.couponList = couponList;
    }
}
