/*
 * Returns a trade number and a tip about a changed pay amount; both are read-only, and the tip
 * stays null when not filled.
 */
package com.ellanor.sudian.model.go;

public class CheckOrderPayBean {
    private String tradeNo;
    private String payAmountChangeTips; //支付金额变动提示

    public String getTradeNo() {
        return tradeNo;
    }

    public String getPayAmountChangeTips() {
        return payAmountChangeTips;
    }
}
