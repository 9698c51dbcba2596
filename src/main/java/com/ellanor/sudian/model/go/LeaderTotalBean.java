/*
 * Sales summary for one leader trade: trade and user names, head and goods images, a received
 * total, user and sell counts, and a profit range, all read-only.
 */
package com.ellanor.sudian.model.go;

import java.math.BigDecimal;

public class LeaderTotalBean {
    private String tradeName;
    private String nickName;
    private String headUrl;
    private String goodsImgUrl;
    /**
     * A double, while the profit range uses BigDecimal; convert it first, e.g. with
     * BigDecimal.valueOf(rcvTotal), before mixing the two in sums.
     */
    private double rcvTotal;
    private int userCount;
    private int sellCount;
    /**
     * Each end of the range is null when absent, and nothing here enforces that minProfitAmount is
     * at most maxProfitAmount.
     */
    private BigDecimal minProfitAmount;
    private BigDecimal maxProfitAmount;

    public String getTradeName() {
        return tradeName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getGoodsImgUrl() {
        return goodsImgUrl;
    }

    public double getRcvTotal() {
        return rcvTotal;
    }

    public int getUserCount() {
        return userCount;
    }

    public int getSellCount() {
        return sellCount;
    }

    public BigDecimal getMinProfitAmount() {
        return minProfitAmount;
    }

    public BigDecimal getMaxProfitAmount() {
        return maxProfitAmount;
    }
}
