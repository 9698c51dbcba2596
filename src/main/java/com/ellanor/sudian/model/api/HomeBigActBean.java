package com.ellanor.sudian.model.api;

import java.io.Serializable;

public class HomeBigActBean implements Serializable {
}
