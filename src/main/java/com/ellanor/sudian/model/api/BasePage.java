/*
 * Wraps one page of results of element type T, with the overall total and a flag telling whether
 * another page exists.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;
import java.util.List;

// 分页结果
public class BasePage<T> implements Serializable {

    private List<T> list;
    private int total;
    /**
     * Read through isHasNextPage and false when unset, so a missing flag reads as the last page.
     */
    private boolean hasNextPage;

    public List<T> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }
}
