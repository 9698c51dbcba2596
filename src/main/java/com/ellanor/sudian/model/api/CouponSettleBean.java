/*
 * Splits the coupons for the settlement page into usable and unusable lists; either list is null
 * if never filled.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;
import java.util.List;

// 结算页可用/不可用优惠券
public class CouponSettleBean implements Serializable {

    private List<Coupon> canUse;
    private List<Coupon> canNotUse;

    public List<Coupon> getCanUse() {
        return canUse;
    }

    public List<Coupon> getCanNotUse() {
        return canNotUse;
    }
}
