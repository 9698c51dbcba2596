/*
 * Carries one topic, banner or category entry, and also serves as a shown-order picture. Only
 * name, imgUrl and adrUrl can be changed through this class; every other field has just a getter.
 * All the text fields, bgColor included, are stored as plain strings.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;

// 专题/横幅/分类入口，也用作晒单图片
public class ActivityBean implements Serializable {

    /**
     * A primitive, so it reads 0 when the value was never set.
     */
    private long id;
    private String title;
    private String name;
    /**
     * Stays 0 when unset, which is not the video value 2.
     */
    private int type;  // 晒单图片：2 视频
    private String imgUrl;
    private String videoImgUrl;
    private String adrUrl;
    private String bgColor;
    private String topImgUrl;
    private String bannerImgUrl;
    private String categoryName;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getVideoImgUrl() {
        return videoImgUrl;
    }

    public String getAdrUrl() {
        return adrUrl;
    }

    public void setAdrUrl(String adrUrl) {
        this.adrUrl = adrUrl;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getTopImgUrl() {
        return topImgUrl;
    }

    public String getBannerImgUrl() {
        return bannerImgUrl;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
