/*
 * Holds one configuration value as a string, read-only here.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;

// 参数配置项
public class CardTypeBean implements Serializable {

    private String value;

    public String getValue() {
        return value;
    }
}
