/*
 * Loads the paged message list and single messages into NewsModel and notifies the screen by tag.
 * reqListAnnouncement keeps the next page number in pageIndex and the more-pages flag in haveMore
 * across calls. A fresh load resets both, and a load more sends the current pageIndex. Only a
 * successful answer fills the list and moves the page on. reqAnnouncementDetail stores one
 * NewsDetail and notifies with its own name.
 */
package com.ellanor.sudian.presenter.go;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.andlangutil.BaseLangPresenter;
import com.example.test.andlang.andlangutil.BaseLangViewModel;
import com.example.test.andlang.andlangutil.LangHttpInterface;
import com.google.gson.reflect.TypeToken;
import com.ellanor.sudian.model.api.BasePage;
import com.ellanor.sudian.model.api.NewsDetail;
import com.ellanor.sudian.model.local.NewsModel;
import com.ellanor.sudian.util.BBCHttpUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Presenter of the message list and message detail screens.
 */
public class GoNewsPresenter extends BaseLangPresenter<NewsModel> {
    /**
     * Next page to request: it starts at 1 and grows by one after each successful page.
     */
    private int pageIndex = 1;
    /**
     * Public so the screen can check it before asking for more. It is false while a load more is
     * waiting for its answer.
     */
    public boolean haveMore = true;

    public GoNewsPresenter(BaseLangActivity activity, Class<? extends BaseLangViewModel> modelClass) {
        super(activity, modelClass);
    }

    @Override
    public void initModel() {
    }

    //消息列表(分页)
    public void reqListAnnouncement(int type, boolean isLoadMore) {
        if (!isLoadMore) {
            pageIndex = 1;
            haveMore = true;
        } else {
            // Clearing the flag until the answer arrives keeps a second load more for the same
            // page from starting. Success sets it from the server's hasNextPage, while error and
            // fail set it back to true.
            haveMore = false;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("page", pageIndex);
        Type newsType = new TypeToken<BasePage<NewsDetail>>() {
        }.getType();
        BBCHttpUtil.postHttp(activity, "/core/queryListAnnouncement", map, newsType, new LangHttpInterface<BasePage<NewsDetail>>() {
            @Override
            public void success(BasePage<NewsDetail> page) {
                // The list is created on the first answer if the model has none yet.
                if (model.getNewsDetailList() == null) {
                    model.setNewsDetailList(new ArrayList<NewsDetail>());
                }
                // pageIndex is read when the answer arrives, not when the request was sent. Page 1
                // replaces the list and later pages append. For example, after a fresh load it is
                // 2, so the next load more asks for page 2 and appends it.
                if (pageIndex == 1) {
                    model.getNewsDetailList().clear();
                }
                if (page.getList() != null) {
                    model.getNewsDetailList().addAll(page.getList());
                }
                haveMore = page.isHasNextPage();
                pageIndex++;
                model.notifyData("reqListAnnouncement");
            }

            // An empty answer changes nothing and sends no notification.
            @Override
            public void empty() {
            }

            @Override
            public void error() {
                haveMore = true;
            }

            @Override
            public void fail() {
                haveMore = true;
            }
        });
    }

    //消息详情
    public void reqAnnouncementDetail(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        BBCHttpUtil.postHttp(activity, "/core/getAnnouncementDetail", map, NewsDetail.class, new LangHttpInterface<NewsDetail>() {
            @Override
            public void success(NewsDetail detail) {
                model.setNewsDetail(detail);
                model.notifyData("reqAnnouncementDetail");
            }

            @Override
            public void empty() {
            }

            @Override
            public void error() {
            }

            @Override
            public void fail() {
            }
        });
    }
}
