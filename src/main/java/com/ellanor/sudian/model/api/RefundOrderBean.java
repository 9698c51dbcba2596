/*
 * Holds one refund or after-sales record as plain data. It covers the trade it belongs to, the
 * amounts paid and refunded, the status codes, the return address and receiver, the proof and
 * explanation text, and the list of refunded goods. Every accessor reads or writes its field
 * directly, with no checks or conversion, so whatever a caller or a deserializer sets is exactly
 * what later readers see. Being Serializable lets a whole record travel as one object. That
 * requires each OrderGoodBean held in refundGoods to be serializable as well.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes a default one from the class's shape.
 * Adding, removing or retyping a field changes that value, and a copy serialized before the change
 * will no longer deserialize into the new class.
 */
public class RefundOrderBean implements Serializable{

    /**
     * afterSalesState  0未申请售后  1审核中
     * rejectReason 审核不通过原因
     * refundTime 退款完成时间
     * ifServenAfter 退货接口返回判断是否可以申请售后
     * refundDesc 申请注销执行结果文案
     */

    private String afterSalesReturnAddr;
    /**
     * Like refundTime and rejectTime, this long starts at 0 and stays 0 until it is set. A reader
     * therefore sees 0, not null, when no time was ever supplied.
     */
    private long afterSalesReturnConfirmTime;
    private String afterSalesReturnReceiver;
    private String afterSalesReturnReceiverMobile;
    /**
     * balanceAmount, giftRebateAmount, payAmount and refundPrice are doubles and read 0.0 when
     * never set. The BigDecimal amounts further down read null instead, so a caller has to handle
     * both forms of absence.
     */
    private double balanceAmount;
    private String createTimeStr;
    private double giftRebateAmount;
    private String id;
    private double payAmount;
    /**
     * payWay, refundStatus, tradeStatus and refundType are bare int codes with no range check in
     * the setters. Any int is stored as given, and a field that was never set reads 0.
     */
    private int payWay;
    private String refundNo;
    private double refundPrice;
    private String refundReason;
    private int refundStatus;
    private long tradeId;
    private String tradeNo;
    private int tradeStatus;
    /**
     * Because an int field starts at 0, a record whose afterSalesState was never set reads as the
     * first state listed in the comment above, not as unknown.
     */
    private int afterSalesState;
    private String rejectReason;
    private long refundTime;
    /**
     * An unset value reads false. A record built without this flag therefore gives the negative
     * answer rather than failing.
     */
    private boolean ifServenAfter;
    private String refundDesc;
    /**
     * The setter stores the caller's list and the getter hands back that same list. Later changes
     * to it by either side show through this bean, and it is null until set.
     */
    private List<OrderGoodBean> refundGoods;
    private long rejectTime; //拒绝换货时间
    private String userReModifyRemark;
    /**
     * This is a single String rather than a list, so splitting it into separate images is left to
     * whoever reads the field.
     */
    private String proofImgs;
    private String refundExplain;
    private int refundType;
    private String logisticsNo;  //物流编号
    private BigDecimal tradeReturnCashAmount;//退款提现金额
    private String tradeReturnCashTip;//退款提现金额提示
    /**
     * province, city, town, adr and tel are kept apart from afterSalesReturnAddr and its receiver
     * fields above. Nothing here builds one from the other, so each must be set on its own.
     */
    private String province;
    private String city;
    private String town;
    private String adr;
    private String tel;
    private BigDecimal profitAmount;

    private String headUrl;
    private String sndTo; //配置的发给谁的part字段

    private int  estimatedStatus; // 0未评价 1已评价
    private int refundWay;

    private boolean isHavCouponMoney;//优惠金额字段布尔值

    /**
     * These accessors come before the field they use, which is declared below. Field position in a
     * class does not limit access, so this pair behaves like the rest.
     */
    public BigDecimal getSpecialProfitAmount() {
        return specialProfitAmount;
    }

    public void setSpecialProfitAmount(BigDecimal specialProfitAmount) {
        this.specialProfitAmount = specialProfitAmount;
    }

    private BigDecimal specialProfitAmount;

    /**
     * The JavaBeans property these accessors define is havCouponMoney, while the field itself is
     * named isHavCouponMoney. A mapper that reads fields and one that reads accessors will
     * therefore use different keys for this value.
     */
    public boolean isHavCouponMoney() {
        return isHavCouponMoney;
    }

    public void setHavCouponMoney(boolean havCouponMoney) {
        isHavCouponMoney = havCouponMoney;
    }

    public int getRefundWay() {
        return refundWay;
    }

    public void setRefundWay(int refundWay) {
        this.refundWay = refundWay;
    }

    public int getEstimatedStatus() {
        return estimatedStatus;
    }

    public void setEstimatedStatus(int estimatedStatus) {
        this.estimatedStatus = estimatedStatus;
    }

    public String getSndTo() {
        return sndTo;
    }

    public void setSndTo(String sndTo) {
        this.sndTo = sndTo;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public BigDecimal getProfitAmount() {
        return profitAmount;
    }

    public void setProfitAmount(BigDecimal profitAmount) {
        this.profitAmount = profitAmount;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public String getAdr() {
        return adr;
    }

    public void setAdr(String adr) {
        this.adr = adr;
    }

    public BigDecimal getTradeReturnCashAmount() {
        return tradeReturnCashAmount;
    }

    public void setTradeReturnCashAmount(BigDecimal tradeReturnCashAmount) {
        this.tradeReturnCashAmount = tradeReturnCashAmount;
    }

    public String getTradeReturnCashTip() {
        return tradeReturnCashTip;
    }

    public void setTradeReturnCashTip(String tradeReturnCashTip) {
        this.tradeReturnCashTip = tradeReturnCashTip;
    }

    public String getLogisticsNo() {
        return logisticsNo;
    }

    public void setLogisticsNo(String logisticsNo) {
        this.logisticsNo = logisticsNo;
    }

    public int getRefundType() {
        return refundType;
    }

    public void setRefundType(int refundType) {
        this.refundType = refundType;
    }

    public String getRefundExplain() {
        return refundExplain;
    }

    public void setRefundExplain(String refundExplain) {
        this.refundExplain = refundExplain;
    }

    public String getProofImgs() {
        return proofImgs;
    }

    public void setProofImgs(String proofImgs) {
        this.proofImgs = proofImgs;
    }

    public String getUserReModifyRemark() {
        return userReModifyRemark;
    }

    public void setUserReModifyRemark(String userReModifyRemark) {
        this.userReModifyRemark = userReModifyRemark;
    }

    public String getAfterSalesReturnAddr() {
        return afterSalesReturnAddr;
    }

    public void setAfterSalesReturnAddr(String afterSalesReturnAddr) {
        this.afterSalesReturnAddr = afterSalesReturnAddr;
    }

    public long getAfterSalesReturnConfirmTime() {
        return afterSalesReturnConfirmTime;
    }

    public void setAfterSalesReturnConfirmTime(long afterSalesReturnConfirmTime) {
        this.afterSalesReturnConfirmTime = afterSalesReturnConfirmTime;
    }

    public String getAfterSalesReturnReceiver() {
        return afterSalesReturnReceiver;
    }

    public void setAfterSalesReturnReceiver(String afterSalesReturnReceiver) {
        this.afterSalesReturnReceiver = afterSalesReturnReceiver;
    }

    public String getAfterSalesReturnReceiverMobile() {
        return afterSalesReturnReceiverMobile;
    }

    public void setAfterSalesReturnReceiverMobile(String afterSalesReturnReceiverMobile) {
        this.afterSalesReturnReceiverMobile = afterSalesReturnReceiverMobile;
    }

    public int getAfterSalesState() {
        return afterSalesState;
    }

    public void setAfterSalesState(int afterSalesState) {
        this.afterSalesState = afterSalesState;
    }

    public String getRefundDesc() {
        return refundDesc;
    }

    public void setRefundDesc(String refundDesc) {
        this.refundDesc = refundDesc;
    }

    public long getTradeId() {
        return tradeId;
    }

    public void setTradeId(long tradeId) {
        this.tradeId = tradeId;
    }

    public int getTradeStatus() {
        return tradeStatus;
    }

    public void setTradeStatus(int tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public boolean isIfServenAfter() {
        return ifServenAfter;
    }

    public void setIfServenAfter(boolean ifServenAfter) {
        this.ifServenAfter = ifServenAfter;
    }

    public String getRefundNo() {
        return refundNo;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public long getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(long refundTime) {
        this.refundTime = refundTime;
    }

    public long getRejectTime() {
        return rejectTime;
    }

    public void setRejectTime(long rejectTime) {
        this.rejectTime = rejectTime;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public double getBalanceAmount() {
        return balanceAmount;
    }

    public void setBalanceAmount(double balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public double getGiftRebateAmount() {
        return giftRebateAmount;
    }

    public void setGiftRebateAmount(double giftRebateAmount) {
        this.giftRebateAmount = giftRebateAmount;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public int getPayWay() {
        return payWay;
    }

    public void setPayWay(int payWay) {
        this.payWay = payWay;
    }

    public double getRefundPrice() {
        return refundPrice;
    }

    public void setRefundPrice(double refundPrice) {
        this.refundPrice = refundPrice;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    /**
     * This returns the stored list itself, not a copy, so code that edits the returned list edits
     * this record.
     */
    public List<OrderGoodBean> getRefundGoods() {
        return refundGoods;
    }

    public void setRefundGoods(List<OrderGoodBean> refundGoods) {
        this.refundGoods = refundGoods;
    }
}
