package com.ellanor.sudian.model.local;

import com.ellanor.sudian.model.api.InBuySession;

// One row of the sub-session manage dialog's list.
public class SubSessionModel {
    private InBuySession session;

    public InBuySession getSession() {
        return session;
    }
}
