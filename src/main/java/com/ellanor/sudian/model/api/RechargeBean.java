/*
 * Holds front and back images, a remark and a sku list, all read-only.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;
import java.util.List;

public class RechargeBean implements Serializable {
    private String frontImg;
    private String backImg;
    private String remark;
    /**
     * Nothing here sets up this list, so it stays null when no skus were filled in; check before
     * looping.
     */
    private List<GoodSku> skuList;

    public String getFrontImg() {
        return frontImg;
    }

    public String getBackImg() {
        return backImg;
    }

    public String getRemark() {
        return remark;
    }

    public List<GoodSku> getSkuList() {
        return skuList;
    }
}
