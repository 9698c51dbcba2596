/*
 * Tracking detail for one shipment: company name, post id, courier name and mobile, two state
 * codes, the goods in it and its tracking entries, all read-only.
 */
package com.ellanor.sudian.model.go;

import com.ellanor.sudian.model.api.LogisticsBean;
import com.ellanor.sudian.model.api.OrderGoodBean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance also serializes both lists, so OrderGoodBean and LogisticsBean must be
 * serializable as well.
 */
public class LogisticsDetial implements Serializable {
    private String logisticsName;
    private String postId;
    private String courierName;
    private String courierMobile;
    /**
     * Both codes are ints that read 0 when unfilled.
     */
    private int deliveryState;
    private int tradeProperty;
    private List<OrderGoodBean> goodsList;
    /**
     * Tracking entries keep the order they were filled in, since nothing here sorts them.
     */
    private List<LogisticsBean> list;

    public String getLogisticsName() {
        return logisticsName;
    }

    public String getPostId() {
        return postId;
    }

    public String getCourierName() {
        return courierName;
    }

    public String getCourierMobile() {
        return courierMobile;
    }

    public int getDeliveryState() {
        return deliveryState;
    }

    public int getTradeProperty() {
        return tradeProperty;
    }

    public List<OrderGoodBean> getGoodsList() {
        return goodsList;
    }

    public List<LogisticsBean> getList() {
        return list;
    }
}
