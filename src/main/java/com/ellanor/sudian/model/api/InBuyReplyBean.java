package com.ellanor.sudian.model.api;

import java.io.Serializable;

public class InBuyReplyBean implements Serializable {
}
