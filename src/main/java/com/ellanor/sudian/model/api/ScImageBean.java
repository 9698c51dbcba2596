/*
 * One media item whose type picks which url fields apply: imgUrl for an image, videoUrl and
 * videoImgUrl for a video.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;

// 素材/晒单的一张图或一段视频
public class ScImageBean implements Serializable {
    /**
     * An int defaults to 0, so a new item counts as an image until setType is called.
     */
    private int type; //0 图片 1 视频
    private String imgUrl;
    private String videoUrl;
    /**
     * Unlike the other url fields, this one has no setter, so an item built locally carries no
     * video cover.
     */
    private String videoImgUrl;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoImgUrl() {
        return videoImgUrl;
    }
}
