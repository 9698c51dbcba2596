/*
 * One points record: the points change, its reason, the linked trade number and a preformatted
 * time, all read-only.
 */
package com.ellanor.sudian.model.go;

// 积分明细
public class ScoreBean {
    private int activeValue;
    private String reason;
    private String tradeNo;
    /**
     * Kept as text, so no date parsing happens here.
     */
    private String createTimeStr;

    public int getActiveValue() {
        return activeValue;
    }

    public String getReason() {
        return reason;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }
}
