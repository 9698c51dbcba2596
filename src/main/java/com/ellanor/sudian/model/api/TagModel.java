/*
 * One selectable tag with an id, name and checked flag; only the flag can change, so a tag list
 * can track picks in place.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;

public class TagModel implements Serializable {
    private int id;
    private String name;
    /**
     * False by default, so tags not filled in start unchecked.
     */
    private boolean ifChecked;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isIfChecked() {
        return ifChecked;
    }

    public void setIfChecked(boolean ifChecked) {
        this.ifChecked = ifChecked;
    }
}
