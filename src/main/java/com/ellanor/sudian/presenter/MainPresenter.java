/*
 * Backs the main screen: each request method sends one HTTP call through BBCHttpUtil with a
 * parameter map and a response type. Its success callback writes the result into the MainModel or
 * into local key-value storage. Most success callbacks then call model.notifyData with a tag
 * naming the request, so the view can tell which data changed. The empty, error and fail callbacks
 * do nothing, except in reqGiftGoods, where error notifies the tag "error". The pageIndex and
 * haveMore fields carry paging state for reqGiftGoods between calls.
 */
package com.ellanor.sudian.presenter;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.andlangutil.BaseLangPresenter;
import com.example.test.andlang.andlangutil.BaseLangViewModel;
import com.example.test.andlang.andlangutil.LangHttpInterface;
import com.example.test.andlang.util.MMKVUtil;
import com.google.gson.reflect.TypeToken;
import com.ellanor.sudian.SuDianApp;
import com.ellanor.sudian.model.api.BasePage;
import com.ellanor.sudian.model.api.GoodBean;
import com.ellanor.sudian.model.api.HomeCouponBonus;
import com.ellanor.sudian.model.api.NewsDetail;
import com.ellanor.sudian.model.api.RedPointBean;
import com.ellanor.sudian.model.api.SysVer;
import com.ellanor.sudian.model.api.UserAccount;
import com.ellanor.sudian.model.local.MainModel;
import com.ellanor.sudian.util.BBCHttpUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MainPresenter extends BaseLangPresenter<MainModel> {

    public MainPresenter(BaseLangActivity activity, Class<? extends BaseLangViewModel> viewModelClass) {
        super(activity, viewModelClass);
    }

    @Override
    public void initModel() {
    }

    /**
     * 获取版本信息
     *
     * @param isUpdateInfo 是否查询更新信息
     */
    public void reqVersion(final boolean isUpdateInfo) {
        Map<String, Object> map = new HashMap();
        map.put("isUpdateInfo", isUpdateInfo);
        // ifUpdateLastVisitTime is sent as true on every call, whatever the caller passes in
        // isUpdateInfo.
        map.put("ifUpdateLastVisitTime", true);
        BBCHttpUtil.getHttp(activity, "/core/getCoreSysVer", map, SysVer.class, new LangHttpInterface<SysVer>() {

            @Override
            public void success(SysVer sysVer) {
                model.setSys(sysVer);
                // The logistics flag is written to MMKV before notifyData, so a listener that
                // reads MMKV when notified sees the new value.
                MMKVUtil.putBoolean("LEADER_CanShowLogistics", sysVer.isIfCanShowLogistics());
                model.notifyData("reqVersion");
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

    public void reqCartNum() {
        // The anonymous TypeToken subclass captures Integer as a reflective Type for the response
        // parser; this request sends no parameters.
        Type type = new TypeToken<Integer>() {
        }.getType();
        BBCHttpUtil.getHttp(activity, "/shop/car/carCount", null, type, new LangHttpInterface<Integer>() {
            @Override
            public void success(Integer integer) {
                model.setCartCount(integer);
                model.notifyData("reqCartNum");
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

    public void reqMessageDot() {
        BBCHttpUtil.getHttp(activity, "/core/queryNotReadAnnouncement", null, RedPointBean.class, new LangHttpInterface<RedPointBean>() {
            @Override
            public void success(RedPointBean response) {
                // Only the unread flag is persisted, under "HOME_MESSAGE_DOT"; ifHaveSetRead goes
                // into the model, and the model is the part announced by the notification.
                SuDianApp.getInstance().getSpUtil().putBoolean(activity, "HOME_MESSAGE_DOT", response.isIfReader());
                model.setIfHaveSetRead(response.isIfHaveSetRead());
                model.notifyData("reqMessageDot");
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
     * 获取用户信息
     */
    public void getUserAccountInfo() {
        // An empty map is posted here, where some other requests pass null.
        HashMap<String, Object> params = new HashMap<>();
        BBCHttpUtil.postHttp(activity, "/user/detail/findUserDetailById", params,
                UserAccount.class, new LangHttpInterface<UserAccount>() {
                    @Override
                    public void success(UserAccount userAccount) {
                        // A null body stores nothing, and no notifyData call is made even on
                        // success, so the view is not told when these ints change.
                        if (userAccount != null) {
                            SuDianApp.getInstance().getSpUtil().putInt(activity, "SupplierState", userAccount.getSupplierState());
                            SuDianApp.getInstance().getSpUtil().putInt(activity, "ifBillVip", userAccount.getIfBillVip());
                        }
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
     * The next page reqGiftGoods will request; it starts at 1 and advances only when a page
     * arrives.
     */
    private int pageIndex = 1;
    /**
     * Whether the last gift-goods response reported a next page; it is public so the view can read
     * it.
     */
    public boolean haveMore = true;

    /**
     * Always requests page 1 and ignores pageIndex; the success callback is empty, so the returned
     * page is discarded.
     */
    public void reqListAnnouncement(int type) {
        Map<String, Object> map = new HashMap();
        map.put("type", type);
        map.put("page", 1);
        Type newsType = new TypeToken<BasePage<NewsDetail>>() {
        }.getType();
        BBCHttpUtil.postHttp(activity, "/core/queryListAnnouncement", map, newsType, new LangHttpInterface<BasePage<NewsDetail>>() {
            @Override
            public void success(BasePage<NewsDetail> newsDetailBasePage) {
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
     * 服务端清除缓存
     */
    public void clearCache() {
        // Fire-and-forget request; every callback is empty, so the caller gets no result or error.
        BBCHttpUtil.postHttp(activity, "/user/detail/delCachScoreChangeVipPop", null, String.class, new LangHttpInterface<String>() {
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

    public void getSuperUser() {
        BBCHttpUtil.postHttp(activity, "/user/detail/findUserLeaderDetailById", null,
                UserAccount.class, new LangHttpInterface<UserAccount>() {
                    @Override
                    public void success(UserAccount userAccount) {
                        if (userAccount != null) {
                            // Stored under "XFWZ" and notified only when the body is non-null.
                            MMKVUtil.putBoolean("XFWZ", userAccount.isIfSuperVip());
                            model.notifyData("getSuperUser");
                        }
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
     * 拆红包
     */
    public void getHomeCouponBonus(String redPacketId) {
        Map<String, Object> map = new HashMap<>();
        map.put("redPacketId",redPacketId);
        BBCHttpUtil.postHttp(activity, "/core/receiveRedPacket", map, HomeCouponBonus.class, new LangHttpInterface<HomeCouponBonus>() {
            @Override
            public void success(HomeCouponBonus bonus) {
                model.setHomeCouponBonus(bonus);
                model.notifyData("getHomeCouponBonus");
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
     * A refresh (isLoadMore false) resets paging to page 1. A load-more clears haveMore while in
     * flight; only a successful response sets it again, so it stays false after a failed
     * load-more.
     */
    public void reqGiftGoods(boolean isLoadMore) {
        int thePageIndex;
        if (!isLoadMore) {
            pageIndex = 1;
            haveMore = true;
        } else { // 上拉加载
            haveMore = false;
        }
        Map<String, Object> map = new HashMap();
        map.put("page", pageIndex);
        // The page sent is captured in a local, because the pageIndex field can change before the
        // callback runs, for example when a refresh starts meanwhile.
        thePageIndex = pageIndex;
        Type goodsType = new TypeToken<BasePage<GoodBean>>() {
        }.getType();
        BBCHttpUtil.getHttp(activity, "/goods/theme/findNewUserEnjoyGoodsPage", map, goodsType, new LangHttpInterface<BasePage<GoodBean>>() {
            @Override
            public void success(BasePage<GoodBean> pageBean) {
                // The list is created lazily on the first successful response.
                if (model.getGoodBeanList() == null) {
                    model.setGoodBeanList(new ArrayList<GoodBean>());
                }
                // 第一页 或者 下来刷新
                if (thePageIndex == 1) {
                    // Example: a refresh sends page 1, which clears the list, adds the items and
                    // leaves pageIndex at 2. A load-more then sends 2, appends its items and
                    // leaves pageIndex at 3. Resetting to 1 here means the increment below always
                    // yields 2 after a page-1 response.
                    model.getGoodBeanList().clear();
                    pageIndex = 1;
                }
                // 如果数据集合不为空, 则添加数据集合
                if (pageBean.getList() != null) {
                    model.getGoodBeanList().addAll(pageBean.getList());
                }
                // A null list adds nothing but still advances pageIndex, and haveMore comes
                // straight from the response.
                haveMore = pageBean.isHasNextPage();
                pageIndex++;
                model.notifyData("reqGiftGoods");
            }

            @Override
            public void error() {
                // pageIndex is not advanced on error, so a retry requests the same page again.
                model.notifyData("error");
            }

            @Override
            public void empty() {

            }

            @Override
            public void fail() {

            }
        });
    }

    /**
     * 获取新人首单礼金券
     */
    public void reqGetGiftCoupon(boolean autoDraw) {
        Map<String, Object> map = new HashMap();
        // autoDraw is forwarded unchanged to the server.
        map.put("autoDraw", autoDraw);
        BBCHttpUtil.postHttp(activity, "/usernew/coupon/insertNewCoupon", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String message) {
                // A null message leaves the previous resultMessage in place and sends no
                // notification.
                if (message != null) {
                    model.setResultMessage(message);
                    model.notifyData("reqGetGiftCoupon");
                }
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
