/*
 * Holds a topic tag as a string id plus a tag name, both read-only through this class.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;

// 专题标签
public class ClassTagBean implements Serializable {

    private String id;
    private String tagName;

    public String getId() {
        return id;
    }

    public String getTagName() {
        return tagName;
    }
}
