package com.ellanor.sudian.model.api;

import java.io.Serializable;

// 内购会员授权信息
public class InbuyVipGrantInfo implements Serializable {
}
