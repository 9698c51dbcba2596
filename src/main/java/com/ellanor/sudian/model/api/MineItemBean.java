/*
 * One entry on the personal page, with an icon resource id, title, link, a message shown on click,
 * a red-dot flag and a share flag. Every field has a getter and a setter, so entries can be built
 * and changed in client code.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;

// 我的页面的一个入口
public class MineItemBean implements Serializable {
    private int icon;
    private String title;
    /**
     * Link target held as text; nothing here checks its format.
     */
    private String linkUrl;
    private String clickToast;
    /**
     * Settable so a caller can clear the dot after the entry is opened.
     */
    private boolean hasDot;
    private boolean share;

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

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getClickToast() {
        return clickToast;
    }

    public void setClickToast(String clickToast) {
        this.clickToast = clickToast;
    }

    public boolean isHasDot() {
        return hasDot;
    }

    public void setHasDot(boolean hasDot) {
        this.hasDot = hasDot;
    }

    public boolean isShare() {
        return share;
    }

    public void setShare(boolean share) {
        this.share = share;
    }
}
