/*
 * One short video with author name, text, url and like state; only the like count and the liked
 * flag can change.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;

public class ShortVideo implements Serializable {
    private String nickName;
    private String content;
    private String videoUrl;
    /**
     * The count and ifSupport have separate setters that do not touch each other, so a like toggle
     * must change both, going from false with 9 likes to true with 10.
     */
    private int supportCount;
    private boolean ifSupport;

    public String getNickName() {
        return nickName;
    }

    public String getContent() {
        return content;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getSupportCount() {
        return supportCount;
    }

    public void setSupportCount(int supportCount) {
        this.supportCount = supportCount;
    }

    public boolean isIfSupport() {
        return ifSupport;
    }

    public void setIfSupport(boolean ifSupport) {
        this.ifSupport = ifSupport;
    }
}
