/*
 * Describes one bank by a string id, a display name and an icon string, all read-only here.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;

// 银行
public class BankBean implements Serializable {

    private String id;
    private String name;
    private String icon;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
