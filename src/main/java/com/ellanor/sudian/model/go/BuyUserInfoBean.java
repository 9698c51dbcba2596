/*
 * A list of UserAccount buyers with a max and a min time, all read-only. Unlike the api beans,
 * this class is not Serializable.
 */
package com.ellanor.sudian.model.go;

import com.ellanor.sudian.model.api.UserAccount;

import java.util.List;

public class BuyUserInfoBean {
    private List<UserAccount> dataList;
    /**
     * Nothing here enforces that minTime is at most maxTime, and both read 0 when unfilled.
     */
    private int maxTime;
    private int minTime;

    public List<UserAccount> getDataList() {
        return dataList;
    }

    public int getMaxTime() {
        return maxTime;
    }

    public int getMinTime() {
        return minTime;
    }
}
