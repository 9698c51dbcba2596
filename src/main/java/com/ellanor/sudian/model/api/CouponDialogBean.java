/*
 * Pairs a coupon id with the full Coupon for display in a dialog; both fields can be read and
 * written.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;

// 弹窗里的一张优惠券
public class CouponDialogBean implements Serializable {

    /**
     * Stored apart from coupon.getCouponId(), and nothing here keeps the two equal.
     */
    private long couponId;
    private Coupon coupon;

    public long getCouponId() {
        return couponId;
    }

    public void setCouponId(long couponId) {
        this.couponId = couponId;
    }

    public Coupon getCoupon() {
        return coupon;
    }

    public void setCoupon(Coupon coupon) {
        this.coupon = coupon;
    }
}
