/*
 * Keeps a coupon's name and id next to the price left after that coupon applies. It is a
 * serializable bean with plain accessors and no checks.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;

public class AfterDiscoutCoupon implements Serializable {
	private String discoutCouponName;
	private String discoutCouponId;
	/**
	 * A double, so prices carry binary rounding, and nothing here keeps the value at or above
	 * zero.
	 */
	private double afterDiscountPrice;

	public double getAfterDiscountPrice() {
		return afterDiscountPrice;
	}

	public void setAfterDiscountPrice(double afterDiscountPrice) {
		this.afterDiscountPrice = afterDiscountPrice;
	}

	public String getDiscoutCouponId() {
		return discoutCouponId;
	}

	public void setDiscoutCouponId(String discoutCouponId) {
		this.discoutCouponId = discoutCouponId;
	}

	public String getDiscoutCouponName() {
		return discoutCouponName;
	}

	public void setDiscoutCouponName(String discoutCouponName) {
		this.discoutCouponName = discoutCouponName;
	}

}
