/*
 * Holds one product for list and detail pages: ids, names and image, prices, a commission range, a
 * tax range, sale-state flags, stock figures, tags, cart count and purchase flags. Prices and tax
 * amounts are BigDecimal. The commission range is stored as BigDecimal but read back as a boxed
 * Double, so a missing value comes back as null. Some fields have setters so callers can change a
 * product in place, such as cartNum, ifSetNotice and the two purchase flags; the rest can only be
 * read here.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

// 商品（列表/详情）
public class GoodBean implements Serializable {

    /**
     * id and goodsId are separate strings, and this class never copies one into the other.
     */
    private String id;
    private String goodsId;
    private String goodsName;
    private String shortTitle;
    private String description;
    private String imgUrl;
    /**
     * appPrice and marketPrice stay null when unset, unlike the int fields, which read 0.
     */
    private BigDecimal appPrice;
    private BigDecimal marketPrice;
    private BigDecimal couponMoneyMin;  // 推广佣金
    private BigDecimal couponMoneyMax;
    private String couponTitle;
    /**
     * Primitives, so an absent income reads 0.0 rather than null, unlike the commission range.
     */
    private double minIncome;
    private double maxIncome;
    private BigDecimal taxAmountMin;
    private BigDecimal taxAmountMax;
    private int taxs;  // 1 另计税费
    private int type;
    /**
     * sellOut is a separate flag, so a product that is still listed can also be sold out.
     */
    private int status;  // 8 下架
    private boolean sellOut;
    private boolean ifSingleSku;
    /**
     * The only sale-state code with a setter; ifSpecial and status can only be read.
     */
    private int ifPresell;  // 1 预热中 3 限时秒杀
    private int ifSpecial;  // 1 特价进行中 2 限时特价
    private String specTimeStr;
    private String rangeStr;
    private String cornerMark;
    /**
     * The class keeps both this comma-separated string and tagNameList below and never derives one
     * from the other, so the two can disagree.
     */
    private String tagNames;  // 逗号分隔
    private List<String> tagNameList;
    /**
     * A String with a setter, so callers can replace it with preformatted text.
     */
    private String totalSales;
    /**
     * One of three stock numbers, alongside stockCnt and preSeckillStock; ifShowRealStock says
     * whether it should be displayed.
     */
    private int realStock;
    private boolean ifShowRealStock;
    private int stockCnt;
    private int preSeckillStock;
    /**
     * Writable, so a quantity change can be applied to the same object.
     */
    private int cartNum;
    private int favCommentRate;
    private int exchangeScoreMin;
    private boolean ifShowNewPrice;
    /**
     * ifSetNotice and ifSetNotity are separate booleans, and only ifSetNotice has a setter.
     */
    private boolean ifSetNotice;  // 已设置开售提醒
    private boolean ifSetNotity;
    private long withinBuyId;
    /**
     * withinbuyState and inWithinbuyLib both have setters, but withinBuyId does not.
     */
    private int withinbuyState;  // 1 已内购
    private boolean inWithinbuyLib;  // 已加入内购库

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public BigDecimal getAppPrice() {
        return appPrice;
    }

    public void setAppPrice(BigDecimal appPrice) {
        this.appPrice = appPrice;
    }

    public BigDecimal getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(BigDecimal marketPrice) {
        this.marketPrice = marketPrice;
    }

    // Set as BigDecimal, read as a nullable number that callers compare with > 0.
    public Double getCouponMoneyMin() {
        // A null amount stays null; otherwise the value becomes the nearest double, so 12.50 reads
        // 12.5.
        return couponMoneyMin == null ? null : couponMoneyMin.doubleValue();
    }

    public void setCouponMoneyMin(BigDecimal couponMoneyMin) {
        this.couponMoneyMin = couponMoneyMin;
    }

    /**
     * Converts the same way as getCouponMoneyMin, so unboxing the result without a null check
     * throws when the amount is missing.
     */
    public Double getCouponMoneyMax() {
        return couponMoneyMax == null ? null : couponMoneyMax.doubleValue();
    }

    public void setCouponMoneyMax(BigDecimal couponMoneyMax) {
        this.couponMoneyMax = couponMoneyMax;
    }

    public String getCouponTitle() {
        return couponTitle;
    }

    public double getMinIncome() {
        return minIncome;
    }

    public double getMaxIncome() {
        return maxIncome;
    }

    public BigDecimal getTaxAmountMin() {
        return taxAmountMin;
    }

    public BigDecimal getTaxAmountMax() {
        return taxAmountMax;
    }

    public int getTaxs() {
        return taxs;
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

    public boolean isIfSingleSku() {
        return ifSingleSku;
    }

    public int getIfPresell() {
        return ifPresell;
    }

    public void setIfPresell(int ifPresell) {
        this.ifPresell = ifPresell;
    }

    public int getIfSpecial() {
        return ifSpecial;
    }

    public String getSpecTimeStr() {
        return specTimeStr;
    }

    public String getRangeStr() {
        return rangeStr;
    }

    public String getCornerMark() {
        return cornerMark;
    }

    public void setCornerMark(String cornerMark) {
        this.cornerMark = cornerMark;
    }

    public String getTagNames() {
        return tagNames;
    }

    public List<String> getTagNameList() {
        return tagNameList;
    }

    public String getTotalSales() {
        return totalSales;
    }

    public void setTotalSales(String totalSales) {
        this.totalSales = totalSales;
    }

    public int getRealStock() {
        return realStock;
    }

    public boolean isIfShowRealStock() {
        return ifShowRealStock;
    }

    public void setIfShowRealStock(boolean ifShowRealStock) {
        this.ifShowRealStock = ifShowRealStock;
    }

    public int getStockCnt() {
        return stockCnt;
    }

    public int getPreSeckillStock() {
        return preSeckillStock;
    }

    public int getCartNum() {
        return cartNum;
    }

    public void setCartNum(int cartNum) {
        this.cartNum = cartNum;
    }

    public int getFavCommentRate() {
        return favCommentRate;
    }

    public void setFavCommentRate(int favCommentRate) {
        this.favCommentRate = favCommentRate;
    }

    public int getExchangeScoreMin() {
        return exchangeScoreMin;
    }

    public boolean isIfShowNewPrice() {
        return ifShowNewPrice;
    }

    public boolean isIfSetNotice() {
        return ifSetNotice;
    }

    public void setIfSetNotice(boolean ifSetNotice) {
        this.ifSetNotice = ifSetNotice;
    }

    public boolean isIfSetNotity() {
        return ifSetNotity;
    }

    public long getWithinBuyId() {
        return withinBuyId;
    }

    public int getWithinbuyState() {
        return withinbuyState;
    }

    /**
     * Setting 1 marks the product as already bought through the internal purchase.
     */
    public void setWithinbuyState(int withinbuyState) {
        this.withinbuyState = withinbuyState;
    }

    public boolean isInWithinbuyLib() {
        return inWithinbuyLib;
    }

    /**
     * Changes only this flag; withinbuyState is left as it was.
     */
    public void setInWithinbuyLib(boolean inWithinbuyLib) {
        this.inWithinbuyLib = inWithinbuyLib;
    }
}
