/*
 * Serves the home screen by requesting data over HTTP through BBCHttpUtil, copying each response
 * into the shared HomeModel and then calling notifyData with a key named after the request, so the
 * observer can tell which result has arrived. Three paged product queries (hot goods, search by
 * parameters, recommendations) share one pageIndex and haveMore pair, so a load-more call follows
 * whichever of them last reset to page one. A second part drives a rotating "recent buyer" banner:
 * showBuyerView fills in the first user and starts a one-second Timer, each tick sends
 * "showBuyerView", and setTime fades the banner in and out and steps through the user list.
 */
package com.ellanor.sudian.presenter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.andlangutil.BaseLangFragment;
import com.example.test.andlang.andlangutil.BaseLangPresenter;
import com.example.test.andlang.andlangutil.BaseLangViewModel;
import com.example.test.andlang.andlangutil.LangHttpInterface;
import com.example.test.andlang.util.MMKVUtil;
import com.example.test.andlang.util.PreferencesUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.google.gson.reflect.TypeToken;
import com.ellanor.sudian.SuDianApp;
import com.ellanor.sudian.model.api.ActivityGoods;
import com.ellanor.sudian.model.api.BasePage;
import com.ellanor.sudian.model.api.GoodBannerImgBean;
import com.ellanor.sudian.model.api.GoodBean;
import com.ellanor.sudian.model.api.GoodSku;
import com.ellanor.sudian.model.api.HomeBean;
import com.ellanor.sudian.model.api.PayResultReturnCashDetial;
import com.ellanor.sudian.model.api.Product;
import com.ellanor.sudian.model.api.ShareBean;
import com.ellanor.sudian.model.api.UserAccount;
import com.ellanor.sudian.model.go.BuyUserInfoBean;
import com.ellanor.sudian.model.local.HomeModel;
import com.ellanor.sudian.model.local.TodaySaleModel;
import com.ellanor.sudian.model.local.TradeSkuVO;
import com.ellanor.sudian.ui.widget.CircleImageView;
import com.ellanor.sudian.util.BBCHttpUtil;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.JsonParseUtil;
import com.ellanor.sudian.util.UMShareUtil;
import com.ellanor.videolab.util.ThreadUtil;

import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Responses are written into the inherited model field, and most success callbacks end with
 * model.notifyData so the bound view can refresh. The fail and empty callbacks are empty
 * throughout, so those outcomes send no notice.
 */
public class HomePresenter extends BaseLangPresenter<HomeModel> {

    /**
     * Users shown by the buyer banner, replaced on each showBuyerView call and read by setTime and
     * by the fade-out listener.
     */
    private List<UserAccount> userList;
    /**
     * Number of ticks the banner stays hidden before it is shown again. It starts at 0, so the
     * first hidden check after construction shows the banner at once.
     */
    private int nowDelay;
    /**
     * Tick count at the last show or hide. setTime compares timeSecond against it to measure how
     * long the current state has lasted.
     */
    private long nowOptionSecond;
    /**
     * Tick counter that setTime raises by one on each call. showBuyerView never resets it, so it
     * keeps growing across banner restarts.
     */
    private long timeSecond;
    /**
     * Bounds for getNextDealy, which returns a value from minDelay to maxDelay. maxDelay must be
     * above 0 for Random.nextInt, and maxDelay - minDelay + 1 must not be 0.
     */
    private int maxDelay = 2;
    private int minDelay = 2;
    /**
     * Count of users shown so far. It is only read modulo the list size, so it may grow past the
     * end of the list.
     */
    private int showPostion;

    public HomePresenter(BaseLangActivity activity, Class<? extends BaseLangViewModel> aClass) {
        super(activity, aClass);
    }

    public HomePresenter(BaseLangFragment fragment, BaseLangActivity act, Class<? extends BaseLangViewModel> aClass) {
        super(fragment, act, aClass);
    }

    /**
     * Non-null only while the buyer ticker runs. startTimer checks it to avoid scheduling a second
     * timer.
     */
    private Timer mTimer;

    /**
     * Next page to ask for. It is shared by reqHotGoods, reqSolrByParam and
     * queryIndexRecommendByPage, and each success raises it by one.
     */
    private int pageIndex = 1;
    /**
     * Read by callers to decide whether to request more. It is set false while a load-more request
     * is in flight and restored only from hasNextPage in a success callback.
     */
    public boolean haveMore = true;

    @Override
    public void initModel() {

    }

    //加载首页数据
    public void reqHomeData() {
        Map<String, Object> map = new HashMap<>();
        // Sends an empty parameter map. On success, five home sections are copied one by one and
        // the whole response is also kept as JSON.
        BBCHttpUtil.getHttp(activity, "/core/appIndex", map, HomeModel.class, new LangHttpInterface<HomeModel>() {
            @Override
            public void success(HomeModel reultModel) {
                model.setBannerTheme(reultModel.getBannerTheme());
                model.setCategoryTheme(reultModel.getCategoryTheme());
                model.setHotSearch(reultModel.getHotSearch());
                model.setNavigation(reultModel.getNavigation());
                model.setNavigationBelowTheme(reultModel.getNavigationBelowTheme());
                // Serializes the full response with gson3 so homeData holds everything the server
                // sent, including fields not copied above.
                model.setHomeData(JsonParseUtil.gson3.toJson(reultModel));
                model.notifyData("reqHomeData");
            }

            @Override
            public void fail() {}

            @Override
            public void empty() {}

            @Override
            public void error() {}
        });
    }

    /**
     * Copies the leader, background, tag and message fields as well as the sections that
     * reqHomeData copies. It notifies under its own key, so observers can handle the two home
     * loads separately.
     */
    public void reqNewHomeData() {
        Map<String, Object> map = new HashMap<>();
        BBCHttpUtil.getHttp(activity, "/core/appV107Index", map, HomeBean.class, new LangHttpInterface<HomeBean>() {
            @Override
            public void success(HomeBean result) {
                model.setGoodsTag(result.getGoodsTag());
                model.setIfHaveLeader(result.isIfHaveLeader());
                model.setLeaderAddress(result.getLeaderAddress());
                model.setLeaderName(result.getLeaderName());
                model.setLeaderHeadUrl(result.getLeaderHeadUrl());
                model.setFourSizeColor(result.getFourSizeColor());
                model.setOneBgImgUrl(result.getOneBgImgUrl());
                model.setTwoBgImgUrl(result.getTwoBgImgUrl());
                model.setThreeBgColor(result.getThreeBgColor());

                model.setBannerTheme(result.getBannerTheme());
                model.setCategoryTheme(result.getCategoryTheme());
                model.setHotSearch(result.getHotSearch());
                model.setNavigation(result.getNavigation());
                model.setNavigationBelowThemeNew(result.getNavigationBelowTheme());
                model.setNavigationBelowTwoTheme(result.getNavigationBelowTwoTheme());
                // Copies navigationBelowTheme into the response's New field before serializing, so
                // the JSON stored in homeData carries that list under the New name too.
                result.setNavigationBelowThemeNew(result.getNavigationBelowTheme());
                model.setHomeData(JsonParseUtil.gson3.toJson(result));
                // ##待交易确认返现总金额
                model.setReadyTradeReturnCashAmount(result.getReadyTradeReturnCashAmount());
                // ##消息未读数标记
                model.setNotReadCount(result.getNotReadCount());
                // ##本地直播商品会场url
                model.setLocalLiveAction(result.getLocalLiveAction());

                model.setIfShowNewUserModule(result.isIfShowNewUserModule());
                model.setNewUserTitle(result.getNewUserTitle());

                model.setDrawNewCoupon(result.isDrawNewCoupon());

                model.notifyData("reqNewHomeData");
            }

            @Override
            public void fail() {}

            @Override
            public void empty() {}

            @Override
            public void error() {}
        });
    }

    //获取专场配置的活动数据集合
    public void reqForIndex(boolean showHotSearch) {
        Map<String, Object> map = new HashMap<>();
        // The boolean is sent as "ifIndex" exactly as passed in.
        map.put("ifIndex", showHotSearch);
        BBCHttpUtil.getHttp(activity, "/goods/activity/queryForIndex", map, TodaySaleModel.class, new LangHttpInterface<TodaySaleModel>() {
            @Override
            public void success(TodaySaleModel reultModel) {
                model.setActivityList(reultModel.getActivityList());
                model.setNowActivityGoods(reultModel.getNowActivityGoods());
                model.setActivityBanner(reultModel.getActivityBanner());
                SuDianApp.getInstance().getSpUtil();
                int ifBillVip = reultModel.getIfBillVip();
                // Keeps the server's ifBillVip flag in shared preferences under "ifBillVip", so it
                // outlasts this model.
                PreferencesUtil.putInt(activity, "ifBillVip", ifBillVip);
                model.notifyData("reqForIndex");
            }

            @Override
            public void fail() {}

            @Override
            public void empty() {}

            @Override
            public void error() {
                // Only the error path gets a distinct key here, so the view can leave a loading
                // state. fail and empty send nothing.
                model.notifyData("reqForIndexError");
            }
        });
    }

    //查询专场商品
    public void reqActivityGoods(String activityId, boolean ifBegin) {
        Map<String, Object> map = new HashMap<>();
        map.put("activityId", activityId);
        map.put("ifIndex", ifBegin);
        BBCHttpUtil.getHttp(activity, "/goods/activity/queryActivityGoods", map, TodaySaleModel.class, new LangHttpInterface<TodaySaleModel>() {
            @Override
            public void success(TodaySaleModel reultModel) {
                // Both fields are set to fresh empty objects and then overwritten by the response
                // values before the notice goes out.
                model.setNowActivityGoods(new ActivityGoods());
                model.setActivityBanner(new GoodBannerImgBean());
                model.setNowActivityGoods(reultModel.getNowActivityGoods());
                model.setActivityBanner(reultModel.getActivityBanner());
                model.notifyData("reqActivityGoods");
            }

            @Override
            public void error() {
                model.notifyData("reqActivityGoodsError");
            }

            @Override
            public void fail() {}

            @Override
            public void empty() {}
        });
    }

    //设置活动商品关注
    public void reqActivityGoodsFocus(String activityId, String activityGoodsId) {
        Map<String, Object> map = new HashMap<>();
        map.put("activityId", activityId);
        map.put("activityGoodsId", activityGoodsId);
        BBCHttpUtil.postHttp(activity, "/goods/activity/setActivityGoodsFocus", map, TodaySaleModel.class, new LangHttpInterface<TodaySaleModel>() {
            @Override
            public void success(TodaySaleModel reultModel) {
                model.notifyData("reqActivityGoodsFocus");
            }

            @Override
            public void fail() {}

            @Override
            public void empty() {}

            @Override
            public void error() {}
        });
    }

    //设置分享
    public void reqShareInfo(String id, String shareType) {
        // Share parameters are stored before the request goes out, so they are set even if the
        // detail request fails.
        UMShareUtil.setShareParams(id, shareType);
        Map<String, Object> map = new HashMap<>();
        map.put("dataId", id);
        map.put("type", shareType);
        BBCHttpUtil.getHttp(activity, "/core/share/detail", map, ShareBean.class, new LangHttpInterface<ShareBean>() {
            @Override
            public void success(ShareBean reultModel) {
                model.setShareBean(reultModel);
                // The notice key depends on shareType: "4" gives reqShareGoodInfo, "11" gives
                // reqShareReturnInfo, and any other value, including null, gives reqShareInfo.
                if ("4".equals(shareType)) {
                    model.notifyData("reqShareGoodInfo");
                } else if ("11".equals(shareType)) {
                    model.notifyData("reqShareReturnInfo");
                } else {
                    model.notifyData("reqShareInfo");
                }
            }

            @Override
            public void fail() {}

            @Override
            public void empty() {}

            @Override
            public void error() {
                model.notifyData("error");
            }
        });
    }

    //加载推荐商品
    public void reqHotGoods(boolean loadMore) {
        // A fresh load resets paging to page 1. A load-more call keeps the current pageIndex and
        // clears haveMore, so a second load-more cannot start before this one returns.
        if (!loadMore) {
            pageIndex = 1;
            haveMore = true;
        } else {
            haveMore = false;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("page", pageIndex);
        // The page number is captured now because pageIndex may have changed by the time the
        // callback runs.
        final int thePageIndex = pageIndex;
        Type type = new TypeToken<BasePage<GoodBean>>() {}.getType();
        BBCHttpUtil.getHttp(activity, "/core/queryIndexHotRecommendGoods", map, type, new LangHttpInterface<BasePage<GoodBean>>() {
            @Override
            public void success(BasePage<GoodBean> reultModel) {
                if (model.getGoodBeanList() == null) {
                    model.setGoodBeanList(new ArrayList<>());
                }
                // A response for page 1 replaces the list instead of extending it. For example, a
                // refresh after three loaded pages clears them and leaves pageIndex at 2 once the
                // success completes.
                if (thePageIndex == 1) {
                    model.getGoodBeanList().clear();
                    pageIndex = 1;
                }
                if (reultModel.getList() != null) {
                    model.getGoodBeanList().addAll(reultModel.getList());//局部刷新
                    // The newly received page is also kept on its own, so the view can insert just
                    // those rows.
                    model.setAddHotGoodList(reultModel.getList());
                }
                // The server's hasNextPage decides whether further load-more calls are allowed,
                // and pageIndex then moves on to the next page.
                haveMore = reultModel.isHasNextPage();
                pageIndex += 1;
                model.notifyData("reqHotGoods");
            }

            @Override
            public void fail() {}

            @Override
            public void empty() {}

            @Override
            public void error() {
                model.notifyData("error");
            }
        });
    }



    //插入点击流水信息
    public void reqInsertGoodsBillLogRateFlow(String dataId, String type0marqueesgoods1hotgoods, String frontPageCode, int frontPagePosition, int type1click2carts) {
        // The block code, page code and position are sent as given. The last argument fills the
        // "type" field of the flow record.
        Map<String, Object> map = new HashMap<>();
        map.put("dataId", dataId);
        map.put("frontPageBlockCode", type0marqueesgoods1hotgoods);
        map.put("frontPageCode", frontPageCode);
        map.put("frontPagePosition", frontPagePosition);
        map.put("type", type1click2carts);
        // The success result is ignored. Only error sends a notice, and it uses the shared "error"
        // key.
        BBCHttpUtil.postHttp(activity, "/goods/insertGoodsBillLogRateFlow", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String reultModel) {
            }

            @Override
            public void fail() {}

            @Override
            public void empty() {}

            @Override
            public void error() {
                model.notifyData("error");
            }
        });
    }

    /**
     * Sends no parameters. The result list is stored as returned, which may be null.
     */
    public void queryOnGoingReturnCashListByUserId() {
        Type type = new TypeToken<List<PayResultReturnCashDetial>>(){}.getType();
        BBCHttpUtil.postHttp(activity, "/trade/returncash/queryOnGoingReturnCashListByUserId", null, type, new LangHttpInterface<List<PayResultReturnCashDetial>>() {
            @Override
            public void success(List<PayResultReturnCashDetial> reultModel) {
                model.setPayResultReturnCashDetialList(reultModel);
                model.notifyData("queryOnGoingReturnCashListByUserId");
            }

            @Override
            public void fail() {}

            @Override
            public void empty() {}

            @Override
            public void error() {}
        });
    }


    public void syncTime() {
        // Uses postHttpContext instead of postHttp, and the response is not used.
        BBCHttpUtil.postHttpContext(activity, "/goods/live/correctionTime", null, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String reultModel) {
            }

            @Override
            public void fail() {}

            @Override
            public void empty() {}

            @Override
            public void error() {}
        });
    }

    /**
     * 查询返现详情
     */
    public void findUserLeaderDetailById() {
        // Stores the single returned detail object and notifies. fail, empty and error leave the
        // model unchanged.
        BBCHttpUtil.postHttp(activity, "/user/detail/findUserLeaderDetailById", null, PayResultReturnCashDetial.class, new LangHttpInterface<PayResultReturnCashDetial>() {
            @Override
            public void success(PayResultReturnCashDetial reultModel) {
                model.setCashDetial(reultModel);
                model.notifyData("findUserLeaderDetailById");
            }

            @Override
            public void fail() {}

            @Override
            public void empty() {}

            @Override
            public void error() {}
        });
    }

    //按条件查询商品列表
    public void reqSolrByParam(Map<String, Object> map, String sort, String order, boolean loadMore) {
        // Paging works as in reqHotGoods and uses the same pageIndex. The caller's map is changed
        // in place: sort, order, coordinates and page are added, and name is replaced by its
        // encoded form.
        if (!loadMore) {
            pageIndex = 1;
            haveMore = true;
        } else {
            haveMore = false;
        }

        // sort and order are added only when non-empty, so the server applies its defaults
        // otherwise.
        if (!BBCUtil.isEmpty(sort)) {
            map.put("sort", sort);
        }

        if (!BBCUtil.isEmpty(order)) {
            map.put("order", order);
        }
        try {
            // name is URL-encoded as UTF-8, so "a b" becomes "a+b". A non-String value throws
            // ClassCastException, which the empty catch absorbs, and the value is then sent as is.
            String name = (String) map.get("name");
            if (!BBCUtil.isEmpty(name)) {
                map.put("name", URLEncoder.encode(name, "utf-8"));
            }
        } catch (Exception e) {
        }

        // Latitude and longitude come from the MMKV keys LOC_latitude and LOC_longitude, and each
        // is sent only when it is not empty.
        if (!BBCUtil.isEmpty(MMKVUtil.getString("LOC_latitude")))
            map.put("latitude", MMKVUtil.getString("LOC_latitude"));
        if (!BBCUtil.isEmpty(MMKVUtil.getString("LOC_longitude")))
            map.put("longitude", MMKVUtil.getString("LOC_longitude"));

        // Set last, so any "page" entry from the caller is overwritten by pageIndex.
        map.put("page", pageIndex);
        final int thePageIndex = pageIndex;
        Type type = new TypeToken<BasePage<GoodBean>>() {}.getType();
        BBCHttpUtil.getHttp(activity, "/goods/querySolrByParam", map, type, new LangHttpInterface<BasePage<GoodBean>>() {
            @Override
            public void success(BasePage<GoodBean> reultModel) {
                if (model.getGoodBeanList() == null) {
                    model.setGoodBeanList(new ArrayList<>());
                }
                if (thePageIndex == 1) {
                    model.getGoodBeanList().clear();
                    pageIndex = 1;
                }
                if (reultModel.getList() != null) {
                    model.getGoodBeanList().addAll(reultModel.getList());//局部刷新
                }
                haveMore = reultModel.isHasNextPage();
                pageIndex += 1;
                model.notifyData("reqSolrByParam");
            }

            @Override
            public void fail() {}

            @Override
            public void empty() {}

            @Override
            public void error() {
                model.notifyData("error");
            }
        });
    }

    /**
     * position, btnFlag and ifSingleSku are held until success and stored with the product, so the
     * view knows which row and which button led to the query.
     */
    public void getProductInfo(String productId, long withinBuyId, int btnFlag, boolean ifSingleSku, int postion) {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", productId);
        // withinbuyId is added only when BBCUtil.isBigVer121 holds and the id is positive. A value
        // of 0 or less leaves it out.
        if (BBCUtil.isBigVer121(activity) && withinBuyId > 0) {
            map.put("withinbuyId", withinBuyId);
        }
        Type type = new TypeToken<Product>() {}.getType();
        BBCHttpUtil.getHttp(activity, "/goods/queryDetail", map, type, new LangHttpInterface<Product>() {
            @Override
            public void success(Product reultModel) {
                model.setPostion(postion);
                model.setProduct(reultModel);
                model.setBtnFlag(btnFlag);
                model.setIfSingleSku(ifSingleSku);
                model.notifyData("getProductInfo");
            }

            @Override
            public void fail() {
                Log.i("sudian", "");
            }

            @Override
            public void empty() {
                Log.i("sudian", "");
            }

            @Override
            public void error() {
                Log.i("sudian", "");
            }
        });
    }

    /**
     * Adds one SKU. The item fields go into a single-element list that is sent as a JSON string.
     */
    public void addToCart(GoodSku goodSku, int productNum, boolean ifNewUserBuy, String videoId) {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> childMap = new HashMap<>();
        childMap.put("skuId", goodSku.getSkuId());
        childMap.put("num", productNum);
        childMap.put("videoId", videoId);
        childMap.put("ifNewUserGoodsAdd", ifNewUserBuy);
        if (BBCUtil.isBigVer121(activity) && goodSku.getWithinBuyId() > 0) {
            childMap.put("withinBuyId", goodSku.getWithinBuyId());
        }
        List<Map<String, Object>> childs = new ArrayList<>();
        childs.add(childMap);
        // The list is serialized with fastjson, while reqCheckStock uses gson3 for the same field
        // name.
        map.put("tradeSkuVO", JSON.toJSONString(childs));
        BBCHttpUtil.postHttp(activity, "/shop/car/addShopCar", map, String.class, new LangHttpInterface() {
            @Override
            public void success(Object reultModel) {
                // Stores the quantity that was requested. The response body is not read.
                model.setAddOrSubNum(productNum);
                model.notifyData("addToCart");
            }

            @Override
            public void fail() {}

            @Override
            public void empty() {}

            @Override
            public void error() {}
        });
    }

    /**
     * Converts the SKUs into TradeSkuVO objects, sends them as JSON, and merges in any extra
     * parameters from the map.
     */
    public void reqCheckStock(ArrayList<GoodSku> goodSkuList, Map<String, Object> map, String videoId) {
        List<TradeSkuVO> skuList = getTradeSkuVOList(goodSkuList, videoId);
        String vos = "";
        // An empty or null SKU list sends an empty string instead of "[]".
        if (skuList != null && skuList.size() > 0) {
            vos = JsonParseUtil.gson3.toJson(skuList);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("tradeSkuVO", vos);
        // Extra entries are merged after tradeSkuVO, so a "tradeSkuVO" key in the map would
        // replace the generated one.
        if (map != null) {
            params.putAll(map);
        }
        BBCHttpUtil.postHttp(activity, "/trade/preinfo/checkStock", params, String.class, new LangHttpInterface() {
            @Override
            public void success(Object result) {
                model.setGoodSkuList(goodSkuList);
                // A non-null map selects the group notice key, and null selects the plain one. The
                // two-argument overload always passes null.
                if (map != null) {
                    model.notifyData("reqGroupCheckStock");
                } else {
                    model.notifyData("reqCheckStock");
                }
            }

            @Override
            public void fail() {}

            @Override
            public void empty() {}

            @Override
            public void error() {}
        });
    }

    public void getUserAccountInfo() {
        HashMap<String, Object> map = new HashMap<>();
        BBCHttpUtil.getHttp(activity, "/user/detail/findUserDetailById", map, UserAccount.class, new LangHttpInterface<UserAccount>() {
            // The parameter named model hides the presenter's model field, so this callback
            // updates only MMKV and sends no notice.
            @Override
            public void success(UserAccount model) {
                if (model != null) {
                    // Stores the user type in MMKV under "userType". A null response leaves the
                    // old value in place.
                    MMKVUtil.putInt("userType", model.getUserType());
                }
            }

            @Override
            public void fail() {}

            @Override
            public void empty() {}

            @Override
            public void error() {}
        });
    }

    public void reqShopUserInfo() {
        HashMap<String, Object> map = new HashMap<>();
        BBCHttpUtil.getHttp(activity, "/core/getShopUserInfo", map, BuyUserInfoBean.class, new LangHttpInterface<BuyUserInfoBean>() {
            @Override
            public void success(BuyUserInfoBean result) {
                // Also called from hiddenView once the banner has shown every user in the current
                // list.
                model.setBuyUserInfoBean(result);
                model.notifyData("reqShopUserInfo");
            }

            @Override
            public void fail() {}

            @Override
            public void empty() {}

            @Override
            public void error() {}
        });
    }

    //设置提醒
    public void setNotifyForGoodsLine(String goodsId, int postion) {
        // The row position is held until success and stored with the notice, so the view can
        // update that row.
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        BBCHttpUtil.postHttp(activity, "/goods/notify/setNotifyForGoodsLine", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String result) {
                model.setPostion(postion);
                model.notifyData("setNotifyForGoodsLine");
            }

            @Override
            public void fail() {}

            @Override
            public void empty() {}

            @Override
            public void error() {}
        });
    }

    /**
     * Same as the three-argument form with no extra parameters, so its success notice is
     * "reqCheckStock".
     */
    public void reqCheckStock(ArrayList<GoodSku> goodSkuList, String videoId) {
        reqCheckStock(goodSkuList, null, videoId);
    }

    /**
     * Never returns null: a null input gives an empty list. The SKU id becomes a string, and every
     * entry gets the same videoId.
     */
    public List<TradeSkuVO> getTradeSkuVOList(List<GoodSku> goodSkuList, String videoId) {
        List<TradeSkuVO> skuList = new ArrayList<>();
        if (goodSkuList != null) {
            for (GoodSku skuVo : goodSkuList) {
                TradeSkuVO sku = new TradeSkuVO();
                sku.setSkuId(skuVo.getSkuId() + "");
                sku.setVideoId(videoId);
                sku.setNum(skuVo.getNum());
                // cartId is set only when positive, so items not from the cart go out without one.
                if (skuVo.getCartId() > 0) {
                    sku.setCartId("" + skuVo.getCartId());
                }
                skuList.add(sku);
            }
        }
        return skuList;
    }

    /**
     * Stores the users and delay bounds, resets the position to 0 and prepares the first user's
     * text while the banner is hidden. The timer then reveals it on a later setTime call.
     */
    public void showBuyerView(LinearLayout ll_user_info, CircleImageView iv_user_head, TextView
            tv_buy_goods_user, List<UserAccount> userList, int maxDelay, int minDelay) {
        this.userList = userList;
        this.maxDelay = maxDelay;
        this.minDelay = minDelay;
        showPostion = 0;
        // With no users, the new empty list is still stored but no timer starts. A timer that is
        // already running keeps ticking, and setTime returns early.
        if (this.userList == null || this.userList.size() == 0) {
            return;
        }

        // The banner starts invisible and transparent, so the alpha animation in showView fades it
        // in from 0.
        ll_user_info.setVisibility(View.GONE);
        ll_user_info.animate().alpha(0);

        ImageLoadUtils.doLoadCircleImageUrl(iv_user_head, this.userList.get(showPostion).getHeadUrl());
        String userNickName = this.userList.get(showPostion).getNickName();
        if (userNickName == null) {
            userNickName = "";
        }

        // Names over five characters are cut to five plus "...", for example "abcdefg" becomes
        // "abcde...". A null name becomes "" and gets a zero-length colored span.
        if (!BBCUtil.isEmpty(userNickName) && userNickName.length() > 5) {
            userNickName = userNickName.substring(0, 5) + "...";
        }

        SpannableString spannableString;


        // For isShop 1 the name follows the four-character prefix, so the red span covers indexes
        // 4 to 4 + length. For any other value the name comes first and the span runs from 0 to
        // its length.
        if (this.userList.get(showPostion).getIsShop() == 1) {
            spannableString = new SpannableString("附近小区" + userNickName + "刚刚下单成功");
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF1341")), 4, userNickName.length() + 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            spannableString = new SpannableString(userNickName + "刚刚在邻里发布了内容");
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF1341")), 0, userNickName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tv_buy_goods_user.setText(spannableString);
        // Started last, so the first tick finds the user data already in place.
        startTimer();
    }

    /**
     * Each call counts as one tick. The banner stays hidden for nowDelay ticks and then stays
     * shown for 5 ticks before it is hidden again.
     */
    public void setTime(LinearLayout ll_user_info, CircleImageView iv_user_head, TextView tv_buy_goods_user) {
        // The counter rises even when the list is empty, so time keeps moving while there are no
        // users.
        timeSecond += 1;
        if (userList == null || userList.size() == 0) {
            return;
        }
        if (ll_user_info.getVisibility() == View.GONE) {
            // For example, with nowDelay 3 and the banner hidden at tick 10, it shows at tick 13
            // and a new delay is drawn for the next hidden period.
            if (timeSecond - nowOptionSecond >= nowDelay) {
                nowOptionSecond = timeSecond;
                nowDelay = getNextDealy();
                showView(ll_user_info);
            }
        } else {
            // After 5 visible ticks the position moves on before hiddenView runs, so the fade-out
            // listener loads the next user.
            if (timeSecond - nowOptionSecond >= 5) {
                nowOptionSecond = timeSecond;
                showPostion += 1;
                hiddenView(ll_user_info, iv_user_head, tv_buy_goods_user);
            }
        }
    }

    /**
     * Cancels and drops the timer so a later startTimer creates a new one, because a cancelled
     * Timer cannot schedule again. Any exception is swallowed.
     */
    public void relaseTimer() {
        try {
            if (mTimer != null) {
                mTimer.cancel();
                mTimer.purge();
                mTimer = null;
            }
        } catch (Exception e) {

        }
    }

    /**
     * Does nothing with no users or with a timer already running, so repeated calls do not stack
     * timers.
     */
    public void startTimer() {
        if (userList == null || userList.size() == 0) {
            return;
        }
        if (mTimer == null) {
            mTimer = new Timer();
            // The first tick comes after one second and then one follows every second on the
            // Timer's own thread. Each tick only sends the "showBuyerView" notice.
            mTimer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    model.notifyData("showBuyerView");
                }
            }, 1000, 1000);
        }
    }

    /**
     * Fades the banner to transparent over one second. When the fade ends, it hides the banner and
     * loads the next user's image and text while the banner cannot be seen.
     */
    private void hiddenView(LinearLayout llView, CircleImageView iv_user_head, TextView
            tv_user_desc) {
        //隐藏
        llView.animate().alpha(0).setDuration(1000).setListener(new
                                                                        AnimatorListenerAdapter() {
                                                                            @Override
                                                                            public void
                                                                            onAnimationEnd(Animator animation) {
                                                                                llView.setVisibility(View.GONE);
                                                                                if (userList != null &&
                                                                                        userList.size() > 0) {
                                                                                    int size = userList.size();
                                                                                    // The modulo wraps the position, for example
                                                                                    // position 7 with 5 users shows index 2.
                                                                                    int realPostion = showPostion % size;
                                                                                    ImageLoadUtils.doLoadCircleImageUrl(iv_user_head, userList.get(realPostion).getHeadUrl());
                                                                                    String nickName = userList.get(realPostion).getNickName();
                                                                                    if (nickName == null) {
                                                                                        nickName = "";
                                                                                    }
                                                                                    if (!BBCUtil.isEmpty(nickName) && nickName.length() > 5) {
                                                                                        nickName = nickName.substring(0, 5) + "...";
                                                                                    }

                                                                                    SpannableString spannableString;
                                                                                    if (userList.get
                                                                                            (realPostion).getIsShop() == 1) {
                                                                                        spannableString = new SpannableString("附近小区" + nickName + "刚刚下单成功");
                                                                                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF1341")), 4, nickName.length() + 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                                                                    } else {
                                                                                        spannableString = new SpannableString(nickName + "刚刚在邻里发布了内容");
                                                                                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF1341")), 0, nickName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                                                                    }
                                                                                    tv_user_desc.setText(spannableString);
                                                                                }
                                                                            }
                                                                        });

        // Runs right away, before the fade ends. Once every user has been shown, the shop user
        // info is requested again.
        if (showPostion >= userList.size()) {
            reqShopUserInfo();
        }
    }


    /**
     * Does nothing when the activity is null or finishing.
     */
    private void showView(LinearLayout llView) {
        //显示

        if (activity == null || activity.isFinishing()) {
            return;
        }

        // The fade-in runs through ThreadUtil.runOnUiThread. Clearing the listener keeps the hide
        // listener from hiddenView from firing at the end of this fade-in.
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                llView.animate().alpha(1).setDuration(1000).setListener(null);
                llView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Picks how many ticks the banner stays hidden before the next user.
     */
    private int getNextDealy() {
        Random random = new Random();
        // nextInt(maxDelay) gives 0 to maxDelay-1, and the modulo and offset map that onto
        // minDelay to maxDelay. For example, max 5 and min 2 turn 0..4 into 2,3,4,5,2, and the
        // defaults of 2 and 2 always give 2.
        int dealy = random.nextInt(maxDelay) % (maxDelay - minDelay + 1) + minDelay;
        return dealy;
    }

    /**
     * Builds size users whose names carry their index. Even and odd indexes get two different head
     * images, and isShop is left at its default.
     */
    private List<UserAccount> getTestUserList(int size) {
        List<UserAccount> userList = new ArrayList<>();
        for (int index = 0; index < size; index++) {
            UserAccount user = new UserAccount();
            user.setNickName("名字" + index);
            if (index % 2 == 0) {
                user.setHeadUrl("https://images.example/sd/heard/20181107155625679654" +
                        ".png");
            } else {
                user.setHeadUrl("https://images.example/sd/heard/20190116165745468318" +
                        ".jpg");
            }
            userList.add(user);
        }
        return userList;
    }

    /**
     * Uses the same paging scheme and shared pageIndex as reqHotGoods, and adds the stored
     * coordinates when they are present.
     */
    public void queryIndexRecommendByPage(boolean loadMore) {
        if (!loadMore) {
            pageIndex = 1;
            haveMore = true;
        } else {
            haveMore = false;
        }

        Map<String, Object> map = new HashMap<>();
        if (!BBCUtil.isEmpty(MMKVUtil.getString("LOC_latitude")))
            map.put("latitude", MMKVUtil.getString("LOC_latitude"));
        if (!BBCUtil.isEmpty(MMKVUtil.getString("LOC_longitude")))
            map.put("longitude", MMKVUtil.getString("LOC_longitude"));
        map.put("page", pageIndex);
        final int thePageIndex = pageIndex;
        Type type = new TypeToken<BasePage<GoodBean>>() {}.getType();
        BBCHttpUtil.getHttp(activity, "/goods/queryIndexRecommendByPage", map, type, new LangHttpInterface<BasePage<GoodBean>>() {
            @Override
            public void success(BasePage<GoodBean> reultModel) {
                if (model.getGoodBeanList() == null) {
                    model.setGoodBeanList(new ArrayList<>());
                }
                // A page 1 response replaces the list. Later pages are appended to it.
                if (thePageIndex == 1) {
                    model.getGoodBeanList().clear();
                    pageIndex = 1;
                }
                if (reultModel.getList() != null) {
                    model.getGoodBeanList().addAll(reultModel.getList());//局部刷新
                }
                haveMore = reultModel.isHasNextPage();
                pageIndex += 1;
                model.notifyData("queryIndexRecommendByPage");
            }

            @Override
            public void fail() {}

            @Override
            public void empty() {}

            @Override
            public void error() {
                model.notifyData("error");
            }
        });
    }

    //加载首页新客礼包商品
    public void reqHomeGiftGoods() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", 1);
        Type type = new TypeToken<BasePage<GoodBean>>() {}.getType();
        // Always asks for page 1 and keeps its own list, so it does not touch pageIndex or
        // haveMore.
        BBCHttpUtil.getHttp(activity, "/goods/theme/findNewUserEnjoyGoodsPage", map, type, new LangHttpInterface<BasePage<GoodBean>>() {
            @Override
            public void success(BasePage<GoodBean> reultModel) {
                // The list is created if missing and cleared if present, so each response replaces
                // the earlier gift goods instead of adding to them.
                if (model.getGiftGoodBeanList() == null) {
                    model.setGiftGoodBeanList(new ArrayList<>());
                } else {
                    model.getGiftGoodBeanList().clear();
                }
                if (reultModel.getList() != null) {
                    model.getGiftGoodBeanList().addAll(reultModel.getList());//局部刷新
                }
                model.notifyData("reqHomeGiftGoods");
            }

            @Override
            public void fail() {}

            @Override
            public void empty() {}

            @Override
            public void error() {
                model.notifyData("error");
            }
        });
    }

    /**
     * autoDraw is sent as given. The returned text is stored as the result message for the view to
     * show.
     */
    public void reqGetGiftCoupon(boolean autoDraw) {
        Map<String, Object> map = new HashMap<>();
        map.put("autoDraw", autoDraw);
        BBCHttpUtil.postHttp(activity, "/usernew/coupon/insertNewCoupon", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String reultModel) {
                // A null body gives no notice, so the observer hears nothing in that case.
                if (reultModel != null) {
                    model.setResultMessage(reultModel);
                    model.notifyData("reqGetGiftCoupon");
                }
            }

            @Override
            public void fail() {}

            @Override
            public void empty() {}

            @Override
            public void error() {}
        });
    }
}
