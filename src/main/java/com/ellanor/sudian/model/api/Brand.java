/*
 * Describes a brand, and also carries category entries. id, name and logo can be read and written,
 * while brandStory and saleNum can only be read.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;

// 品牌，也用来承载分类入口
public class Brand implements Serializable {

    private long id;
    private String brandName;
    private String brandLogo;
    private String brandStory;
    private int saleNum;
    /**
     * activityAdrUrl and targetType have setters but no getters, so code using this class can
     * write them but cannot read them back.
     */
    private String activityAdrUrl;
    private int targetType;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandLogo() {
        return brandLogo;
    }

    public void setBrandLogo(String brandLogo) {
        this.brandLogo = brandLogo;
    }

    public String getBrandStory() {
        return brandStory;
    }

    public int getSaleNum() {
        return saleNum;
    }

    public void setActivityAdrUrl(String activityAdrUrl) {
        this.activityAdrUrl = activityAdrUrl;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }
}
