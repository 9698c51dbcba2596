/*
 * Read-only in-buy statistics: sales, commission and refund totals.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;
import java.math.BigDecimal;

// 内购统计
public class InbuyAmountBean implements Serializable {

    /**
     * BigDecimal keeps these amounts exact, unlike the double prices in GoodSku and OrderBean.
     */
    private BigDecimal saleAmount;  // 销售额
    private BigDecimal royaltyAmount;  // 内购提成
    private BigDecimal refundAmount;  // 出售退款

    public BigDecimal getSaleAmount() {
        return saleAmount;
    }

    public BigDecimal getRoyaltyAmount() {
        return royaltyAmount;
    }

    public BigDecimal getRefundAmount() {
        return refundAmount;
    }
}
