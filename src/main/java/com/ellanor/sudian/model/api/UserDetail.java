/*
 * A short user card with an id, nickname, head image url and the url of the pendant in use, all
 * read-only strings that are null until filled.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;

public class UserDetail implements Serializable {
    private String userId;
    private String nickName;
    private String headUrl;
    /**
     * Kept apart from headUrl, so the two images can differ.
     */
    private String usedPendantUrl;

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getUsedPendantUrl() {
        return usedPendantUrl;
    }
}
