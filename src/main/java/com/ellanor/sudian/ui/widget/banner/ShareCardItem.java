/*
 * Holds the activity entries that ShareCardView turns into pages. The list may be null, which the
 * view treats as empty.
 */
package com.ellanor.sudian.ui.widget.banner;

import com.ellanor.sudian.model.api.ActivityBean;

import java.util.List;

// The pages a ShareCardView shows.
public class ShareCardItem {
    private List<ActivityBean> dataList;

    public List<ActivityBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<ActivityBean> dataList) {
        this.dataList = dataList;
    }
}
