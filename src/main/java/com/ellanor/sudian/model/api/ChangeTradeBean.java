/*
 * Carries only the new tradeNo string, read-only here.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;

// 换团后的新订单
public class ChangeTradeBean implements Serializable {

    private String tradeNo;

    public String getTradeNo() {
        return tradeNo;
    }
}
