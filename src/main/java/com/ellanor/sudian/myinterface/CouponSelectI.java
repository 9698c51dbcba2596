package com.ellanor.sudian.myinterface;

import com.ellanor.sudian.model.api.Coupon;

// Reports the coupon picked (null for none).
public interface CouponSelectI {
    void selectCoupon(Coupon coupon);
}
