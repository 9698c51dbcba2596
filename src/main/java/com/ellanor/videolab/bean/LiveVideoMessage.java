/*
 * One chat message of a live session: which session it belongs to, the sender's names, the text
 * and a random code, all read-only.
 */
package com.ellanor.videolab.bean;

import java.io.Serializable;

public class LiveVideoMessage implements Serializable {
    private String liveId;
    private String nickName;
    private String cellName;
    private String content;
    /**
     * ifLeader is an int, not a boolean, so its values are not limited to two.
     */
    private int ifLeader;
    private String randomCode;

    public String getLiveId() {
        return liveId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getCellName() {
        return cellName;
    }

    public String getContent() {
        return content;
    }

    public int getIfLeader() {
        return ifLeader;
    }

    public String getRandomCode() {
        return randomCode;
    }
}
