/*
 * Carries the state, end time, amounts and split trade count of one share-cashback run, all read
 * through getters only.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;
import java.math.BigDecimal;

public class PayResultReturnCashDetial implements Serializable {
    private int state; //0 进行中
    private long endTime;
    /**
     * Amounts are BigDecimal objects, so they read null rather than zero when absent, and callers
     * must check before any arithmetic.
     */
    private BigDecimal returnableAmount;
    private BigDecimal returnedAmount;
    private int splitTradeCnt;

    public int getState() {
        return state;
    }

    public long getEndTime() {
        return endTime;
    }

    public BigDecimal getReturnableAmount() {
        return returnableAmount;
    }

    public BigDecimal getReturnedAmount() {
        return returnedAmount;
    }

    public int getSplitTradeCnt() {
        return splitTradeCnt;
    }
}
