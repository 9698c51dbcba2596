/*
 * A nickname and photo url pair, both read-only; the field is the lower-case nickname, unlike
 * nickName in UserAccount.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;

public class WxInfoBean implements Serializable {
    private String nickname;
    private String photoUrl;

    public String getNickname() {
        return nickname;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }
}
