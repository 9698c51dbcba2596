package com.ellanor.sudian.model.api;

import java.io.Serializable;

public class Category implements Serializable {
}
