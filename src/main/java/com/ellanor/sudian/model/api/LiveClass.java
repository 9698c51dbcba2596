/*
 * Read-only id and name of one live-stream category.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;

public class LiveClass implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
