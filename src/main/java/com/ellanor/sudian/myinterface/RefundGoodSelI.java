package com.ellanor.sudian.myinterface;

import com.ellanor.sudian.model.api.OrderGoodBean;

// Reports the goods picked for a refund.
public interface RefundGoodSelI {
    void executeOk(OrderGoodBean orderGoodBean);
}
