package com.ellanor.sudian.model.api;

import java.io.Serializable;

// 退款原因，交给 RadioDialog 的列表
public class RefundReasonBean implements Serializable {
}
