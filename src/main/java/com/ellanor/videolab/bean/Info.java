/*
 * Read-only holder of an int icon and two texts, title and des; nothing in this class sets them.
 */
package com.ellanor.videolab.bean;

import java.io.Serializable;

public class Info implements Serializable {
    private int icon;
    private String title;
    private String des;

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getDes() {
        return des;
    }
}
