/*
 * Wraps a single public key string, read-only and null until filled.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;

public class RsaBean implements Serializable {
    private String publicKey;

    public String getPublicKey() {
        return publicKey;
    }
}
