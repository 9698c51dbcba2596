/*
 * One tab of the home tag bar, with id, label and a display-dimension integer; only the label can
 * be changed.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;

// 首页标签栏
public class HomeTagBean implements Serializable {

    private String id;
    private String tagName;
    private int showDimension;

    public String getId() {
        return id;
    }

    public String getTagName() {
        return tagName;
    }

    /**
     * Only setter here, so a tab can be relabelled while id and showDimension stay fixed.
     */
    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public int getShowDimension() {
        return showDimension;
    }
}
