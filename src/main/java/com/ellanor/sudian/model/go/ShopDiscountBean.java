/*
 * Holds one discount entry for display, keeping money amounts as BigDecimal so decimal values are
 * stored exactly.
 */
package com.ellanor.sudian.model.go;

import java.math.BigDecimal;

public class ShopDiscountBean {
    /**
     * 页面显示属性-json解析属性相同
     */
    private String id;
    private String goodsName;//商品名称
    /**
     * Compare amounts with compareTo, not equals: new BigDecimal("1.0").equals(new
     * BigDecimal("1.00")) is false because the scales differ, while compareTo returns 0.
     */
    private BigDecimal appPrice;//费用
    private BigDecimal couponMoneyMin;//可使用金额

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public BigDecimal getAppPrice() {
        return appPrice;
    }

    public void setAppPrice(BigDecimal appPrice) {
        this.appPrice = appPrice;
    }

    public BigDecimal getCouponMoneyMin() {
        return couponMoneyMin;
    }

    public void setCouponMoneyMin(BigDecimal couponMoneyMin) {
        this.couponMoneyMin = couponMoneyMin;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }
}
