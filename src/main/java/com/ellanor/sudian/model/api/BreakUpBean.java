/*
 * Tells whether the order identified by tradeId was split.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;

// 订单是否拆单
public class BreakUpBean implements Serializable {

    private String tradeId;
    /**
     * A primitive that reads false when unset, which is the not-split answer.
     */
    private boolean ifBreakUp;

    public String getTradeId() {
        return tradeId;
    }

    public boolean isIfBreakUp() {
        return ifBreakUp;
    }
}
