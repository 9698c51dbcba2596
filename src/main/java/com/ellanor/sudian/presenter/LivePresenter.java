/*
 * Loads and updates data for the live-streaming screens through HTTP calls made with BBCHttpUtil.
 * Each success callback stores its result in the LiveModel and then calls model.notifyData with a
 * tag string, which lets observers tell which request finished. Nearly every tag is the method's
 * own name. For every LangHttpInterface callback, the empty, error and fail handlers are empty, so
 * those outcomes leave the model unchanged and send no notification. Paged list requests keep
 * their page number and has-more flag in presenter fields: four lists share one pair, and the
 * watching-user list has its own. Image upload first compresses the file on an executor thread,
 * then uploads it and stores the returned URL in the model.
 */
package com.ellanor.sudian.presenter;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.andlangutil.BaseLangFragment;
import com.example.test.andlang.andlangutil.BaseLangPresenter;
import com.example.test.andlang.andlangutil.BaseLangViewModel;
import com.example.test.andlang.andlangutil.LangHttpInterface;
import com.example.test.andlang.andlangutil.LangImageUpInterface;
import com.example.test.andlang.http.ExecutorServiceUtil;
import com.example.test.andlang.util.BitmapUtil;
import com.example.test.andlang.util.StorageUtils;
import com.google.gson.reflect.TypeToken;
import com.ellanor.sudian.model.api.ADBean;
import com.ellanor.sudian.model.api.BasePage;
import com.ellanor.sudian.model.api.LiveClass;
import com.ellanor.sudian.model.api.SensitiveWords;
import com.ellanor.sudian.model.api.UserAccount;
import com.ellanor.sudian.model.api.UserDetail;
import com.ellanor.sudian.model.local.LiveModel;
import com.ellanor.sudian.util.BBCHttpUtil;
import com.ellanor.sudian.util.Constants;
import com.ellanor.videolab.bean.GonggaoBean;
import com.ellanor.videolab.bean.GoodBean;
import com.ellanor.videolab.bean.LiveAnchor;
import com.ellanor.videolab.bean.LiveVideoBean;
import com.ellanor.videolab.bean.LiveVideoMessage;
import com.ellanor.videolab.bean.ShareBean;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The type argument LiveModel makes the inherited model field a LiveModel. Every success callback
 * below writes into that object. The activity field used for each HTTP call is also inherited.
 */
public class LivePresenter extends BaseLangPresenter<LiveModel> {
    /**
     * This page counter is shared by the other paged requests in this presenter: reqLiveVideoList,
     * reqMyLiveVideoList, reqJYList and reqManagerList all read it, and all reset
     * it to 1 on refresh. It only advances after a successful page. A load-more on one list
     * therefore continues from wherever the last successful request of any list left it.
     */
    private int pageIndex = 1;
    /**
     * Only reqLiveUserList reads or writes this counter, so paging the watching-user list never
     * moves the page of the other lists, and the other lists never move it.
     */
    private int userPageIndex = 1;//reqLiveUserList 的页码
    /**
     * Shared the same way as pageIndex by reqLiveVideoList, reqMyLiveVideoList, reqJYList and
     * reqManagerList. It therefore describes whichever of those four last set it. It is public so
     * the caller can read it directly.
     */
    public boolean haveMore = true;//是否还有更多的数据
    /**
     * Written only by reqLiveUserList. It is set false at the start of a load-more and restored
     * from the server page on success.
     */
    public boolean userHaveMore = true;//是否还有更多的数据


    /**
     * Activity-only form. The view-model class is handed to the base class unchanged.
     */
    public LivePresenter(BaseLangActivity activity, Class viewModelClazz){
        super(activity, viewModelClazz);
    }

    /**
     * Form used when the presenter serves a fragment. The fragment and its host activity both go
     * to the base class.
     */
    public LivePresenter(BaseLangFragment fragment, BaseLangActivity activity, Class<? extends BaseLangViewModel> viewModelClazz) {
        super(fragment, activity, viewModelClazz);
    }

    /**
     * Nothing is prepared here. The request methods create their model lists lazily where they
     * need them, for example reqMyLiveVideoList on its first success.
     */
    @Override
    public void initModel() {

    }


    /**
     * Fetches one page of live videos for a class and user and posts them to the findGoodsLiveList
     * endpoint. classId and userId go into the map as given, including null. Example: a refresh
     * sends page 1 and, on success, leaves pageIndex at 2; the next load-more then sends page 2.
     */
    public void reqLiveVideoList(String classId,String userId,final boolean loadMore) {
        // A refresh restarts at page 1 and assumes more data exists until the server reports
        // otherwise.
        if (!loadMore) {
            pageIndex = 1;
            haveMore = true;
        } else {
            // During a load-more, haveMore reads false until the success callback resets it from
            // the server page. If the request ends in empty, error or fail instead, haveMore stays
            // false.
            haveMore = false;
        }
        Map<String, Object> map = new HashMap<>();
        // The server reads this endpoint's page number under the key "page". reqMyLiveVideoList
        // uses "pageNum" instead.
        map.put("page", pageIndex);
        map.put("classId", classId);
        map.put("userId", userId);
        // An anonymous TypeToken subclass keeps the generic type BasePage<LiveVideoBean>, which a
        // plain class literal cannot express. The HTTP helper uses it to parse the response.
        Type type = new TypeToken<BasePage<LiveVideoBean>>() {
        }.getType();
        BBCHttpUtil.postHttp(activity, "/goods/live/findGoodsLiveList",
                map,
                type, new LangHttpInterface<BasePage<LiveVideoBean>>() {
                    @Override
                    public void success(BasePage<LiveVideoBean> basePage) {
                        // The model's list is replaced by this page alone. Whether to append it to
                        // earlier pages is signalled separately by the loadMore flag stored on the
                        // next line.
                        model.setLiveVideoList(basePage.getList());
                        model.setLoadMore(loadMore);
                        // The server's has-next flag decides whether a further load-more is
                        // worthwhile.
                        haveMore = basePage.isHasNextPage();
                        // The page number advances only here, so a failed request leaves it
                        // unchanged. Retrying the load-more then asks for the same page again.
                        pageIndex++;
                        model.notifyData("reqLiveVideoList");
                    }

                    // None of these three outcomes touches the model, pageIndex or haveMore.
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

    /**
     * 直播中的用户
     */
    public void reqLiveUserList(final boolean loadMore) {
        if (!loadMore) {
            userPageIndex = 1;
            userHaveMore = true;
        } else {
            // Same guard as in reqLiveVideoList, but on userHaveMore. The page number comes
            // from its own userPageIndex, not from the shared pageIndex.
            userHaveMore = false;
        }
        Map<String, Object> map = new HashMap<>();
        // The first request after a refresh sends 1. Each successful page then raises
        // userPageIndex by one.
        map.put("page", userPageIndex);
        Type type = new TypeToken<BasePage<UserDetail>>() {
        }.getType();
        BBCHttpUtil.getHttp(activity, "/goods/live/findWatchUserListPage",
                map,
                type, new LangHttpInterface<BasePage<UserDetail>>() {
                    @Override
                    public void success(BasePage<UserDetail> basePage) {
                        // As with the video list, the model receives only this page. The loadMore
                        // flag set next tells readers whether it continues the earlier pages.
                        model.setUserList(basePage.getList());
                        model.setLoadMore(loadMore);
                        // Both values are updated only on success. A failed load-more therefore
                        // leaves userHaveMore false and userPageIndex at the page that failed.
                        userHaveMore = basePage.isHasNextPage();
                        userPageIndex++;
                        model.notifyData("reqLiveUserList");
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
    /**
     * 直播页面分类
     */
    public void reqLiveClassList() {
        // Loads the full class list in one unpaged request, so no page state is involved.
        Type type = new TypeToken<List<LiveClass>>() {
        }.getType();
        // The null map sends the GET with no query parameters.
        BBCHttpUtil.getHttp(activity, "/goods/live/findLiveClassList",
                null,
                type, new LangHttpInterface<List<LiveClass>>() {
                    @Override
                    public void success(List<LiveClass> list) {
                        // The previous class list is replaced outright by the server's list.
                        model.setLiveClassList(list);
                        model.notifyData("reqLiveClassList");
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

    /**
     * Fetches a single ADBean. On success it replaces the model's ad and notifies with the tag
     * "reqLiveAdvertisMent".
     */
    public void reqLiveAdvertisMent() {
        Type type = new TypeToken<ADBean>() {
        }.getType();
        BBCHttpUtil.getHttp(activity, "/goods/live/queryOnlineAdvertisMent",
                null,
                type, new LangHttpInterface<ADBean>() {
                    @Override
                    public void success(ADBean bean) {
                        model.setAdBean(bean);
                        model.notifyData("reqLiveAdvertisMent");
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

    /**
     * Returns at once. Compression and upload run later on the shared executor, and the result
     * reaches the model only through uploadImage's success callback. file and type are final so
     * the anonymous Runnable can capture them.
     */
    public void executeUploadImage(final File file, final String type) {
        ExecutorServiceUtil.getInstence().execute(new Runnable() {

            @Override
            public void run() {
                // The upload endpoint is built from Constants.HOST here instead of being passed as
                // a relative path like the other requests.
                String newUrl = Constants.HOST + "/upload/uploadFile";
                uploadFileInThreadByOkHttp(newUrl, file, type);
            }
        });
    }

    /**
     * Runs on the executor thread, so the compression below happens off the caller's thread. The
     * compressed copy is written into the app's own cache directory, in the Constants.imageDir
     * folder, under the original file name. The path returned by compressImage is the one that
     * gets uploaded, not the original file.
     */
    private void uploadFileInThreadByOkHttp(String url, File file, String type) {
        String newPath = BitmapUtil.compressImage(
                file.getAbsolutePath(),
                new File(StorageUtils.getOwnCacheDirectory(activity.getApplicationContext(), Constants
                        .imageDir), file.getName()).getAbsolutePath(), 100);
        File newFile = new File(newPath);
        // The compressed file is uploaded with zip set to false, using the presenter's activity
        // field.
        uploadImage(activity, newFile, url, false, type);
    }

    /**
     * Public, so a caller can also upload a file that is already prepared and skip compression.
     * The activity parameter hides the field of the same name inside this method.
     */
    public void uploadImage(BaseLangActivity activity, File file, String url, boolean zip,
                            String type) {
        BBCHttpUtil.upImage(activity, file,
                url, zip, type, new LangImageUpInterface() {

                    @Override
                    public void success(String url) {
                        // This url is the server's answer for the uploaded file. Inside the
                        // callback it hides the method's url parameter, which holds the upload
                        // endpoint.
                        model.setUpImgUrl(url);
                        model.notifyData("uploadImage");
                    }
                });
    }

    /**
     * Loads the user's own live videos. Unlike reqLiveVideoList, it builds the full list inside
     * the model instead of handing over one page at a time.
     */
    public void reqMyLiveVideoList(final boolean isLoadMore) {
        if (!isLoadMore) {
            pageIndex = 1;
            haveMore = true;
        } else {
            haveMore = false;
        }
        Map<String, Object> map = new HashMap<>();
        // This endpoint takes its page number under "pageNum", not "page".
        map.put("pageNum", pageIndex);
        Type type = new TypeToken<BasePage<LiveVideoBean>>() {
        }.getType();
        BBCHttpUtil.postHttp(activity, "/goods/live/findLiveList",
                map,
                type, new LangHttpInterface<BasePage<LiveVideoBean>>() {
                    @Override
                    public void success(BasePage<LiveVideoBean> basePage) {
                        // The list is created on first use, so the clear and addAll calls below
                        // always have a list to work on.
                        if (model.getLiveVideoList() == null) {
                            model.setLiveVideoList(new ArrayList<LiveVideoBean>());
                        }
                        // The check runs before pageIndex++ below. A value of 1 therefore means
                        // this is the first page after a refresh. Example: a refresh sets 1,
                        // success clears and fills the list and raises pageIndex to 2; a load-more
                        // then sends 2, and its success appends without clearing.
                        if (pageIndex == 1) {
                            model.getLiveVideoList().clear();
                        }
                        // A page with no list still updates haveMore and pageIndex, but adds
                        // nothing.
                        if (basePage.getList() != null) {
                            model.getLiveVideoList().addAll(basePage.getList());
                        }

                        haveMore = basePage.isHasNextPage();
                        pageIndex++;
                        model.notifyData("reqMyLiveVideoList");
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

    /**
     * Fetches one live video by id and stores it as the model's current liveVideoBean.
     */
    public void reqLiveVideoDetial(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        Type type = new TypeToken<LiveVideoBean>() {
        }.getType();
        BBCHttpUtil.postHttp(activity, "/goods/live/getById",
                map,
                type, new LangHttpInterface<LiveVideoBean>() {
                    @Override
                    public void success(LiveVideoBean liveVideoBean) {
                        // The detail replaces whatever bean was stored before. reqFinishLiveVideo
                        // and startLiving write to the same slot.
                        model.setLiveVideoBean(liveVideoBean);
                        model.notifyData("reqLiveVideoDetial");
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

    /**
     * The caller builds the whole parameter map and it is posted as is. The String response is
     * ignored, and success only notifies.
     */
    public void updateLiveInfo(Map<String, Object> map) {
        BBCHttpUtil.postHttp(activity, "/goods/live/updateLive",
                map,
                String.class, new LangHttpInterface<String>() {
                    @Override
                    public void success(String s) {
                        model.notifyData("updateLiveInfo");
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

    /**
     * Posts only the live id to updateSure. A successful response leaves the model unchanged and
     * just notifies "submitLive".
     */
    public void submitLive(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        BBCHttpUtil.postHttp(activity, "/goods/live/updateSure",
                map,
                String.class, new LangHttpInterface<String>() {
                    @Override
                    public void success(String s) {
                        model.notifyData("submitLive");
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

    /**
     * Replaces the model's goods list with the goods of the given live id.
     */
    public void reqLiveGoodsList(String liveId) {
        Map<String, Object> map = new HashMap<>();
        map.put("liveId", liveId);
        Type type = new TypeToken<List<GoodBean>>() {
        }.getType();
        BBCHttpUtil.postHttp(activity, "/live/goods/findListByLiveId",
                map,
                type, new LangHttpInterface<List<GoodBean>>() {
                    @Override
                    public void success(List<GoodBean> list) {
                        model.setGoodsList(list);
                        model.notifyData("reqLiveGoodsList");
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

    /**
     * liveGoods is sent as a single string parameter, so its format is set entirely by the caller.
     * Success changes nothing in the model.
     */
    public void updateProductsTag(String liveGoods) {
        Map<String, Object> map = new HashMap<>();
        map.put("liveGoods", liveGoods);
        BBCHttpUtil.postHttp(activity, "/live/goods/updateList",
                map,
                String.class, new LangHttpInterface<String>() {
                    @Override
                    public void success(String s) {
                        model.notifyData("updateProductsTag");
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

    /**
     * Ends the live by id. The server returns the updated bean, which overwrites the model's
     * current liveVideoBean.
     */
    public void reqFinishLiveVideo(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        Type type = new TypeToken<LiveVideoBean>() {
        }.getType();
        BBCHttpUtil.postHttp(activity, "/goods/live/updateEnd",
                map,
                type, new LangHttpInterface<LiveVideoBean>() {
                    @Override
                    public void success(LiveVideoBean liveVideoBean) {
                        model.setLiveVideoBean(liveVideoBean);
                        // The distinct tag lets observers tell the end of a live from an ordinary
                        // detail load, even though both fill the same bean.
                        model.notifyData("reqFinishLiveVideo");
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

    /**
     * Fetches the sensitive words for one live and replaces the model's word list.
     */
    public void reqSensitiveWordsList(String liveId) {
        Map<String, Object> map = new HashMap<>();
        map.put("liveId", liveId);
        Type type = new TypeToken<List<SensitiveWords> >() {
        }.getType();
        BBCHttpUtil.postHttp(activity, "/goods/live/sensitiveWords/findSelfSensitiveWords",
                map,
                type, new LangHttpInterface<List<SensitiveWords> >() {
                    @Override
                    public void success(List<SensitiveWords>  list) {
                        model.setWordsList(list);
                        model.notifyData("reqSensitiveWordsList");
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

    /**
     * Success only notifies. The stored word list still lacks the new word until
     * reqSensitiveWordsList runs again.
     */
    public void addSensitiveWords(String liveId, String word) {
        Map<String, Object> map = new HashMap<>();
        map.put("liveId", liveId);
        map.put("word", word);
        BBCHttpUtil.postHttp(activity, "/goods/live/sensitiveWords/addSensitiveWords",
                map,
                String.class, new LangHttpInterface<String>() {
                    @Override
                    public void success(String s) {
                        model.notifyData("addSensitiveWords");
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

    /**
     * The id argument is sent under the key "sensitiveWordId". As with adding a word, the stored
     * list is not updated here.
     */
    public void delSensitiveWords(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("sensitiveWordId", id);
        BBCHttpUtil.postHttp(activity, "/goods/live/sensitiveWords/deleteSensitiveWords",
                map,
                String.class, new LangHttpInterface<String>() {
                    @Override
                    public void success(String s) {
                        model.notifyData("delSensitiveWords");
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

    /**
     * Posts an announcement's content for a live. The announcement list kept by reqYjList is not
     * refreshed by this call.
     */
    public void publishGonggao(String liveId, String content) {
        Map<String, Object> map = new HashMap<>();
        map.put("liveId", liveId);
        map.put("content", content);
        BBCHttpUtil.postHttp(activity, "/goods/live/announcement/releaseAnnouncement",
                map,
                String.class, new LangHttpInterface<String>() {
                    @Override
                    public void success(String s) {
                        model.notifyData("publishGonggao");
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

    /**
     * A manager is added by mobile number alone, with no live id. Success only notifies.
     */
    public void addManager(String mobile) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        BBCHttpUtil.postHttp(activity, "/goods/live/manage/addManageUser",
                map,
                String.class, new LangHttpInterface<String>() {
                    @Override
                    public void success(String s) {
                        model.notifyData("addManager");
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

    /**
     * The first argument is sent as "randomCode". Note the order (id, liveId): delJY takes the
     * same two values in the same order.
     */
    public void addJY(String id,String liveId) {
        Map<String, Object> map = new HashMap<>();
        map.put("liveId", liveId);
        map.put("randomCode", id);
        BBCHttpUtil.postHttp(activity, "/goods/live/banned/addBannedUser",
                map,
                String.class, new LangHttpInterface<String>() {
                    @Override
                    public void success(String s) {
                        model.notifyData("addJY");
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

    /**
     * Mirrors addJY, sending the same two keys to the cancel endpoint.
     */
    public void delJY(String code, String liveId) {
        Map<String, Object> map = new HashMap<>();
        map.put("liveId",liveId );
        map.put("randomCode", code);
        BBCHttpUtil.postHttp(activity, "/goods/live/banned/cancelBannedUser",
                map,
                String.class, new LangHttpInterface<String>() {
                    @Override
                    public void success(String s) {
                        model.notifyData("delJY");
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

    /**
     * Removes a manager by randomCode only, with no live id, matching addManager's lack of one.
     */
    public void delManager(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("randomCode", id);
        BBCHttpUtil.postHttp(activity, "/goods/live/manage/cancelManageUser",
                map,
                String.class, new LangHttpInterface<String>() {
                    @Override
                    public void success(String s) {
                        model.notifyData("delManager");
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

    /**
     * Pages the list of banned users for a live. It fills userList2, the same list reqManagerList
     * uses, so whichever of the two completes last decides what userList2 holds.
     */
    public void reqJYList(String liveId,final boolean isLoadMore) {
        if (!isLoadMore) {
            pageIndex = 1;
            haveMore = true;
        } else {
            haveMore = false;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageIndex);
        map.put("liveId", liveId);
        Type type = new TypeToken<BasePage<UserAccount>>() {
        }.getType();
        BBCHttpUtil.postHttp(activity, "/goods/live/banned/findBannedUserPageList",
                map,
                type, new LangHttpInterface<BasePage<UserAccount>>() {
                    @Override
                    public void success(BasePage<UserAccount> basePage) {
                        // The list is created on first use, as in reqMyLiveVideoList.
                        if (model.getUserList2() == null) {
                            model.setUserList2(new ArrayList<UserAccount>());
                        }
                        // Checked before the increment below, so only the first page after a
                        // refresh clears the previous contents.
                        if (pageIndex == 1) {
                            model.getUserList2().clear();
                        }
                        if (basePage.getList() != null) {
                            model.getUserList2().addAll(basePage.getList());
                        }

                        haveMore = basePage.isHasNextPage();
                        pageIndex++;
                        model.notifyData("reqJYList");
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

    /**
     * Same accumulation pattern as reqJYList, but with no live id. It also shares pageIndex and
     * haveMore with the other three paged lists.
     */
    public void reqManagerList(final boolean isLoadMore) {
        if (!isLoadMore) {
            pageIndex = 1;
            haveMore = true;
        } else {
            haveMore = false;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageIndex);
        Type type = new TypeToken<BasePage<UserAccount>>() {
        }.getType();
        BBCHttpUtil.postHttp(activity, "/goods/live/manage/findManageUserPageList",
                map,
                type, new LangHttpInterface<BasePage<UserAccount>>() {
                    @Override
                    public void success(BasePage<UserAccount> basePage) {
                        if (model.getUserList2() == null) {
                            model.setUserList2(new ArrayList<UserAccount>());
                        }
                        if (pageIndex == 1) {
                            model.getUserList2().clear();
                        }
                        if (basePage.getList() != null) {
                            model.getUserList2().addAll(basePage.getList());
                        }

                        haveMore = basePage.isHasNextPage();
                        pageIndex++;
                        model.notifyData("reqManagerList");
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
    /**
     * Starts the live and stores the returned bean. It notifies with "reqLiveVideoDetial", so
     * observers cannot tell this result from a detail load.
     */
    public void startLiving(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        Type type = new TypeToken<LiveVideoBean>() {
        }.getType();
        BBCHttpUtil.postHttp(activity, "/goods/live/updateStart",
                map,
                type, new LangHttpInterface<LiveVideoBean>() {
                    @Override
                    public void success(LiveVideoBean liveVideoBean) {
                        model.setLiveVideoBean(liveVideoBean);
                        model.notifyData("reqLiveVideoDetial");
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

    /**
     * Asks for share data for one item. dataId carries the id, and type is sent as the fixed
     * string "14".
     */
    public void reqShareInfo(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("dataId", id);
        map.put("type", "14");
        Type type = new TypeToken<ShareBean>() {
        }.getType();
        BBCHttpUtil.postHttp(activity, "/core/share/detail",
                map,
                type, new LangHttpInterface<ShareBean>() {
                    @Override
                    public void success(ShareBean shareBean) {
                        model.setShareBean(shareBean);
                        model.notifyData("reqShareInfo");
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

    /**
     * LiveAnchor is not generic, so a plain class literal is enough here, with no TypeToken.
     */
    public void reqInvitePInfo(String invitecode) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("inviteCode", invitecode);
        BBCHttpUtil.postHttp(activity,
                "/user/detail/findByInviteCode",
                map,
                LiveAnchor.class,
                new LangHttpInterface<LiveAnchor>() {
                    @Override
                    public void success(LiveAnchor liveAnchor) {
                        model.setLiveAnchor(liveAnchor);
                        model.notifyData("reqInvitePInfo");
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

    /**
     * Posts with no parameters and discards the response on every outcome. The model is never
     * touched and no notification is sent.
     */
    public void syncTime() {
        BBCHttpUtil.postHttp(activity,
                "/goods/live/correctionTime",
                null,
                String.class, new LangHttpInterface<String>() {
                    @Override
                    public void success(String result) {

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

    /**
     * Loads the announcement list for a live and stores it through setGgList under the tag
     * "reqYjList".
     */
    public void reqYjList(String liveId) {
        Map<String, Object> map = new HashMap<>();
        map.put("liveId", liveId);
        Type type = new TypeToken<List<GonggaoBean>>() {
        }.getType();
        BBCHttpUtil.postHttp(activity, "/goods/live/announcement/findLiveAnnouncementList",
                map,
                type, new LangHttpInterface<List<GonggaoBean>>() {
                    @Override
                    public void success(List<GonggaoBean> list) {
                        model.setGgList(list);
                        model.notifyData("reqYjList");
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

    public void reqHisLiveChats(String liveId) {
        Map<String, Object> map = new HashMap<>();
        map.put("liveId", liveId);
        // Integer division turns milliseconds into whole seconds and drops the remainder. For
        // example, 1700000000999 ms becomes 1700000000. The value is boxed as a Long in the map.
        map.put("nowTime", System.currentTimeMillis()/1000);
        Type type = new TypeToken<List<LiveVideoMessage>>() {
        }.getType();
        BBCHttpUtil.postHttp(activity, "/goods/live/findLiveChatList",
                map,
                type, new LangHttpInterface<List<LiveVideoMessage>>() {
                    @Override
                    public void success(List<LiveVideoMessage> result) {
                        // The returned messages replace any list stored earlier. Nothing is merged
                        // with messages already in the model.
                        model.setLiveVideoMessageList(result);
                        model.notifyData("reqHisLiveChats");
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
