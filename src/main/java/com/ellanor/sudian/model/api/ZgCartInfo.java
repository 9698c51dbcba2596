package com.ellanor.sudian.model.api;

import java.io.Serializable;

// 专柜购物车统计
public class ZgCartInfo implements Serializable {
}
