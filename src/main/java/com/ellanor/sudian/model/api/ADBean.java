/*
 * Holds one ad or popup entry: a name, an image URL and a link URL, readable only through getters.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;

// 广告/弹窗配置
public class ADBean implements Serializable {

    private String name;
    private String imgUrl;
    private String linkUrl;

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
