/*
 * Carries one string, the invite code, with a getter and no setter.
 */
package com.ellanor.videolab.bean;

import java.io.Serializable;

public class LiveAnchor implements Serializable {
    private String inviteCode;

    public String getInviteCode() {
        return inviteCode;
    }
}
