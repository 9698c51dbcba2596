/*
 * Describes one customer-service case: contact mobile and address, images, schedule and service
 * type codes, the linked refund and trade numbers, a description, a satisfaction score and its
 * progress records, all read-only.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;
import java.util.List;

// 客服问题处理进度
public class ServiceProgress implements Serializable {
    private String id;
    /**
     * Kept as a String, like the time in RefundProBean, so no parsing happens here.
     */
    private String createTime;
    private String mobile;
    private String address;
    private List<ADBean> imgList;
    private int schedule; //0 已提交 2 仅退款 3 退货退款 4 其他
    private int serviceType;
    private String refundId;
    private String tradeNo;
    private String description;
    /**
     * An int, so an unfilled case reads 0, which callers cannot tell apart from a real score of 0.
     */
    private int satisfaction;
    /**
     * Each entry is a RefundProBean with a time string and content; the list keeps the order it
     * was filled in, since nothing here sorts it.
     */
    private List<RefundProBean> recordList;

    public int getSchedule() {
        return schedule;
    }

    public int getServiceType() {
        return serviceType;
    }

    public String getRefundId() {
        return refundId;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public String getDescription() {
        return description;
    }

    public int getSatisfaction() {
        return satisfaction;
    }

    public List<RefundProBean> getRecordList() {
        return recordList;
    }

    public String getId() {
        return id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public List<ADBean> getImgList() {
        return imgList;
    }
}
