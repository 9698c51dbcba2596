/*
 * Holds a top banner's show flag, picture url and link url. ifShow defaults to false, so an
 * unfilled bean reads as not shown.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;

public class TopNotifyBean implements Serializable {
    private boolean ifShow;
    private String picUrl;
    private String linkUrl;

    public boolean isIfShow() {
        return ifShow;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
