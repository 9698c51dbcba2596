/*
 * Holds the after-sale screens' data between a request and its display: the after-sale orders, one
 * order's detail, the return logistics steps, the refund reasons, the refundable amount and an
 * uploaded proof image URL. Every setter stores the value it gets as is, with no copy or check. A
 * field stays null until it is set, and a getter hands back the same list object the setter
 * received.
 */
package com.ellanor.sudian.model.local;

import com.example.test.andlang.andlangutil.BaseLangViewModel;
import com.ellanor.sudian.model.api.RefundAmount;
import com.ellanor.sudian.model.api.RefundOrderBean;
import com.ellanor.sudian.model.api.RefundProBean;

import java.util.List;

/**
 * View model of the after-sale screens.
 */
public class RefundModel extends BaseLangViewModel {
    private List<RefundOrderBean> orderBeanList;//售后订单列表
    private RefundOrderBean refundOrderBean;//售后详情
    private List<RefundProBean> refundProList;//退货物流进度
    private List<String> reasonList;//退款原因
    private RefundAmount refundAmount;//可退金额
    /**
     * Holds one URL only: setting it again replaces the earlier image.
     */
    private String upImgUrl;//上传的凭证图片

    public List<RefundOrderBean> getOrderBeanList() {
        return orderBeanList;
    }

    /**
     * Replaces the whole list rather than appending to it.
     */
    public void setOrderBeanList(List<RefundOrderBean> orderBeanList) {
        this.orderBeanList = orderBeanList;
    }

    public RefundOrderBean getRefundOrderBean() {
        return refundOrderBean;
    }

    public void setRefundOrderBean(RefundOrderBean refundOrderBean) {
        this.refundOrderBean = refundOrderBean;
    }

    public List<RefundProBean> getRefundProList() {
        return refundProList;
    }

    public void setRefundProList(List<RefundProBean> refundProList) {
        this.refundProList = refundProList;
    }

    public List<String> getReasonList() {
        return reasonList;
    }

    public void setReasonList(List<String> reasonList) {
        this.reasonList = reasonList;
    }

    public RefundAmount getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(RefundAmount refundAmount) {
        this.refundAmount = refundAmount;
    }

    public String getUpImgUrl() {
        return upImgUrl;
    }

    public void setUpImgUrl(String upImgUrl) {
        this.upImgUrl = upImgUrl;
    }
}
