/*
 * Menu item pairing an icon resource id with a title and a type code; all three fields have
 * getters and setters, so items are built in client code.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;

// 图标+标题的菜单项
public class Info implements Serializable {

    private int icon;  // drawable 资源 id
    private String title;
    /**
     * Integer type code with no meaning defined in this class.
     */
    private int type;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
