/*
 * Seven int counters and one BigDecimal trade amount, all read-only; LiveVideoBean holds one of
 * these as userLiveDetail.
 */
package com.ellanor.videolab.bean;

import java.io.Serializable;
import java.math.BigDecimal;

// 直播间实时数据
public class LiveDetial implements Serializable {
    /**
     * The counters are int, so each one tops out at 2147483647.
     */
    private int viewCount;
    private int peopleCount;
    private int goodsCount;
    private int supportCount;
    private int moneyCount;
    private int couponCount;
    private int tradeCount;
    /**
     * tradeAmount stays null until it is set, unlike the int counters, which default to 0.
     */
    private BigDecimal tradeAmount;

    public int getViewCount() {
        return viewCount;
    }

    public int getPeopleCount() {
        return peopleCount;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public int getSupportCount() {
        return supportCount;
    }

    public int getMoneyCount() {
        return moneyCount;
    }

    public int getCouponCount() {
        return couponCount;
    }

    public int getTradeCount() {
        return tradeCount;
    }

    public BigDecimal getTradeAmount() {
        return tradeAmount;
    }
}
