/*
 * One image or video in shared material; both URLs can be set, but only the image URL can be read
 * back.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;

// 分享素材里的一张图或一段视频
public class NewsBean implements Serializable {
    private String imgUrl;
    private String videoUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * No getter exists for videoUrl, so this value cannot be read through the class.
     */
    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
