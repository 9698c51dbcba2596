package com.ellanor.sudian.model.api;

import java.io.Serializable;

public class InBuyAuthUserBean implements Serializable {
}
