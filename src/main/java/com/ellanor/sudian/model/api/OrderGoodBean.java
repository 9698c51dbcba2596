/*
 * One goods line inside an order: ids, names, image, unit, tags, delivery time, prices and tax,
 * return info, counts, score, refund state, in-buy id and two flags. Only sellCount and checked
 * have setters; checked can be toggled by the caller, for example when goods are picked for
 * after-sales.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;

// 订单中的一件商品
public class OrderGoodBean implements Serializable {
    private String goodsId;
    /**
     * Held as a String, while GoodSku uses a long skuId.
     */
    private String skuId;
    private String tradeName;
    private String goodsName;
    private String skuName;
    private String goodsImgUrl;
    private String unit;
    /**
     * One string holding all tags; splitting "a,b" on the comma gives two tags, and an empty or
     * null value gives none to show.
     */
    private String tagNames; //逗号分隔
    private String cornerMark;
    private String deliveryTimeStr;
    /**
     * Prices, amounts, tax and return amount are doubles, so sums can carry binary rounding.
     */
    private double sellPrice;
    private double skuPrice;
    private double goodsAmount;
    private double goodsTax;
    private double returnAmount;
    private String returnTitle;
    private String returnDesc;
    /**
     * sellCount has a setter, but num and refundNum do not; the three counts are not checked
     * against each other here.
     */
    private int sellCount;
    private int num;
    private int refundNum;
    private int exchangeScore;
    private int goodsStateFlag;
    /**
     * A String, not an int, so it must be compared with equals against "0", not with ==.
     */
    private String refundState; //"0" 无售后
    private long withinBuyId;
    private boolean ifDeliverAllCount;
    /**
     * Selection state with a setter; it is not part of the read-only order data.
     */
    private boolean checked;

    public String getGoodsId() {
        return goodsId;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getTradeName() {
        return tradeName;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getGoodsImgUrl() {
        return goodsImgUrl;
    }

    public String getUnit() {
        return unit;
    }

    public String getTagNames() {
        return tagNames;
    }

    public String getCornerMark() {
        return cornerMark;
    }

    public String getDeliveryTimeStr() {
        return deliveryTimeStr;
    }

    public double getSellPrice() {
        return sellPrice;
    }

    public double getSkuPrice() {
        return skuPrice;
    }

    public double getGoodsAmount() {
        return goodsAmount;
    }

    public double getGoodsTax() {
        return goodsTax;
    }

    public double getReturnAmount() {
        return returnAmount;
    }

    public String getReturnTitle() {
        return returnTitle;
    }

    public String getReturnDesc() {
        return returnDesc;
    }

    public int getSellCount() {
        return sellCount;
    }

    public void setSellCount(int sellCount) {
        this.sellCount = sellCount;
    }

    public int getNum() {
        return num;
    }

    public int getRefundNum() {
        return refundNum;
    }

    public int getExchangeScore() {
        return exchangeScore;
    }

    public int getGoodsStateFlag() {
        return goodsStateFlag;
    }

    public String getRefundState() {
        return refundState;
    }

    public long getWithinBuyId() {
        return withinBuyId;
    }

    public boolean isIfDeliverAllCount() {
        return ifDeliverAllCount;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Changes only this line's selection; other lines in the order are left as they are.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
