/*
 * A product record that is read-only except for tagName, which alone has a setter so a caller can
 * change the label after the object is built.
 */
package com.ellanor.videolab.bean;

import java.io.Serializable;
import java.math.BigDecimal;

// 直播间商品
public class GoodBean implements Serializable {
    private String id;
    private String goodsId;
    private String goodsName;
    private String imgUrl;
    /**
     * price is a double while royalty and the coupon amounts are BigDecimal, so mixing them needs
     * an explicit conversion.
     */
    private double price;
    private BigDecimal royalty;
    /**
     * couponMoneyMin and couponMoneyMax give the two ends of the coupon amount; as object fields
     * they stay null when never set.
     */
    private BigDecimal couponMoneyMin;
    private BigDecimal couponMoneyMax;
    private String couponTitle;
    private String tagName;
    /**
     * type and status are plain ints whose values this class does not check.
     */
    private int type;
    private int status;
    private boolean sellOut;
    private boolean livePrice;

    public String getId() {
        return id;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public double getPrice() {
        return price;
    }

    public BigDecimal getRoyalty() {
        return royalty;
    }

    public BigDecimal getCouponMoneyMin() {
        return couponMoneyMin;
    }

    public BigDecimal getCouponMoneyMax() {
        return couponMoneyMax;
    }

    public String getCouponTitle() {
        return couponTitle;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public boolean isSellOut() {
        return sellOut;
    }

    public boolean isLivePrice() {
        return livePrice;
    }
}
