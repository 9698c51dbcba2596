/*
 * cmid and data have setters for building a frame, while code can only be read.
 */
package com.ellanor.videolab.bean;

import java.io.Serializable;

// 长连接收发的一帧
public class LongConnectData implements Serializable {
    private int cmid;
    private int code;
    /**
     * The payload is a plain string that this class does not parse.
     */
    private String data;

    public int getCmid() {
        return cmid;
    }

    public void setCmid(int cmid) {
        this.cmid = cmid;
    }

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
