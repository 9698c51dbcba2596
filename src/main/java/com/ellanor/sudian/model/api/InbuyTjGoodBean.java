package com.ellanor.sudian.model.api;

import java.io.Serializable;

// 内购推荐商品
public class InbuyTjGoodBean implements Serializable {
}
