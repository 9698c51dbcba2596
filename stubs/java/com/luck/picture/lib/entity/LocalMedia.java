// Stand-in for PictureSelector's picked media entry (the library fork is not served).
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private String path;
    /**
     * Unlike PictureSelector, which fills these after cropping or compressing, this stub has no
     * setters for them, so they stay null and false.
     */
    private String cutPath;
    private String compressPath;
    private boolean cut;
    private boolean compressed;
    private int pictureType;
    private long duration;
    private int width;
    private int height;

    public LocalMedia(String path, long duration, int pictureType) {
        this.path = path;
        this.duration = duration;
        this.pictureType = pictureType;
    }

    public String getPath() {
        return path;
    }

    public String getCutPath() {
        return cutPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public boolean isCut() {
        return cut;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public int getPictureType() {
        return pictureType;
    }

    public long getDuration() {
        return duration;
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
