/*
 * One comment on a short video, with the author's nickname and text, both read-only.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;

public class ShortVideoComment implements Serializable {
    private String nickName;
    private String content;

    public String getNickName() {
        return nickName;
    }

    public String getContent() {
        return content;
    }
}
