/*
 * Holds one withdrawal record: amounts as doubles, status and type codes, an error message and the
 * time of the last update.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;

// 提现记录
public class CashHistoryBean implements Serializable {

    private long id;
    private double applyAmt;  // 申请金额
    private double orderAmt;
    private double serviceAmount;
    private double servFeeAmt;  // 服务费
    /**
     * Raw codes; this class does not define what each value means.
     */
    private int orderStatus;
    private int type;
    private String errorMsg;
    /**
     * Counted in seconds, so multiply by 1000 before passing it to APIs that take milliseconds;
     * for example 60 becomes 60000.
     */
    private long updateTime;  // 秒

    public long getId() {
        return id;
    }

    public double getApplyAmt() {
        return applyAmt;
    }

    public double getOrderAmt() {
        return orderAmt;
    }

    public double getServiceAmount() {
        return serviceAmount;
    }

    public double getServFeeAmt() {
        return servFeeAmt;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getType() {
        return type;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public long getUpdateTime() {
        return updateTime;
    }
}
