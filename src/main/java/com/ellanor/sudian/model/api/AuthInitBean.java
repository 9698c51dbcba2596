package com.ellanor.sudian.model.api;

import java.io.Serializable;

// 内购授权初始化信息
public class AuthInitBean implements Serializable {
}
