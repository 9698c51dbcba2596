/*
 * Serializable order record carrying contact fields, two time values, its goods list and a
 * score-goods flag, with getters and setters only. regTime and validEndTime are primitive longs
 * that read 0 until set, and the code does not fix their unit. tradeId is a String here, unlike
 * the long tradeId in BalanceBean, so moving ids between the two needs a conversion.
 */
package com.ellanor.sudian.model.go;

import com.ellanor.sudian.model.api.OrderGoodBean;

import java.io.Serializable;
import java.util.List;

public class HxOrder implements Serializable{

    private long regTime;
    private List<OrderGoodBean> orderGoods;
    private long validEndTime;
    private String sndTo;
    private String tel;
    private String tradeId;
    private String tradeNick;
    private String tradeNo;
    private boolean isScoreGoods;

    /**
     * The field is named isScoreGoods, so the accessors are isScoreGoods and setScoreGoods, and
     * JavaBeans introspection sees the property as scoreGoods.
     */
    public boolean isScoreGoods() {
        return isScoreGoods;
    }

    public void setScoreGoods(boolean scoreGoods) {
        isScoreGoods = scoreGoods;
    }

    public long getRegTime() {
        return regTime;
    }

    public void setRegTime(long regTime) {
        this.regTime = regTime;
    }

    public String getSndTo() {
        return sndTo;
    }

    public void setSndTo(String sndTo) {
        this.sndTo = sndTo;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public String getTradeNick() {
        return tradeNick;
    }

    public void setTradeNick(String tradeNick) {
        this.tradeNick = tradeNick;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public long getValidEndTime() {
        return validEndTime;
    }

    public void setValidEndTime(long validEndTime) {
        this.validEndTime = validEndTime;
    }

    public List<OrderGoodBean> getOrderGoods() {
        return orderGoods;
    }

    /**
     * Stores the list reference as given, so later changes to the caller's list show through
     * getOrderGoods.
     */
    public void setOrderGoods(List<OrderGoodBean> orderGoods) {
        this.orderGoods = orderGoods;
    }
}
