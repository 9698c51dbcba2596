/*
 * Two read-only flags, both false until filled from outside, since booleans default to false.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;

public class RedPointBean implements Serializable {
    private boolean ifReader;
    private boolean ifHaveSetRead;

    public boolean isIfReader() {
        return ifReader;
    }

    public boolean isIfHaveSetRead() {
        return ifHaveSetRead;
    }
}
