package com.ellanor.sudian.model.api;

import java.io.Serializable;

public class CommandCheckBean implements Serializable {
}
