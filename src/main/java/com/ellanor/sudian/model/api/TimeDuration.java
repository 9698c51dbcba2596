/*
 * Carries limits and hint texts for publishing material: a max and a short duration, an extension
 * string, whether goods can be added, two Sufruit strings, a title and content, all read-only.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;

// 发布素材的时长限制与提示
public class TimeDuration implements Serializable {
    /**
     * Both durations are ints with no unit set here, so they must be compared in the same unit,
     * and an unfilled bean reads 0 for each.
     */
    private int maxDuraton;
    private int shortDuraton;
    private String extension;
    /**
     * False by default, so a bean not filled in reads as goods not allowed.
     */
    private boolean ifAddGoods;
    private String shortVideoSufruit;
    private String imageTextSufruit;
    private String title;
    private String content;

    public int getMaxDuraton() {
        return maxDuraton;
    }

    public int getShortDuraton() {
        return shortDuraton;
    }

    public String getExtension() {
        return extension;
    }

    public boolean isIfAddGoods() {
        return ifAddGoods;
    }

    public String getShortVideoSufruit() {
        return shortVideoSufruit;
    }

    public String getImageTextSufruit() {
        return imageTextSufruit;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
