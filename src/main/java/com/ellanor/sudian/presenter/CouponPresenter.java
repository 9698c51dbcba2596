/*
 * Loads the user's coupons, the coupons that can be bought with points, the user's points and the
 * points log, and redeems coupons by code or by points. Each result is stored in the CouponModel,
 * and the model is signalled through notifyData with a tag named after the request. The three
 * paged requests share a single pageIndex and haveMore pair. A load-more issued after switching
 * list types continues from the other list's page number. The non-paged requests signal only on
 * success, and their error, empty and fail callbacks do nothing.
 */
package com.ellanor.sudian.presenter;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.andlangutil.BaseLangFragment;
import com.example.test.andlang.andlangutil.BaseLangPresenter;
import com.example.test.andlang.andlangutil.BaseLangViewModel;
import com.example.test.andlang.andlangutil.LangHttpInterface;
import com.google.gson.reflect.TypeToken;
import com.ellanor.sudian.model.api.BasePage;
import com.ellanor.sudian.model.api.Coupon;
import com.ellanor.sudian.model.go.ScoreBean;
import com.ellanor.sudian.model.local.CouponModel;
import com.ellanor.sudian.util.BBCHttpUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CouponPresenter extends BaseLangPresenter<CouponModel> {
    /**
     * Holds the next page number to request. It is reset to 1 on a fresh load and incremented only
     * after a successful page, so a load-more that fails asks for the same page again. The same
     * counter is used by reqCouponList, reqScoreCouponList and reqScoreList.
     */
    private int pageIndex = 1;
    /**
     * Public so the view can read it before starting a load-more. It is false while a load-more is
     * in flight. Otherwise it holds the server's hasNextPage from the last good page, or true
     * after an error, empty or fail outcome.
     */
    public boolean haveMore = true;

    public CouponPresenter(BaseLangActivity activity, Class<? extends BaseLangViewModel> aClass) {
        super(activity, aClass);
    }

    public CouponPresenter(BaseLangFragment fragment, BaseLangActivity activity, Class<? extends BaseLangViewModel> aClass) {
        super(fragment, activity, aClass);
    }

    @Override
    public void initModel() {

    }

    /**
     * 获取优惠券列表
     */
    public void reqCouponList(int type, boolean isLoadMore) {
        // A fresh load restarts at page 1. A load-more clears haveMore while the request runs, so
        // repeated load-more calls are held off until the request completes and sets it again.
        if (!isLoadMore) {
            pageIndex = 1;
            haveMore = true;
        } else {
            haveMore = false;
        }
        Map<String, Object> params = new HashMap<>();
        // The caller's type value goes straight into the status parameter and is sent with every
        // page.
        params.put("status", type);//优惠券状态
        params.put("page", pageIndex);
        // The anonymous TypeToken subclass keeps the full generic type BasePage<Coupon>, so the
        // response is parsed into a typed page rather than a raw one.
        Type type1 = new TypeToken<BasePage<Coupon>>() {
        }.getType();
        BBCHttpUtil.postHttp(activity, "/coupon/getMyConpou", params, type1, new LangHttpInterface<BasePage<Coupon>>() {
            @Override
            public void success(BasePage<Coupon> object) {
                // The list is created lazily, so the first page still works when the model starts
                // with no list.
                if (model.getCouponList() == null) {
                    model.setCouponList(new ArrayList<Coupon>());
                }
                // pageIndex still holds the page just fetched, because the increment comes later.
                // Page 1 replaces the list, and later pages append to it. For example, a fresh
                // load fetches page 1, refills the list and sets pageIndex to 2; the next
                // load-more fetches page 2 and appends.
                if (pageIndex == 1) {
                    model.getCouponList().clear();
                }
                // A null page body adds nothing, but the page counter still advances and the view
                // is still signalled.
                if (object.getList() != null) {
                    model.getCouponList().addAll(object.getList());
                }
                // Replaces the false value set for the in-flight load-more with the server's own
                // flag.
                haveMore = object.isHasNextPage();
                pageIndex++;
                model.notifyData("reqCouponList");
            }

            @Override
            public void error() {
                // Restores haveMore so the user can retry, and leaves pageIndex unchanged so the
                // retry asks for the same page.
                haveMore = true;
                model.notifyData("error");
            }

            @Override
            public void empty() {
                // Empty and fail restore haveMore but send no notification, so the view gets no
                // callback for these outcomes.
                haveMore = true;
            }

            @Override
            public void fail() {
                haveMore = true;
            }
        });
    }

    /**
     * 兑换优惠券
     */
    public void reqChangeCoupon(String couponNum) {
        Map<String, Object> params = new HashMap<>();
        // The code the user typed is sent under the key tattedCode.
        params.put("tattedCode", couponNum);
        BBCHttpUtil.postHttp(activity, "/coupon/getConpouByCode", params, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String object) {
                // Only success reaches the view. A rejected code falls into the silent callbacks
                // below.
                model.notifyData("reqChangeCoupon");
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

    //查看积分可兑换的优惠券列表
    public void reqScoreCouponList(boolean isLoadMore) {
        // Uses the same paging pattern as reqCouponList but sends no status filter, and it also
        // fills the model's coupon list.
        if (!isLoadMore) {
            pageIndex = 1;
            haveMore = true;
        } else {
            haveMore = false;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageIndex);
        Type type1 = new TypeToken<BasePage<Coupon>>() {
        }.getType();
        BBCHttpUtil.postHttp(activity, "/user/active/findExchangeCouponList", params, type1, new LangHttpInterface<BasePage<Coupon>>() {
            @Override
            public void success(BasePage<Coupon> object) {
                if (model.getCouponList() == null) {
                    model.setCouponList(new ArrayList<Coupon>());
                }
                if (pageIndex == 1) {
                    // Page 1 clears the list so that these results replace any coupons loaded
                    // before.
                    model.getCouponList().clear();
                }
                if (object.getList() != null) {
                    model.getCouponList().addAll(object.getList());
                }
                haveMore = object.isHasNextPage();
                pageIndex++;
                model.notifyData("reqScoreCouponList");
            }

            @Override
            public void error() {
                haveMore = true;
                model.notifyData("error");
            }

            @Override
            public void empty() {
                haveMore = true;
            }

            @Override
            public void fail() {
                haveMore = true;
            }
        });
    }

    //兑换优惠券
    public void reqScoreChangeCoupon(String couponId) {
        Map<String, Object> params = new HashMap<>();
        // The coupon id is sent as a string under the key id.
        params.put("id", couponId);
        BBCHttpUtil.postHttp(activity, "/user/active/exchangeUserCoupon", params, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String object) {
                model.notifyData("reqScoreChangeCoupon");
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

    //查询我的积分
    public void reqMyScore() {
        // Sends no parameters and parses the response as a Coupon, which the model keeps as the
        // user's points.
        BBCHttpUtil.postHttp(activity, "/user/active/get", null, Coupon.class, new LangHttpInterface<Coupon>() {
            @Override
            public void success(Coupon object) {
                model.setMyScore(object);
                model.notifyData("reqMyScore");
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


    //查看积分记录
    public void reqScoreList(boolean isLoadMore) {
        // This paged request fills the model's score list instead of the coupon list, but it
        // advances the same shared counter.
        if (!isLoadMore) {
            pageIndex = 1;
            haveMore = true;
        } else {
            haveMore = false;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageIndex);
        Type type1 = new TypeToken<BasePage<ScoreBean>>() {
        }.getType();
        BBCHttpUtil.postHttp(activity, "/user/active/findUserActiveLog", params, type1, new LangHttpInterface<BasePage<ScoreBean>>() {
            @Override
            public void success(BasePage<ScoreBean> object) {
                if (model.getScoreList() == null) {
                    model.setScoreList(new ArrayList<ScoreBean>());
                }
                // Page 1 clears the score log, and each later page appends to it.
                if (pageIndex == 1) {
                    model.getScoreList().clear();
                }
                if (object.getList() != null) {
                    model.getScoreList().addAll(object.getList());
                }
                haveMore = object.isHasNextPage();
                pageIndex++;
                model.notifyData("reqScoreList");
            }

            @Override
            public void error() {
                haveMore = true;
                model.notifyData("error");
            }

            @Override
            public void empty() {
                haveMore = true;
            }

            @Override
            public void fail() {
                haveMore = true;
            }
        });
    }
}
