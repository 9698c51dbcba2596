/*
 * Top of a three-level rule tree: an explanation plus groups of InbuyRuleListBean, each holding
 * InbuyRuleDBean entries.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;
import java.util.List;

// 内购规则
public class InbuyRuleBean implements Serializable {

    private String explain;
    private List<InbuyRuleListBean> ruleList;

    public String getExplain() {
        return explain;
    }

    public List<InbuyRuleListBean> getRuleList() {
        return ruleList;
    }
}
