/*
 * Holds one id and one word, both read-only strings.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;

public class SensitiveWords implements Serializable {
    private String id;
    private String word;

    public String getId() {
        return id;
    }

    public String getWord() {
        return word;
    }
}
