/*
 * Holds the fields of a WeChat pay order for reading only: nothing here sets them, so every getter
 * returns null until whatever builds the object fills the fields.
 */
package com.ellanor.sudian.model.local;

/**
 * The WeChat pay order in a pay detail answer: what a WeChat PayReq needs.
 */
public class PayOrder {
    private String appid;
    private String partnerid;
    /**
     * prepay_id and nonce_str keep their underscores, and their getters follow the field names
     * exactly.
     */
    private String prepay_id;
    private String nonce_str;
    private String timestamp;
    private String packageDto;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackageDto() {
        return packageDto;
    }

    public String getSign() {
        return sign;
    }
}
