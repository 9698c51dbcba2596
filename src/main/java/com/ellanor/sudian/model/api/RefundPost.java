/*
 * Only getters exist, so the name and phone strings stay null unless filled from outside.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;

// 快递公司 / 联系人
public class RefundPost implements Serializable {
    private String name;
    private String phone;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
