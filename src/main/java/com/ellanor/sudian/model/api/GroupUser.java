/*
 * Read-only record of one user who joined a group: avatar, nickname and a preformatted payment
 * time string.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;

// 参团用户
public class GroupUser implements Serializable {

    private String heardUrl;
    private String nickName;
    private String payTimeStr;

    public String getHeardUrl() {
        return heardUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPayTimeStr() {
        return payTimeStr;
    }
}
