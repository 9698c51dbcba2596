/*
 * Serializable model of one SKU line used in the cart and at checkout, with goods and SKU names,
 * four prices, score cost, quantity, cart and in-buy ids, tags and delivery hints. Most fields are
 * read-only; only num, videoId, last, noDeliveryAranTips and settlementTopPost have setters, so
 * those are the values client code can change after the object exists.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;

// 商品规格（购物车/结算）
public class GoodSku implements Serializable {

    /**
     * A long here, while GoodBuyStateBean and OrderGoodBean hold skuId as a String.
     */
    private long skuId;
    private String goodsId;
    private String goodsName;
    private String skuName;
    private String imgUrl;
    /**
     * The four prices are plain doubles, not BigDecimal, so summing several lines can carry binary
     * rounding.
     */
    private double appPrice;
    private double marketPrice;
    private double price;
    private double salePrice;
    private int exchangeScore;
    /**
     * Quantity is the only core purchase field with a setter.
     */
    private int num;
    private long cartId;
    private String videoId;
    private long withinBuyId;
    private String cornerMark;
    private String tagNames;
    private long esRevTime;
    private String esRevTimeStr;  // 预计送达时间
    private boolean last;  // 所在仓库的最后一件
    /**
     * Write-only within this class: it has a setter but no getter reads it back.
     */
    private String noDeliveryAranTips;
    /**
     * Also write-only here, like noDeliveryAranTips.
     */
    private String settlementTopPost;

    public long getSkuId() {
        return skuId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public double getAppPrice() {
        return appPrice;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public double getPrice() {
        return price;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public int getExchangeScore() {
        return exchangeScore;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public long getCartId() {
        return cartId;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public long getWithinBuyId() {
        return withinBuyId;
    }

    public String getCornerMark() {
        return cornerMark;
    }

    public String getTagNames() {
        return tagNames;
    }

    public long getEsRevTime() {
        return esRevTime;
    }

    public String getEsRevTimeStr() {
        return esRevTimeStr;
    }

    public boolean isLast() {
        return last;
    }

    /**
     * Lets a caller reset the last-item flag without touching num.
     */
    public void setLast(boolean last) {
        this.last = last;
    }

    public void setNoDeliveryAranTips(String noDeliveryAranTips) {
        this.noDeliveryAranTips = noDeliveryAranTips;
    }

    public void setSettlementTopPost(String settlementTopPost) {
        this.settlementTopPost = settlementTopPost;
    }
}
