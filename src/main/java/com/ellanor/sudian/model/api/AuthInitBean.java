package com.ellanor.sudian.model.api;

import java.io.Serializable;

public class AuthInitBean implements Serializable {
}
