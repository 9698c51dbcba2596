/*
 * Holds whether a trade earns share cashback and its detail; both fields have only getters, so
 * they stay at defaults unless filled from outside.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;

// 支付结果页的分享返现
public class PayResultReturnCash implements Serializable {
    private boolean ifTradeReturnCash;
    private PayResultReturnCashDetial tradeReturnCashDetail;

    public boolean isIfTradeReturnCash() {
        return ifTradeReturnCash;
    }

    public PayResultReturnCashDetial getTradeReturnCashDetail() {
        return tradeReturnCashDetail;
    }
}
