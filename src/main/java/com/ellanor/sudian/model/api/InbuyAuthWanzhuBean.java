package com.ellanor.sudian.model.api;

import java.io.Serializable;

// 内购授权信息
public class InbuyAuthWanzhuBean implements Serializable {
}
