package com.ellanor.sudian.model.local;

import com.example.test.andlang.andlangutil.BaseLangViewModel;
import com.ellanor.sudian.model.api.RefundOrderBean;

import java.util.List;

/**
 * View model of the after-sale list screens.
 */
public class RefundModel extends BaseLangViewModel {
    private List<RefundOrderBean> orderBeanList;//售后订单列表

    public List<RefundOrderBean> getOrderBeanList() {
        return orderBeanList;
    }

    public void setOrderBeanList(List<RefundOrderBean> orderBeanList) {
        this.orderBeanList = orderBeanList;
    }
}
