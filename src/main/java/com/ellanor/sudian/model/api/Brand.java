package com.ellanor.sudian.model.api;

import java.io.Serializable;

public class Brand implements Serializable {
}
