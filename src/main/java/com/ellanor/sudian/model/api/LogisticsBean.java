/*
 * Read-only record of one logistics tracking entry: text, preformatted time, status text and an
 * image.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;

public class LogisticsBean implements Serializable {
    private String context;
    private String ftimeString;
    /**
     * Status arrives as ready text; no code maps it to a value.
     */
    private String statustxt;
    private String imgUrl;

    public String getContext() {
        return context;
    }

    public String getFtimeString() {
        return ftimeString;
    }

    public String getStatustxt() {
        return statustxt;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
