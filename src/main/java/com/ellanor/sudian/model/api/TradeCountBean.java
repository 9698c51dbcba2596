/*
 * Five order counts for the badges on the user page, each an int that defaults to 0, so an
 * unfilled bean reads as no orders in any state.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;

// 我的页面订单角标
public class TradeCountBean implements Serializable {
    /**
     * Nothing in this class caps these counts or rejects negative values.
     */
    private int notPayCount;
    private int notSendCount;
    private int deliveryCount;
    private int finishCount;
    private int rerurnCount;

    public int getNotPayCount() {
        return notPayCount;
    }

    public int getNotSendCount() {
        return notSendCount;
    }

    public int getDeliveryCount() {
        return deliveryCount;
    }

    public int getFinishCount() {
        return finishCount;
    }

    public int getRerurnCount() {
        return rerurnCount;
    }
}
