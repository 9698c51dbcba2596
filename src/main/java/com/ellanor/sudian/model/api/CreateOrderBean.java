/*
 * Holds the result of placing an order, or an order still awaiting payment. It carries the trade
 * id and number, the amount, sku and points counts, the verification mode, the group-join status
 * and timer values. Every field is read-only here.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;

// 下单/待支付订单
public class CreateOrderBean implements Serializable {

    private String tradeId;
    private String tradeNo;
    private int type;
    /**
     * A double kept apart from the points totals scoreNum and exchangeSumScore.
     */
    private double amount;
    private int skuNum;
    private int scoreNum;
    private int exchangeSumScore;
    private boolean scoreGoods;
    /**
     * Counted in seconds, so multiply by 1000 before comparing it with System.currentTimeMillis().
     */
    private long validEndTime;  // 秒
    private int ifCheckSms;  // 1 短信验证 3 直接到结果页
    private String mobile;
    private int notJoinGroupType;
    private String notJoinGroupTitle;
    private boolean showTimer;
    /**
     * waitSecond and payCountDown are longs that read 0 when absent; showTimer is a separate flag
     * for whether a timer is shown.
     */
    private long waitSecond;
    private long payCountDown;

    public String getTradeId() {
        return tradeId;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public int getType() {
        return type;
    }

    public double getAmount() {
        return amount;
    }

    public int getSkuNum() {
        return skuNum;
    }

    public int getScoreNum() {
        return scoreNum;
    }

    public int getExchangeSumScore() {
        return exchangeSumScore;
    }

    public boolean isScoreGoods() {
        return scoreGoods;
    }

    public long getValidEndTime() {
        return validEndTime;
    }

    public int getIfCheckSms() {
        return ifCheckSms;
    }

    public String getMobile() {
        return mobile;
    }

    public int getNotJoinGroupType() {
        return notJoinGroupType;
    }

    public String getNotJoinGroupTitle() {
        return notJoinGroupTitle;
    }

    public boolean isShowTimer() {
        return showTimer;
    }

    public long getWaitSecond() {
        return waitSecond;
    }

    public long getPayCountDown() {
        return payCountDown;
    }
}
