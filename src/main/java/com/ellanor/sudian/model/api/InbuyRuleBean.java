package com.ellanor.sudian.model.api;

import java.io.Serializable;

public class InbuyRuleBean implements Serializable {
}
