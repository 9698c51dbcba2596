/*
 * Loads a user's points data for a points-exchange screen: the sign-in detail, paged lists of
 * exchangeable coupons and goods, and the exchange and sign-in actions. Each method posts one
 * request through BBCHttpUtil. On success it stores any parsed result in the ScoreModel and calls
 * notifyData with a key named after the method, which lets the view tell the replies apart. The
 * coupon and goods lists share pageIndex and haveMore. A call with isMore false restarts paging,
 * and each successful page advances pageIndex so the next isMore call asks for the following page.
 */
package com.ellanor.sudian.presenter.go;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.andlangutil.BaseLangPresenter;
import com.example.test.andlang.andlangutil.BaseLangViewModel;
import com.example.test.andlang.andlangutil.LangHttpInterface;
import com.google.gson.reflect.TypeToken;
import com.ellanor.sudian.model.api.BasePage;
import com.ellanor.sudian.model.api.Coupon;
import com.ellanor.sudian.model.api.GoodBean;
import com.ellanor.sudian.model.go.ScoreModel;
import com.ellanor.sudian.model.go.ScoreShopBean;
import com.ellanor.sudian.util.BBCHttpUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ScorePresenter extends BaseLangPresenter<ScoreModel> {


    /**
     * The view reads this before asking for another page. It is false while a load-more request is
     * pending, and after a list reply it holds the server's hasNextPage flag.
     */
    public boolean haveMore = true;

    /**
     * The next page to request for the coupon or goods list. It starts at 1 and only a successful
     * list reply increases it.
     */
    private int pageIndex = 1;

    /**
     * Counts coupon list requests, so a reply can tell whether a newer coupon request was sent
     * after it.
     */
    private int couponReqSeq;

    private int goodReqSeq;

    public ScorePresenter(BaseLangActivity activity, Class<? extends BaseLangViewModel> model) {
        super(activity, model);
    }

    @Override
    public void initModel() {

    }

    /**
     * Fetches the sign-in detail and stores it as the user's score. Empty, error and fail replies
     * leave the model untouched and notify nothing.
     */
    public void reqScoreShop(){
        BBCHttpUtil.postHttp(activity, "/user/usersign/getUserSignDetail",null, ScoreShopBean.class, new LangHttpInterface<ScoreShopBean>() {
            @Override
            public void success(ScoreShopBean userAccountBBCApiResult) {
                model.setMyScore(userAccountBBCApiResult);
                model.notifyData("reqScoreShop");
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
     * With isMore false the list reloads from page 1. With isMore true it asks for pageIndex and
     * clears haveMore first, so a second load-more cannot start before this one answers.
     */
    public void reqScoreCouponList(boolean isMore){
        if(isMore){
            haveMore = false;
        }else{
            pageIndex = 1;
            haveMore = true;
        }
        Map<String,Object> params = new HashMap<>();
        params.put("page",pageIndex);
        final int requestPage = pageIndex;
        // Each call takes a fresh number, and the callback drops its reply unless that number is
        // still the latest. For example, a refresh gets 1 and a second refresh gets 2; if reply 1
        // then arrives late, 1 != 2 and nothing changes.
        final int reqSeq = ++couponReqSeq;
        // The anonymous TypeToken subclass keeps the generic type BasePage<Coupon>, which a plain
        // class literal would lose, so Gson can parse the reply into it.
        Type apiResultType = new TypeToken<BasePage<Coupon>>() {
        }.getType();
        BBCHttpUtil.postHttp(activity, "/user/active/findExchangeCouponList",params, apiResultType,
                new LangHttpInterface<BasePage<Coupon>>() {
                    @Override
                    public void success(BasePage<Coupon> result) {
                        if(reqSeq != couponReqSeq){
                            return;
                        }
                        // The list is created on the first reply so that later pages can append to
                        // it.
                        if(null==model.getCouponList()){
                            model.setCouponList(new ArrayList());
                        }
                        // This uses the page that was requested, not pageIndex when the response
                        // arrives.
                        if(requestPage == 1){
                            model.getCouponList().clear();
                        }
                        if(result.getList()!=null){
                            model.getCouponList().addAll(result.getList());
                        }
                        haveMore = result.isHasNextPage();
                        // Example: the first load asks for page 1, its reply moves pageIndex to 2,
                        // and the next isMore call asks for page 2.
                        pageIndex++;
                        model.notifyData("reqScoreCouponList");
                    }

                    @Override
                    public void empty() {

                    }

                    @Override
                    public void error() {
                        // Only error notifies the view, under the key "error". The paging fields
                        // stay as they were set before the request.
                        model.notifyData("error");
                    }

                    @Override
                    public void fail() {

                    }
                });

    }

    /**
     * Pages the goods list the same way as reqScoreCouponList, with its own counter goodReqSeq,
     * but it reads and writes the shared pageIndex and haveMore.
     */
    public void reqScoreGoodList(boolean isMore){
        if(isMore){
            haveMore = false;
        }else{
            pageIndex = 1;
            haveMore = true;
        }
        Map<String,Object> params = new HashMap<>();
        params.put("page",pageIndex);
        final int requestPage = pageIndex;
        final int reqSeq = ++goodReqSeq;
        Type apiResultType = new TypeToken<BasePage<GoodBean>>() {
        }.getType();
        BBCHttpUtil.postHttp(activity, "/user/active/findExchangeGoodsList",params, apiResultType,
                new LangHttpInterface<BasePage<GoodBean>>() {
                    @Override
                    public void success(BasePage<GoodBean> result) {
                        if(reqSeq != goodReqSeq){
                            return;
                        }
                        if(null==model.getGoodList()){
                            model.setGoodList(new ArrayList());
                        }
                        if(requestPage == 1){
                            model.getGoodList().clear();
                        }
                        if(result.getList()!=null){
                            model.getGoodList().addAll(result.getList());
                        }
                        haveMore = result.isHasNextPage();
                        pageIndex++;
                        model.notifyData("reqScoreGoodList");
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
                });

    }

    /**
     * Exchanges points for the coupon with the given id. Success only sends a notification and
     * changes nothing in the model.
     */
    public void reqScoreChangeCoupon(String id){

        Map<String,Object> params = new HashMap<>();
        params.put("id",id);
        BBCHttpUtil.postHttp(activity, "/user/active/exchangeUserCoupon", params,String.class,
                new LangHttpInterface<String>() {
                    @Override
                    public void success(String result) {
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
    /**
     * Sends the sign-in request with no parameters; success only notifies reqScoreSinged.
     */
    public void reqScoreSinged(){

        HashMap<String,Object> params = new HashMap<>();
        BBCHttpUtil.postHttp(activity, "/user/usersign/singed", params,String.class,
                new LangHttpInterface<String>() {
                    @Override
                    public void success(String result) {
                        model.notifyData("reqScoreSinged");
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
