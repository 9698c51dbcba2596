package com.ellanor.sudian.model.api;

import java.io.Serializable;

// 内购分类
public class InbuyClassifyDBean implements Serializable {
}
