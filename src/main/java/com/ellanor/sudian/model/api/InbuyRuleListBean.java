/*
 * One titled group of rules, the middle level between InbuyRuleBean and InbuyRuleDBean.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;
import java.util.List;

// 一组内购规则
public class InbuyRuleListBean implements Serializable {

    private String mainTitle;
    private List<InbuyRuleDBean> ruleList;

    public String getMainTitle() {
        return mainTitle;
    }

    public List<InbuyRuleDBean> getRuleList() {
        return ruleList;
    }
}
