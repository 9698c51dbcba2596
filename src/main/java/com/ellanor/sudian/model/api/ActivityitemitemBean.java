/*
 * Describes one cell of a topic group: its image, link, pixel size and the topic id it belongs to.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;

// 专题组里的一格
public class ActivityitemitemBean implements Serializable {

    /**
     * Has a setter but no getter, so nothing in this class reads the id back.
     */
    private long themeId;
    private String imgUrl;
    private String adrUrl;
    /**
     * width and height are plain ints that read 0 when unset, so any ratio built from them has to
     * handle a zero height.
     */
    private int width;
    private int height;

    public void setThemeId(long themeId) {
        this.themeId = themeId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getAdrUrl() {
        return adrUrl;
    }

    public void setAdrUrl(String adrUrl) {
        this.adrUrl = adrUrl;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
