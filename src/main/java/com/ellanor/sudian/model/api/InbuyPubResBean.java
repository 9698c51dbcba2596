package com.ellanor.sudian.model.api;

import java.io.Serializable;

// 内购发布结果
public class InbuyPubResBean implements Serializable {
}
