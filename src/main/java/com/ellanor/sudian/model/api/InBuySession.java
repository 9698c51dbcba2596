/*
 * Read-only id and title of one in-buy sub-venue.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;

// 内购分会场
public class InBuySession implements Serializable {

    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
