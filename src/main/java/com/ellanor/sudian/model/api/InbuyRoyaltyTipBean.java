/*
 * Read-only title, content and explanation text for the commission description.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;

// 提成说明
public class InbuyRoyaltyTipBean implements Serializable {

    private String title;
    private String content;
    private String explain;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getExplain() {
        return explain;
    }
}
