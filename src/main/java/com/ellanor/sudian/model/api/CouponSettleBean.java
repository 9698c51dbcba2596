package com.ellanor.sudian.model.api;

import java.io.Serializable;

public class CouponSettleBean implements Serializable {
}
