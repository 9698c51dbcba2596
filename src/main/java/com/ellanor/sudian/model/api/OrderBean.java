/*
 * Serializable model of one order in the order list: ids, status and property codes, amounts,
 * profits, receiver address, tags, group-buy data, countdown seconds, many boolean display flags
 * and the goods lines. It may hold another OrderBean as its group-creation order, so orders can
 * nest. Most fields are read-only; tradeStatus, lessSecond, lessGroupEndTime, ifShareTrade and
 * goodsList have setters, so those are what a caller can change, for example after a cancel or
 * while a countdown runs.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

// 订单列表中的一个订单
public class OrderBean implements Serializable {
    private long tradeId;
    private String tradeNo;
    /**
     * Settable, so a caller can move an order to another status without reloading it.
     */
    private int tradeStatus; //1 待付款 2 待发货 3 已取消 4 待收货
    private int tradeProperty; //0 返利订单 1 返券订单 2 积分订单
    private String regTimeStr;
    /**
     * Amounts are doubles while the two profit fields are BigDecimal; mixing them in one sum needs
     * a conversion.
     */
    private double payAmount;
    private double rcvTotal;
    /**
     * Total score for score orders, separate from the cash amounts.
     */
    private int exchangeSumScore;
    /**
     * Profit values can be null, as BigDecimal is an object.
     */
    private BigDecimal profitAmount;
    private BigDecimal specialProfitAmount;
    private int estimatedStatus;
    private String postId;
    private String cancelCopywriting;
    private String headUrl;
    /**
     * Receiver name, phone and the four address parts are held separately and are not joined here.
     */
    private String sndTo;
    private String tel;
    private String province;
    private String city;
    private String town;
    private String adr;
    /**
     * A list of tag names, whereas OrderGoodBean keeps tags as one comma-separated string.
     */
    private List<String> tagNameList;
    private int hideCount;
    private int groupType;
    private int groupStatus;
    private int helpTradeType;
    /**
     * Settable so a countdown can lower it; nothing here stops it from going below zero.
     */
    private long lessSecond; //待付款剩余秒数
    /**
     * Also settable, with the same rule as lessSecond.
     */
    private long lessGroupEndTime; //拼团剩余秒数
    private long tradeGroupCreateId;
    /**
     * A nested OrderBean of the same type; tradeGroupCreateId is a separate field and nothing
     * keeps the two in step.
     */
    private OrderBean tradeGroupCreate;
    /**
     * The boolean flags below are read-only apart from ifShareTrade.
     */
    private boolean equalAddress;
    private boolean havCouponMoney;
    private boolean ifBackPrice;
    private boolean ifCreateGroup;
    private boolean ifGroupTrade;
    private boolean ifHideBuy;
    private boolean ifShareTrade;
    private boolean ifShowLogistic;
    private boolean ifShowShare;
    private boolean ifUpdateTradeAdr;
    private boolean ifVipOrder;
    private boolean scoreGoods;
    /**
     * The goods lines of this order, replaceable through setGoodsList.
     */
    private List<OrderGoodBean> goodsList;

    public long getTradeId() {
        return tradeId;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public int getTradeStatus() {
        return tradeStatus;
    }

    public void setTradeStatus(int tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public int getTradeProperty() {
        return tradeProperty;
    }

    public String getRegTimeStr() {
        return regTimeStr;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public double getRcvTotal() {
        return rcvTotal;
    }

    public int getExchangeSumScore() {
        return exchangeSumScore;
    }

    public BigDecimal getProfitAmount() {
        return profitAmount;
    }

    public BigDecimal getSpecialProfitAmount() {
        return specialProfitAmount;
    }

    public int getEstimatedStatus() {
        return estimatedStatus;
    }

    public String getPostId() {
        return postId;
    }

    public String getCancelCopywriting() {
        return cancelCopywriting;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getSndTo() {
        return sndTo;
    }

    public String getTel() {
        return tel;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getTown() {
        return town;
    }

    public String getAdr() {
        return adr;
    }

    public List<String> getTagNameList() {
        return tagNameList;
    }

    public int getHideCount() {
        return hideCount;
    }

    public int getGroupType() {
        return groupType;
    }

    public int getGroupStatus() {
        return groupStatus;
    }

    public int getHelpTradeType() {
        return helpTradeType;
    }

    public long getLessSecond() {
        return lessSecond;
    }

    public void setLessSecond(long lessSecond) {
        this.lessSecond = lessSecond;
    }

    public long getLessGroupEndTime() {
        return lessGroupEndTime;
    }

    public void setLessGroupEndTime(long lessGroupEndTime) {
        this.lessGroupEndTime = lessGroupEndTime;
    }

    public long getTradeGroupCreateId() {
        return tradeGroupCreateId;
    }

    /**
     * Returns the nested order itself, so changes through it affect this object's tree.
     */
    public OrderBean getTradeGroupCreate() {
        return tradeGroupCreate;
    }

    public boolean isEqualAddress() {
        return equalAddress;
    }

    public boolean isHavCouponMoney() {
        return havCouponMoney;
    }

    public boolean isIfBackPrice() {
        return ifBackPrice;
    }

    public boolean isIfCreateGroup() {
        return ifCreateGroup;
    }

    public boolean isIfGroupTrade() {
        return ifGroupTrade;
    }

    public boolean isIfHideBuy() {
        return ifHideBuy;
    }

    public boolean isIfShareTrade() {
        return ifShareTrade;
    }

    /**
     * Only boolean flag with a setter, so a caller can mark the order as shared in place.
     */
    public void setIfShareTrade(boolean ifShareTrade) {
        this.ifShareTrade = ifShareTrade;
    }

    public boolean isIfShowLogistic() {
        return ifShowLogistic;
    }

    public boolean isIfShowShare() {
        return ifShowShare;
    }

    public boolean isIfUpdateTradeAdr() {
        return ifUpdateTradeAdr;
    }

    public boolean isIfVipOrder() {
        return ifVipOrder;
    }

    public boolean isScoreGoods() {
        return scoreGoods;
    }

    /**
     * Returns the held list, not a copy.
     */
    public List<OrderGoodBean> getGoodsList() {
        return goodsList;
    }

    /**
     * Replaces the whole list; the old list is no longer referenced by this order.
     */
    public void setGoodsList(List<OrderGoodBean> goodsList) {
        this.goodsList = goodsList;
    }
}
