/*
 * Sends the leader-side requests to the backend through BBCHttpUtil, stores each decoded response
 * on the shared LeaderModel, then calls model.notifyData with a tag named after the method, so
 * views observing the model can tell which data arrived. The paged lists (team members, in/out
 * statistics, sales orders, totals and posted comments) all share one pageIndex and haveMore pair.
 * A refresh resets that pair, and a successful page is appended before the counter moves on. Some
 * requests report failure with the "error" tag, while the rest stay silent on error, empty or
 * fail. getUserAccountInfo also caches a few account fields in MMKV and shared preferences.
 */
package com.ellanor.sudian.presenter.go;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.andlangutil.BaseLangFragment;
import com.example.test.andlang.andlangutil.BaseLangPresenter;
import com.example.test.andlang.andlangutil.BaseLangViewModel;
import com.example.test.andlang.andlangutil.LangHttpInterface;
import com.example.test.andlang.util.DateUtil;
import com.example.test.andlang.util.MMKVUtil;
import com.example.test.andlang.util.PreferencesUtil;
import com.google.gson.reflect.TypeToken;
import com.ellanor.sudian.SuDianApp;
import com.ellanor.sudian.model.api.BasePage;
import com.ellanor.sudian.model.api.Contribution;
import com.ellanor.sudian.model.api.LeaderQrshBean;
import com.ellanor.sudian.model.api.UserAccount;
import com.ellanor.sudian.model.go.HxOrder;
import com.ellanor.sudian.model.go.LeaderInOutBean;
import com.ellanor.sudian.model.go.LeaderInfoBean;
import com.ellanor.sudian.model.go.LeaderModel;
import com.ellanor.sudian.model.go.LeaderSaleOrderBean;
import com.ellanor.sudian.model.go.LeaderTotalBean;
import com.ellanor.sudian.model.go.LeaderTotalTopBean;
import com.ellanor.sudian.model.go.OrderShareBean;
import com.ellanor.sudian.model.go.TeamGroupBean;
import com.ellanor.sudian.model.local.TradeSkuVO;
import com.ellanor.sudian.util.BBCHttpUtil;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.JsonParseUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bound to LeaderModel through the base class, which provides the activity and model fields that
 * every request below uses.
 */
public class LeaderPresenter extends BaseLangPresenter<LeaderModel> {

    /**
     * Next page number to request, shared by every paged method; it starts at 1 and only a
     * successful page advances it, so one presenter instance should drive a single paged list at a
     * time.
     */
    private int pageIndex = 1;
    /**
     * Public flag the view can read before asking for more; it is true after a refresh, false
     * while a load-more request is pending, and then set from the server's hasNextPage.
     */
    public boolean haveMore = true;

    /**
     * Builds the presenter for an activity host.
     */
    public LeaderPresenter(BaseLangActivity mActivity, Class<? extends BaseLangViewModel> mViewModelClazz) {
        super(mActivity, mViewModelClazz);
    }

    /**
     * Builds the presenter for a fragment host, keeping the owning activity that the HTTP calls
     * receive as their context.
     */
    public LeaderPresenter(BaseLangFragment mFragment, BaseLangActivity mActivity, Class<? extends BaseLangViewModel> mViewModelClazz) {
        super(mFragment, mActivity, mViewModelClazz);
    }

    /**
     * Nothing to prepare here; the model is supplied by the base class.
     */
    @Override
    public void initModel() {

    }

    /**
     * Posts an empty body to fetch the leader profile, stores it as the model's LeaderInfoBean and
     * notifies with "reqLeaderInfo"; error, empty and fail do nothing, so the view gets no signal
     * on failure.
     */
    public void reqLeaderInfo() {
        HashMap<String, Object> params = new HashMap<>();
        BBCHttpUtil.postHttp(activity, "/user/leader/getLeaderInfo", params, LeaderInfoBean.class, new LangHttpInterface<LeaderInfoBean>() {
            @Override
            public void success(LeaderInfoBean leaderInfoBean) {
                model.setLeaderInfoBean(leaderInfoBean);
                model.notifyData("reqLeaderInfo");
            }

            @Override
            public void error() {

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
     * Loads one page of the leader's team; listType 1 picks the common-user endpoint and any other
     * value the VIP endpoint, and both fill the same teamGroupBeanList.
     */
    public void findVipUserList(boolean isLoadMore, final int listType) {

        // A refresh restarts at page 1 and reopens paging, while a load-more clears haveMore until
        // its answer arrives, so a view that checks the flag will not request the same page twice.
        if (!isLoadMore) {
            pageIndex = 1;
            haveMore = true;
        } else {
            haveMore = false;
        }

        String url = "/user/leader/findVipUserByLeaderUserId";
        if(listType==1){
            url = "/user/leader/findCommomUserByLeaderUserId";
        }

        Map<String, Object> map = new HashMap<>();
        map.put("page", pageIndex);
        // Captured because pageIndex is a shared field that may change before this callback runs;
        // the copy tells the callback which page this response answers.
        final int thePageIndex = pageIndex;

        // The TypeToken keeps the full generic type BasePage<TeamGroupBean> so the parser can
        // build the nested list elements.
        Type type = new TypeToken<BasePage<TeamGroupBean>>() {}.getType();
        BBCHttpUtil.getHttp(activity,url, map, type, new LangHttpInterface<BasePage<TeamGroupBean>>() {
            @Override
            public void success(BasePage<TeamGroupBean> response) {

                // The list is created lazily on the first success, so getTeamGroupBeanList can
                // still be null before any page has loaded.
                if (model.getTeamGroupBeanList() == null) {
                    model.setTeamGroupBeanList(new ArrayList<TeamGroupBean>());
                }

                // A first-page response replaces the old rows instead of appending to them, which
                // is what makes a refresh show fresh data.
                if (thePageIndex == 1) {
                    model.getTeamGroupBeanList().clear();
                    pageIndex = 1;
                }

                if (response.getList() != null) {
                    model.getTeamGroupBeanList().addAll(response.getList());
                }

                // Example: page 1 returns 20 rows with hasNextPage true, so the list holds 20,
                // haveMore is true and pageIndex becomes 2 for the next load-more; on the last
                // page haveMore turns false.
                haveMore = response.isHasNextPage();
                pageIndex++;
                model.notifyData("findVipUserList");
            }

            @Override
            public void empty() {

            }

            @Override
            public void error() {
                // Only error notifies; empty and fail leave pageIndex unchanged and, after a
                // load-more, leave haveMore false.
                model.notifyData("error");
            }

            @Override
            public void fail() {

            }
        }
        );
    }

    /**
     * Loads paged in/out statistics for a date range; listType 1 selects the per-user endpoint,
     * and customStartTime is only read when dateType is 0.
     */
    public void reqOrderTJList(boolean isLoadMore,final int listType,int dateType,String customStartTime) {

        if (!isLoadMore) {
            pageIndex = 1;
            haveMore = true;
        } else {
            haveMore = false;
        }
        String url = "/user/leader/findLeaderData";
        if(listType==1){
            url = "/user/leader/findLeaderUserData";
        }
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageIndex);
        final int thePageIndex = pageIndex;

        // dateType 0 sends customStartTime as both the start and the end, giving a single-day
        // range; any dateType outside 0 to 3 adds no time keys at all.
        if(dateType==0){//自定义时间
            map.put("startTime",customStartTime);
            map.put("endTime",customStartTime);
        }else if(dateType==1){//七天
            // The offsets -6 here and -29 below are paired with today's date as endTime, giving
            // the seven-day and thirty-day windows the labels name when today is counted.
            map.put("startTime",BBCUtil.getBeforeDataStr(-6));
            map.put("endTime",DateUtil.getNowDateStr());
        }else if(dateType==2){//30天
            map.put("startTime",BBCUtil.getBeforeDataStr(-29));
            map.put("endTime",DateUtil.getNowDateStr());
        }else if(dateType==3){//上月  上月第一天和上月最后一天
            // Both ends come from month helpers, so the range covers the previous calendar month
            // whatever today's date is.
            map.put("startTime",BBCUtil.getBeforMonthFirstDateStr());
            map.put("endTime",BBCUtil.getBeforMonthLastDateStr());
        }

        Type type = new TypeToken<BasePage<LeaderInOutBean>>() {}.getType();
        BBCHttpUtil.getHttp(activity,url, map, type, new LangHttpInterface<BasePage<LeaderInOutBean>>() {
            @Override
            public void success(BasePage<LeaderInOutBean> response) {

                if (model.getLeaderInOutBeanList() == null) {
                    model.setLeaderInOutBeanList(new ArrayList<LeaderInOutBean>());
                }

                // Same page-1 replace rule as the team list, applied here to leaderInOutBeanList.
                if (thePageIndex == 1) {
                    model.getLeaderInOutBeanList().clear();
                    pageIndex = 1;
                }

                if (response.getList() != null) {
                    model.getLeaderInOutBeanList().addAll(response.getList());
                }

                // hasNextPage from this response alone decides whether a further load-more is
                // allowed.
                haveMore = response.isHasNextPage();
                pageIndex++;
                model.notifyData("reqOrderTJList");
            }

            @Override
            public void empty() {

            }

            @Override
            public void error() {
                model.notifyData("error");
            }

            @Override
            public void fail() {

            }
        }
        );
    }

    /**
     * Loads paged sales orders for a period ending today: timeType 0 is today only, 1 the current
     * week, 2 the current month and 3 the current year; any other value sends no time filter.
     */
    public void reqLeaderOrder(boolean isLoadMore, int timeType) {

        if (!isLoadMore) {
            pageIndex = 1;
            haveMore = true;
        } else {
            haveMore = false;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("page", pageIndex);
        final int thePageIndex = pageIndex;
        // Every branch uses DateUtil.getNowDateStr() as the end; only the start moves back to the
        // beginning of the chosen period.
        if (timeType == 0) {//今天
            map.put("startTime", DateUtil.getNowDateStr());
            map.put("endTime", DateUtil.getNowDateStr());
        } else if (timeType == 1) {//当前周
            map.put("startTime", BBCUtil.getWeekFirstDateStr());
            map.put("endTime", DateUtil.getNowDateStr());
        } else if (timeType == 2) {//当前月
            map.put("startTime", BBCUtil.getMonthFirstDateStr());
            map.put("endTime", DateUtil.getNowDateStr());
        } else if (timeType == 3) {//当前年
            map.put("startTime", BBCUtil.getYearFirstDateStr());
            map.put("endTime", DateUtil.getNowDateStr());
        }


        Type type = new TypeToken<BasePage<LeaderSaleOrderBean>>() {}.getType();
        BBCHttpUtil.getHttp(activity,"/user/leader/findLeaderSeqNumByTime", map, type, new LangHttpInterface<BasePage<LeaderSaleOrderBean>>() {
            @Override
            public void success(BasePage<LeaderSaleOrderBean> response) {

                if (model.getLeaderSaleOrderBeanList() == null) {
                    model.setLeaderSaleOrderBeanList(new ArrayList<LeaderSaleOrderBean>());
                }

                // Same page-1 replace rule, applied here to leaderSaleOrderBeanList.
                if (thePageIndex == 1) {
                    model.getLeaderSaleOrderBeanList().clear();
                    pageIndex = 1;
                }

                if (response.getList() != null) {
                    model.getLeaderSaleOrderBeanList().addAll(response.getList());
                }

                haveMore = response.isHasNextPage();
                pageIndex++;
                model.notifyData("reqLeaderOrder");
            }

            @Override
            public void empty() {

            }

            @Override
            public void error() {
                model.notifyData("error");
            }

            @Override
            public void fail() {

            }
        }
        );
    }

    /**
     * Fetches a single summary object, passing selectType and the range through unchanged; unlike
     * the list calls it sends no page and leaves the paging state alone.
     */
    public void reqLeaderTopData(int selectType, String startTime, String endTime) {
        Map<String, Object> map = new HashMap<>();
        map.put("selectType", selectType);
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        BBCHttpUtil.getHttp(activity,"/user/leader/findLeaderTradeSaleCount", map, LeaderTotalTopBean.class, new LangHttpInterface<LeaderTotalTopBean>() {
            @Override
            public void success(LeaderTotalTopBean response) {
                model.setLeaderTotalTopBean(response);
                model.notifyData("reqLeaderTopData");
            }

            @Override
            public void error() {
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
     * Paged counterpart of reqLeaderTopData, taking the same selectType and range and filling
     * leaderTotalBeanList; startTime and endTime go out exactly as the caller formatted them.
     */
    public void reqLeaderTotal(boolean isLoadMore, int selectType, String startTime, String endTime) {

        if (!isLoadMore) {
            pageIndex = 1;
            haveMore = true;
        } else {
            haveMore = false;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("page", pageIndex);
        map.put("selectType", selectType);
        final int thePageIndex = pageIndex;
        map.put("startTime", startTime);
        map.put("endTime", endTime);


        Type type = new TypeToken<BasePage<LeaderTotalBean>>() {}.getType();
        BBCHttpUtil.getHttp(activity,"/user/leader/findTradeSaleData", map, type, new LangHttpInterface<BasePage<LeaderTotalBean>>() {
            @Override
            public void success(BasePage<LeaderTotalBean> response) {

                if (model.getLeaderTotalBeanList() == null) {
                    model.setLeaderTotalBeanList(new ArrayList<LeaderTotalBean>());
                }
                // A first page clears leaderTotalBeanList before its rows are added.
                if (thePageIndex == 1) {
                    model.getLeaderTotalBeanList().clear();
                    pageIndex = 1;
                }
                if (response.getList() != null) {
                    model.getLeaderTotalBeanList().addAll(response.getList());
                }

                haveMore = response.isHasNextPage();
                pageIndex++;
                model.notifyData("reqLeaderTotal");
            }

            @Override
            public void error() {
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
     * Fetches trade data for a start time, optionally narrowed by a member's mobile number.
     */
    public void reqLeaderTradeData(String mobile, final String startTime) {
        Map<String, Object> map = new HashMap<>();
        // A mobile that BBCUtil.isEmpty treats as empty leaves the key out entirely; startTime is
        // always put in the map.
        if(!BBCUtil.isEmpty(mobile)){
            map.put("mobile", mobile);
        }
        map.put("startTime", startTime);

        BBCHttpUtil.getHttp(activity,"/user/leader/findLeaderTradeData", map, LeaderQrshBean.class, new LangHttpInterface<LeaderQrshBean>() {
            @Override
            public void success(LeaderQrshBean response) {
                model.setLeaderQrshBean(response);
                model.notifyData("reqLeaderTradeData");
            }

            @Override
            public void error() {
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
     * Sends the SKU list as a single JSON string under tradeLeaderSndVo, serialized with
     * JsonParseUtil.gson3; a null or empty list sends an empty map. On success the String body is
     * dropped and only "reqLeaderTakeTrade" is signalled.
     */
    public void reqLeaderTakeTrade(List<TradeSkuVO> tradeLeaderSndVo) {
        Map<String, Object> map = new HashMap<>();
        if(tradeLeaderSndVo!=null&&tradeLeaderSndVo.size()>0){
            map.put("tradeLeaderSndVo", tradeLeaderSndVo!=null? JsonParseUtil.gson3.toJson(tradeLeaderSndVo) : "");
        }

        BBCHttpUtil.postHttp(activity,"/user/leader/leaderTakeTrade", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String response) {
                model.notifyData("reqLeaderTakeTrade");
            }

            @Override
            public void error() {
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
     * Checks a verification code and keeps the returned HxOrder on the model; only success
     * notifies, because error, empty and fail have empty handlers.
     */
    public void localMerchantCheck(String validCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("validCode", validCode);

        BBCHttpUtil.postHttp(activity,"/localMerchant/check", map, HxOrder.class, new LangHttpInterface<HxOrder>() {
            @Override
            public void success(HxOrder response) {
                model.setHxOrder(response);
                model.notifyData("localMerchantCheck");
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
     * Confirms the code for tradeId; the response body is ignored, and only success notifies with
     * "localMerchantConfirmValid".
     */
    public void localMerchantConfirmValid(String tradeId, String validCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("tradeId", tradeId);
        map.put("validCode", validCode);

        BBCHttpUtil.postHttp(activity,"/localMerchant/confirmValid", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String response) {
                model.notifyData("localMerchantConfirmValid");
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
     * Sends tradeCode and stores the server's String answer as the model's userId before
     * notifying; failures produce no signal.
     */
    public void checkTradeByTakeCode(String tradeCode){
        Map<String, Object> map = new HashMap<>();
        map.put("tradeCode", tradeCode);

        BBCHttpUtil.postHttp(activity,"/user/leader/checkTradeByTakeCode", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String response) {
                model.setUserId(response);
                model.notifyData("checkTradeByTakeCode");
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
     * Sends the member id together with the boolean leaderMarkMemberVip under the key
     * ifLeaderMarkVip; the body is ignored and only success notifies.
     */
    public void reqMarkMemberAsVip(String userId,boolean leaderMarkMemberVip){
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("ifLeaderMarkVip", leaderMarkMemberVip);

        BBCHttpUtil.postHttp(activity,"/user/leader/markMemberAsVip", map, String.class, new LangHttpInterface<String>() {
            @Override
            public void success(String response) {
                model.notifyData("reqMarkMemberAsVip");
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
     * Writes into the same LeaderInfoBean slot as reqLeaderInfo, so whichever answer arrives last
     * is the one kept; observers tell the two apart by their tag.
     */
    public void reqPostUserCommentStat() {
        HashMap<String, Object> params = new HashMap<>();
        BBCHttpUtil.postHttp(activity, "/user/comment/getPostUserCommentStat", params, LeaderInfoBean.class, new LangHttpInterface<LeaderInfoBean>() {
            @Override
            public void success(LeaderInfoBean leaderInfoBean) {
                model.setLeaderInfoBean(leaderInfoBean);
                model.notifyData("reqPostUserCommentStat");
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
     * Posts month exactly as given and stores the decoded Contribution on the model.
     */
    public void findLeaderStatSeqNumByTime(String month){
        Map<String, Object> map = new HashMap<>();
        map.put("month", month);

        BBCHttpUtil.postHttp(activity, "/user/leader/findLeaderStatSeqNumByTime", map, Contribution.class, new LangHttpInterface<Contribution>() {
            @Override
            public void success(Contribution contribution) {
                model.setContribution(contribution);
                model.notifyData("findLeaderStatSeqNumByTime");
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
     * Loads the user's posted comments page by page into orderShareBeanList, using the same shared
     * pageIndex and haveMore as the other lists.
     */
    public void findPagerByPostUser(boolean isLoadMore) {

        if (!isLoadMore) {
            pageIndex = 1;
            haveMore = true;
        } else {
            haveMore = false;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("page", pageIndex);
        final int thePageIndex = pageIndex;

        Type type = new TypeToken<BasePage<OrderShareBean>>() {}.getType();
        BBCHttpUtil.getHttp(activity, "/user/comment/findPagerByPostUser", map, type, new LangHttpInterface<BasePage<OrderShareBean>>() {
            @Override
            public void success(BasePage<OrderShareBean> response) {

                if (model.getOrderShareBeanList() == null) {
                    model.setOrderShareBeanList(new ArrayList<OrderShareBean>());
                }

                // A first page clears the earlier comments before the new rows are appended.
                if (thePageIndex == 1) {
                    model.getOrderShareBeanList().clear();
                    pageIndex = 1;
                }

                if (response.getList() != null) {
                    model.getOrderShareBeanList().addAll(response.getList());
                }

                haveMore = response.isHasNextPage();
                pageIndex++;
                model.notifyData("findPagerByPostUser");
            }

            @Override
            public void empty() {

            }

            @Override
            public void error() {
                // Only error notifies here; empty and fail leave the list and the page counter as
                // they were.
                model.notifyData("error");
            }

            @Override
            public void fail() {

            }
        }
        );
    }

    /**
     * Loads the account details, stores them on the model even when the body is null, caches a few
     * fields for later reads, and notifies on every success.
     */
    public void getUserAccountInfo() {
        HashMap<String, Object> params = new HashMap<>();
        BBCHttpUtil.getHttp(activity, "/user/detail/findUserDetailById", params, UserAccount.class, new LangHttpInterface<UserAccount>() {
            @Override
            public void success(UserAccount response) {
                model.setUserAccount(response);

                // This guard keeps a null body from throwing while the fields are cached; the
                // model still receives null and the notification still fires.
                if (response != null) {
                    // userType goes to MMKV, while mobile and ifBillVip go to PreferencesUtil
                    // under "phoneNumber" and "ifBillVip", so readers must look in the matching
                    // store.
                    MMKVUtil.putInt("userType", response.getUserType());
                    SuDianApp.getInstance().getSpUtil();
                    PreferencesUtil.putString(activity, "phoneNumber", response.getMobile());
                    SuDianApp.getInstance().getSpUtil();
                    PreferencesUtil.putInt(activity, "ifBillVip", response.getIfBillVip());
                }

                model.notifyData("getUserAccountInfo");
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
