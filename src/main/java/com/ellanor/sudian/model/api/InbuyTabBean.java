/*
 * Read-only title of one in-buy tab.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;

// 内购标签
public class InbuyTabBean implements Serializable {

    private String title;

    public String getTitle() {
        return title;
    }
}
