/*
 * Holds one coupon, the type that CouponSettleBean and CouponDialogBean both carry. It stores ids,
 * display texts, category and usage codes, a threshold, discount values, a validity window and a
 * points cost. Every field is read-only here. Amounts mix double and BigDecimal, and times appear
 * both as Strings (startTime, endTime) and as second counts (obtainDate, excLastDate).
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;
import java.math.BigDecimal;

// 优惠券
public class Coupon implements Serializable {

    /**
     * id, dataId and couponId are three separate longs; none of them is derived from another in
     * this class.
     */
    private long id;
    private long dataId;
    private long couponId;
    private String couponName;
    private String displayName;
    private String couponTag;
    private String canUseTip;
    private int couponCategory;  // 1 满减 2 免税 3 折扣 4 包邮 7/8 免单
    private int useOccasion;
    /**
     * An int rather than a boolean, so any value other than 1 means the coupon cannot be used.
     */
    private int ifCanUse;  // 1 可用
    private int type;
    private int jumpType;  // 0 只关闭
    private String jumpUrl;
    /**
     * With amount 99.0, an order below 99 does not reach the threshold.
     */
    private double amount;  // 满多少可用
    private double discount;
    /**
     * discount is a double that reads 0.0 when unset, while discountAmount is a BigDecimal that
     * stays null when unset.
     */
    private BigDecimal discountAmount;
    private String startTime;
    private String endTime;
    /**
     * Like excLastDate, a count of seconds, so 86400 spans one day; multiply by 1000 for
     * millisecond APIs.
     */
    private long obtainDate;  // 秒
    private long excLastDate;  // 秒
    private int activeValue;  // 积分
    private long topCategory;

    public long getId() {
        return id;
    }

    public long getDataId() {
        return dataId;
    }

    public long getCouponId() {
        return couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getCouponTag() {
        return couponTag;
    }

    public String getCanUseTip() {
        return canUseTip;
    }

    public int getCouponCategory() {
        return couponCategory;
    }

    public int getUseOccasion() {
        return useOccasion;
    }

    public int getIfCanUse() {
        return ifCanUse;
    }

    public int getType() {
        return type;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public double getAmount() {
        return amount;
    }

    public double getDiscount() {
        return discount;
    }

    public BigDecimal getDiscountAmount() {
        return discountAmount;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public long getObtainDate() {
        return obtainDate;
    }

    public long getExcLastDate() {
        return excLastDate;
    }

    public int getActiveValue() {
        return activeValue;
    }

    public long getTopCategory() {
        return topCategory;
    }
}
