/*
 * Pairs the previous and the replacement leader account in one Serializable object so both can be
 * passed together; it only stores and returns the two references.
 */
package com.ellanor.sudian.model.go;

import com.ellanor.sudian.model.api.UserAccount;

import java.io.Serializable;

/**
 * Serializing this object also serializes both UserAccount references, so that type must be
 * Serializable too or writing fails.
 */
public class ChooseLeaderDTOBean implements Serializable {
    private UserAccount oldLeader;
    private UserAccount newLeader;

    public UserAccount getOldLeader() {
        return oldLeader;
    }

    public void setOldLeader(UserAccount oldLeader) {
        this.oldLeader = oldLeader;
    }

    public UserAccount getNewLeader() {
        return newLeader;
    }

    public void setNewLeader(UserAccount newLeader) {
        this.newLeader = newLeader;
    }
}
