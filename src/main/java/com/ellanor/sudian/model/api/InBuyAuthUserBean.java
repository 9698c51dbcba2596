package com.ellanor.sudian.model.api;

import java.io.Serializable;

// 内购授权用户
public class InBuyAuthUserBean implements Serializable {
}
