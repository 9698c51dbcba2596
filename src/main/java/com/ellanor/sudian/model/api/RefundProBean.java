/*
 * Keeps the time as preformatted text next to its content, so this class does no date parsing or
 * sorting.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;

// 售后进度的一条记录
public class RefundProBean implements Serializable {
    private String createTimeStr;
    private String progressContent;

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public String getProgressContent() {
        return progressContent;
    }
}
