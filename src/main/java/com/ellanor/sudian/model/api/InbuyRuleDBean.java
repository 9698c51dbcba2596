/*
 * One rule inside a group, with title and content and a mainTitle that can be set later.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;

// 一条内购规则
public class InbuyRuleDBean implements Serializable {

    private String mainTitle;
    private String title;
    private String content;

    public String getMainTitle() {
        return mainTitle;
    }

    /**
     * Only setter; lets a caller copy the group's mainTitle from InbuyRuleListBean onto each rule.
     */
    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
