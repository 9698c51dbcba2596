package com.ellanor.sudian.model.api;

import java.io.Serializable;

public class InbuyRoyaltyTipBean implements Serializable {
}
