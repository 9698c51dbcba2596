// Stand-in for the Alipay SDK's PayTask (not served): no payment app is opened and nothing is
// paid; every payment answers "user cancelled" (resultStatus 6001).
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    private static String lastOrderInfo;

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean isShowPayLoading) {
        lastOrderInfo = orderInfo;
        return "resultStatus={6001};memo={用户取消};result={}";
    }

    /** The order string of the last payment asked for, for a run to inspect. */
    public static String getLastOrderInfo() {
        return lastOrderInfo;
    }
}
