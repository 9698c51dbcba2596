package com.ellanor.sudian.model.api;

import java.io.Serializable;

// 专柜购物车
public class ZgCartList implements Serializable {
}
