package com.ellanor.sudian.model.api;

import java.io.Serializable;

// 内购回复
public class InBuyReplyBean implements Serializable {
}
