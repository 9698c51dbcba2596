/*
 * Read-only description of a share: title, description, two image URLs, a link, a mini program id
 * and path, and a command string. Only linkUrl has a setter, so the link can be swapped before
 * sharing.
 */
package com.ellanor.videolab.bean;

import java.io.Serializable;

public class ShareBean implements Serializable {
    private int type; //3 小程序
    private String title;
    private String des;
    private String imgUrl;
    private String linkUrl;
    /**
     * shareImgUrl is kept apart from imgUrl, so the two may point to different images.
     */
    private String shareImgUrl;
    private String minAppId;
    private String minPath;
    private String command;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDes() {
        return des;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getShareImgUrl() {
        return shareImgUrl;
    }

    public String getMinAppId() {
        return minAppId;
    }

    public String getMinPath() {
        return minPath;
    }

    public String getCommand() {
        return command;
    }
}
