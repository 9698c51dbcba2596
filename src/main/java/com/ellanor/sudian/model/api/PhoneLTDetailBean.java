/*
 * Holds a mobile, a name, an id card number and three photo strings, all read-only with no
 * constructor, so every field is null until filled from outside.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;

public class PhoneLTDetailBean implements Serializable {
    private String mobile;
    private String name;
    private String idCard;
    /**
     * The three photo fields are separate, and nothing here checks that they are set together.
     */
    private String frontPhoto;
    private String backPhoto;
    private String idCardPhoto;

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getFrontPhoto() {
        return frontPhoto;
    }

    public String getBackPhoto() {
        return backPhoto;
    }

    public String getIdCardPhoto() {
        return idCardPhoto;
    }
}
