/*
 * Holds the message list and one opened message. Both use NewsDetail, so list entries and the
 * detail share one shape.
 */
package com.ellanor.sudian.model.local;

import com.example.test.andlang.andlangutil.BaseLangViewModel;
import com.ellanor.sudian.model.api.NewsDetail;

import java.util.List;

/**
 * View model of the message list and message detail screens.
 */
public class NewsModel extends BaseLangViewModel {
    private List<NewsDetail> newsDetailList;//消息列表
    /**
     * This is separate from the list, so storing an opened message leaves the list unchanged.
     */
    private NewsDetail newsDetail;//消息详情

    public List<NewsDetail> getNewsDetailList() {
        return newsDetailList;
    }

    public void setNewsDetailList(List<NewsDetail> newsDetailList) {
        this.newsDetailList = newsDetailList;
    }

    public NewsDetail getNewsDetail() {
        return newsDetail;
    }

    public void setNewsDetail(NewsDetail newsDetail) {
        this.newsDetail = newsDetail;
    }
}
