/*
 * Holds one month's balance summary. The month is a yyyyMM string and every amount is a String as
 * well, so formatting and arithmetic are left to callers. No setters are defined.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;

// 月度余额统计
public class BalanceHZ implements Serializable {

    private String currMonth;  // yyyyMM
    private String incomeAmount;
    private String payAmount;
    private String realAmount;
    private String estimatedAmount;
    private String cancelAmount;

    public String getCurrMonth() {
        return currMonth;
    }

    public String getIncomeAmount() {
        return incomeAmount;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getRealAmount() {
        return realAmount;
    }

    public String getEstimatedAmount() {
        return estimatedAmount;
    }

    public String getCancelAmount() {
        return cancelAmount;
    }
}
