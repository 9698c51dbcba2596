/*
 * Holds one announcement text, readable only through its getter.
 */
package com.ellanor.videolab.bean;

import java.io.Serializable;

// 直播间公告
public class GonggaoBean implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }
}
