/*
 * Pairs an id with a mobile number; only the mobile can be changed here, and the id has no setter.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;

public class PhoneLTBean implements Serializable {
    private String id;
    private String mobile;

    public String getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
