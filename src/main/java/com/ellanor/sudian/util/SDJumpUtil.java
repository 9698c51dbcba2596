package com.ellanor.sudian.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.BaseLangUtil;
import com.example.test.andlang.util.ButtonUtil;
import com.example.test.andlang.util.LogUtil;
import com.example.test.andlang.util.PreferencesUtil;
import com.example.test.andlang.util.ToastUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.SuDianApp;
import com.ellanor.sudian.go.ui.home.ClassFragment;
import com.ellanor.sudian.go.ui.home.MallHomeActivity;
import com.ellanor.sudian.go.ui.leader.ApplyBusinessStep1Activity;
import com.ellanor.sudian.go.ui.leader.ApplyGroupLeaderActivity;
import com.ellanor.sudian.go.ui.leader.BusinessCenterActivity;
import com.ellanor.sudian.go.ui.leader.LeaderActivity;
import com.ellanor.sudian.go.ui.leader.LeaderSaleorderActivity;
import com.ellanor.sudian.go.ui.local.LocalHomeActivity;
import com.ellanor.sudian.go.ui.local.LocalThemeActivity;
import com.ellanor.sudian.go.ui.local.ShopDetailActivity;
import com.ellanor.sudian.go.ui.mine.ScoreDetialActivity;
import com.ellanor.sudian.go.ui.mine.ScoreShopActivity;
import com.ellanor.sudian.go.ui.news.GoNewsActivity;
import com.ellanor.sudian.go.ui.news.GoNewsDetialActivity;
import com.ellanor.sudian.go.ui.order.OrderShareActivity;
import com.ellanor.sudian.go.ui.team.MapAddrActivity;
import com.ellanor.sudian.go.ui.team.TeamSelActivity;
import com.ellanor.sudian.model.api.CommandCheckBean;
import com.ellanor.sudian.model.api.GoodBean;
import com.ellanor.sudian.ui.brand.BrandCategoryActivity;
import com.ellanor.sudian.ui.brand.BrandDetialActivity;
import com.ellanor.sudian.ui.brand.CategoryProductLsitActivity;
import com.ellanor.sudian.ui.cart.CartActivityNew;
import com.ellanor.sudian.ui.cash.CashActivity;
import com.ellanor.sudian.ui.cash.CashDetailActivity;
import com.ellanor.sudian.ui.coupon.CouponActivity;
import com.ellanor.sudian.ui.good.BannerClassActivity;
import com.ellanor.sudian.ui.good.BannerDetailActivity;
import com.ellanor.sudian.ui.good.BannerThemeActivity;
import com.ellanor.sudian.ui.good.ProductInfoActivity;
import com.ellanor.sudian.ui.good.ProductListActivity;
import com.ellanor.sudian.ui.good.TodayClearActivity;
import com.ellanor.sudian.ui.home.HomeActivity;
import com.ellanor.sudian.ui.live.LiveActivity;
import com.ellanor.sudian.ui.live.SDLiveHome;
import com.ellanor.sudian.ui.live.anchor.CreateLiveActivity;
import com.ellanor.sudian.ui.live.anchor.LiveVideoStreamingActivity;
import com.ellanor.sudian.ui.live.anchor.MyLiveVideoListActivity;
import com.ellanor.sudian.ui.live.anchor.ReplayActivity;
import com.ellanor.sudian.ui.login.LoginActivity;
import com.ellanor.sudian.ui.mine.AddrListActivity;
import com.ellanor.sudian.ui.mine.AuthListActivity;
import com.ellanor.sudian.ui.mine.FeedBackActivity;
import com.ellanor.sudian.ui.mine.MineInfoActivity;
import com.ellanor.sudian.ui.mine.SettingActivity;
import com.ellanor.sudian.ui.order.LogisticsDetailActivity;
import com.ellanor.sudian.ui.order.OrderDetialActivity;
import com.ellanor.sudian.ui.order.OrderListActivity;
import com.ellanor.sudian.ui.orderefund.RefundDetail2Activity;
import com.ellanor.sudian.ui.password.PassWordActivity;
import com.ellanor.sudian.ui.settlement.BalanceActivity;
import com.ellanor.sudian.ui.settlement.BaoguanEditActivity;
import com.ellanor.sudian.ui.sucai.PublishSCActivity;
import com.ellanor.sudian.ui.video.VideoPlayerActivity;
import com.ellanor.sudian.ui.web.WebViewActivity;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.OnMessageItemClickListener;
import com.qiyukf.unicorn.api.ProductDetail;
import com.qiyukf.unicorn.api.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.qiyukf.unicorn.api.lifecycle.SessionLifeCycleOptions;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static helpers and keeps no state of its own; any state they share lives in static
 * fields of HomeActivity and ClassFragment and in preferences.
 */
public class SDJumpUtil {

    public static boolean goWhere(Activity activity, String url){
        // An empty or null link is rejected here, before any string method is called on it.
        if(BBCUtil.isEmpty(url)) return false;
        if(url.startsWith("21go://")){
            url = url.replaceAll("21go://", "");
        }
        String gotype = BBCUtil.getUrlParma(url, "gotype");
        if(BBCUtil.isEmpty(gotype)){
            if(url.startsWith("http")){
                gotype = "100";
            }else{
                gotype = "0";
            }
        }
        // This check guards the Integer.parseInt further down, which would throw on a non-numeric
        // gotype.
        if(!BaseLangUtil.isNumericStr(gotype)) return false;
        LogUtil.e("0.0", "gotype跳转："+url);
        Intent in;
        // These are the types that need a logged-in user. A type added to the switch that needs
        // login must also be added to this list, because the switch itself does no login checks.
        if((("2".equals(gotype)) || ("5".equals(gotype)) || ("8".equals(gotype)) || ("9".equals(gotype))
                || ("98".equals(gotype)) || ("14".equals(gotype)) || ("22".equals(gotype))|| ("23".equals(gotype))
                || ("29".equals(gotype)) || ("30".equals(gotype)) || ("31".equals(gotype)) || ("34".equals(gotype))
                || ("35".equals(gotype)) || ("36".equals(gotype))|| ("57".equals(gotype))  || ("58".equals(gotype))
                || ("59".equals(gotype))  || ("60".equals(gotype))|| ("62".equals(gotype))  || ("63".equals(gotype))
                || ("64".equals(gotype)) || ("73".equals(gotype))|| ("74".equals(gotype))) ){
            // When the user is not logged in, only LoginActivity is started, with request code
            // 100, and true is returned. The requested link is not kept, so this method does not
            // reopen the target after login.
            if(! BBCUtil.isLogin(activity)){
                in = new Intent(activity, LoginActivity.class);
                ActivityUtil.getInstance().startResult(activity, in, 100);
                return true;
            }
        }
        // Any gotype that passed isNumericStr but has no matching case falls through the switch to
        // the final return false.
        int goW = Integer.parseInt(gotype);
        switch (goW) {
            // The preference flag is written before the news list is opened.
            case 8://新闻列表
                SuDianApp.getInstance().getSpUtil();
                PreferencesUtil.putBoolean(activity, "HOME_MESSAGE_DOT",  true);
                in = new Intent(activity, GoNewsActivity.class);
                ActivityUtil.getInstance().start(activity, in);
                return true;
            // The id is passed on as the raw String, not parsed.
            case 30://提现结果
                in = new Intent(activity, CashDetailActivity.class);
                in.putExtra("id", BBCUtil.getUrlParma(url, "id"));
                ActivityUtil.getInstance().start(activity, in);
                return true;
            case 9://订单详情
                in = new Intent(activity, OrderDetialActivity.class);
                String type = BBCUtil.getUrlParma(url, "type");
                // A missing type defaults to 1. A present type that is not numeric makes
                // Integer.parseInt throw.
                in.putExtra("type", BBCUtil.isEmpty(type) ? 1 :Integer.parseInt(type));
                // Long.parseLong is applied to id without a check, so this link must carry a
                // numeric id or the call throws. The extra is a long here, while case 36 puts
                // "tradeId" as a String.
                in.putExtra("tradeId" ,  Long.parseLong(BBCUtil.getUrlParma(url, "id")));
                ActivityUtil.getInstance().start(activity, in);
                return true;
            case 36://补充清关信息
                in = new Intent(activity, BaoguanEditActivity.class);
                in.putExtra("tradeId", BBCUtil.getUrlParma(url, "id"));
                ActivityUtil.getInstance().start(activity, in);
                return true;
            // The branch is chosen by the stored SupplierState value: 1 opens the business center,
            // 0 only shows a pending-review toast, and any other value opens the first application
            // step.
            case 73://小店主中心
                SuDianApp.getInstance().getSpUtil();
                int state = PreferencesUtil.getInt(activity, "SupplierState");
                if(state == 1){
                    in = new Intent(activity, BusinessCenterActivity.class);
                    ActivityUtil.getInstance().start(activity, in);
                }else if(state == 0){
                    ToastUtil.show(activity, "申请正在审核中，请耐心等待");
                }else{
                    in = new Intent(activity, ApplyBusinessStep1Activity.class);
                    ActivityUtil.getInstance().start(activity, in);
                }
                // True is returned even in the 0 state, where only a toast appears and no screen
                // is started.
                return true;
            case 74://申请入驻小店主
                in = new Intent(activity, ApplyBusinessStep1Activity.class);
                ActivityUtil.getInstance().start(activity, in);
                return true;
            case 23://订单列表
                in = new Intent(activity, OrderListActivity.class);
                in.putExtra("flag", 0);
                // As in case 9, an empty type becomes 1, while a non-numeric one makes parseInt
                // throw. flag is always 0 from this entry.
                String orderType = BBCUtil.getUrlParma(url, "type");
                orderType = BBCUtil.isEmpty(orderType) ? "1" : orderType;
                in.putExtra("type", Integer.parseInt(orderType));
                ActivityUtil.getInstance().start(activity, in);
                return true;
            case 29://意见反馈
                in = new Intent(activity, FeedBackActivity.class);
                ActivityUtil.getInstance().start(activity, in);
                return true;
            case 2://优惠券
                in = new Intent(activity, CouponActivity.class);
                ActivityUtil.getInstance().start(activity, in);
                return true;
            // Not in the login list. The id parameter is passed as the String "postid", and
            // tradeId is added as a long only when present, so a non-numeric tradeId throws.
            case 3://物流详情
                in = new Intent(activity, LogisticsDetailActivity.class);
                in.putExtra("postid", BBCUtil.getUrlParma(url, "id"));
                String logisticsTradeId = BBCUtil.getUrlParma(url, "tradeId");
                if(!BBCUtil.isEmpty(logisticsTradeId)){
                    in.putExtra("tradeId", Long.parseLong(logisticsTradeId));
                }
                ActivityUtil.getInstance().start(activity, in);
                return true;
            // fpostion is added only when non-empty, so the receiver sees no extra rather than an
            // empty one. id and title are always put, even when missing.
            case 4://专题
                in = new Intent(activity, BannerThemeActivity.class);
                in.putExtra("id", BBCUtil.getUrlParma(url, "id"));
                in.putExtra("title", BBCUtil.getUrlParma(url, "title"));
                String fpostion = BBCUtil.getUrlParma(url, "fpostion");
                if(!BBCUtil.isEmpty(fpostion)){
                    in.putExtra("fpostion", fpostion);
                }
                ActivityUtil.getInstance().start(activity, in);
                return true;
            case 5://购物车
                in = new Intent(activity,  CartActivityNew.class);
                ActivityUtil.getInstance().start(activity, in);
                return true;
            case 22://设置
                in = new Intent(activity,  SettingActivity.class);
                ActivityUtil.getInstance().start(activity, in);
                return true;
            case 39://今日特卖
                in = new Intent(activity,  TodayClearActivity.class);
                ActivityUtil.getInstance().start(activity, in);
                return true;
            case 34://我的资料
                in = new Intent(activity,  MineInfoActivity.class);
                ActivityUtil.getInstance().start(activity, in);
                return true;
            // ACTION_DIAL only opens the dialer with the number filled in; it places no call. A
            // link with no tel value returns false without starting anything.
            case 17://打电话
                String tel = BBCUtil.getUrlParma(url, "tel");
                if(BBCUtil.isEmpty(tel)) return false;
                in = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityUtil.getInstance().start(activity, in);
                return true;
            case 19://视频播放
                in = new Intent(activity, VideoPlayerActivity.class);
                in.putExtra("videoUrl", url);
                ActivityUtil.getInstance().start(activity, in, R.anim.alpha_in, R.anim.alpha_out);
                return true;
            // Shares one body for the three home-tab types: 97 maps to click(1) or goWhere 0, 96
            // to click(2) or 1, and 95 to click(3) or 2. The click index is one higher than the
            // goHomeActivity index for the same type.
            case 97:
            case 96:
            case 95:
                // The category id is stored in a static field before HomeActivity is reached, so
                // it is set on both the top-activity path and the goHomeActivity path. Non-numeric
                // ids are ignored instead of parsed.
                if(goW == 96){
                    String classId = BBCUtil.getUrlParma(url, "id");
                    if(!BBCUtil.isEmpty(classId) && BaseLangUtil.isNumericStr(classId)){
                        ClassFragment.jumpClassId = Long.parseLong(classId);
                    }
                }
                // When HomeActivity is already on top, the last activity is cast to HomeActivity
                // and its tab is switched in place, with no new start.
                if(ActivityUtil.getInstance().isTopActivity(HomeActivity.class)){
                    if(goW == 97){//跳首页
                        ((HomeActivity)ActivityUtil.getInstance().getLastActivity()).click(1);
                    }else if(goW == 96){//跳分类
                        ((HomeActivity)ActivityUtil.getInstance().getLastActivity()).click(2);
                    }else if(goW == 95){
                        ((HomeActivity)ActivityUtil.getInstance().getLastActivity()).click(3);
                    }
                }else{
                    // Otherwise goHomeActivity records the tab in HomeActivity.goWhere and returns
                    // to HomeActivity.
                    if(goW == 97){//跳首页
                        goHomeActivity(activity, 0);
                    }else if(goW == 96){//跳分类
                        goHomeActivity(activity, 1);
                    }else if(goW == 95){
                        goHomeActivity(activity, 2);
                    }
                }
                return true;
            case 98://提现
                in = new Intent(activity, CashActivity.class);
                ActivityUtil.getInstance().start(activity, in);
                return true;
            // Uses request code 999, so the calling activity's onActivityResult can tell a closed
            // web page apart from the other results started here.
            case 100://h5
                in = new Intent(activity, WebViewActivity.class);
                in.putExtra("url", url);
                ActivityUtil.getInstance().startResult(activity, in, 999);
                return true;
            case 99://登陆
                in = new Intent(activity, LoginActivity.class);
                // backHome is set only when goHome is exactly "1". Login then starts with request
                // code 0, unlike the automatic login redirect above, which uses 100.
                if("1".equals(BBCUtil.getUrlParma(url, "goHome"))){
                    in.putExtra("backHome", "1");
                }
                ActivityUtil.getInstance().startResult(activity, in, 0);
                return true;
            case 63://积分明细
                in = new Intent(activity, ScoreDetialActivity.class);
                ActivityUtil.getInstance().start(activity, in);
                return true;
            case 64://积分订单分享页面
                in = new Intent(activity, OrderShareActivity.class);
                String share= BBCUtil.getUrlParma(url, "id");
                // tradeId is added only for a numeric id, so a bad id opens the share page without
                // a trade instead of throwing. The page starts with request code 500.
                if(!BBCUtil.isEmpty(share) && BaseLangUtil.isNumericStr(share)) {
                    in.putExtra("tradeId", Long.parseLong(share));
                }
                ActivityUtil.getInstance().startResult(activity, in, 500);
                return true;
            case 62://积分商城
                in = new Intent(activity, ScoreShopActivity.class);
                ActivityUtil.getInstance().start(activity, in);
                return true;
            case 7://公告
                in = new Intent(activity, BannerDetailActivity.class);
                ActivityUtil.getInstance().start(activity, in);
                return true;
            case 54://直播间
                in = new Intent(activity, LiveActivity.class);
                in.putExtra("id", BBCUtil.getUrlParma(url, "id"));
                ActivityUtil.getInstance().start(activity, in);
                return true;
            case 50://主播 我的直播列表
                in = new Intent(activity, MyLiveVideoListActivity.class);
                ActivityUtil.getInstance().start(activity, in);
                return true;
            case 51://主播 开播
                in = new Intent(activity, LiveVideoStreamingActivity.class);
                in.putExtra("id", BBCUtil.getUrlParma(url, "id"));
                ActivityUtil.getInstance().start(activity, in);
                return true;
            case 49://主播 编辑直播
                in = new Intent(activity, CreateLiveActivity.class);
                in.putExtra("id", BBCUtil.getUrlParma(url, "id"));
                in.putExtra("isSet", "true".equals(BBCUtil.getUrlParma(url, "isSet")));
                ActivityUtil.getInstance().start(activity, in);
                return true;
            case 52://主播 预告回放
                in = new Intent(activity, ReplayActivity.class);
                in.putExtra("id", BBCUtil.getUrlParma(url, "id"));
                in.putExtra("isPlayer", true);
                ActivityUtil.getInstance().start(activity, in);
                return true;
            case 53://直播首页
                in = new Intent(activity, SDLiveHome.class);
                ActivityUtil.getInstance().start(activity, in);
                return true;
            case 47://品牌详情
                in = new Intent(activity, BrandDetialActivity.class);
                String brandId = BBCUtil.getUrlParma(url, "id");
                // The non-numeric check keeps parseLong from throwing. Here the extra is a long
                // named id, unlike case 54 and others, which pass id as a String.
                if(!BBCUtil.isEmpty(brandId) && BaseLangUtil.isNumericStr(brandId))
                    in.putExtra("id", Long.parseLong(brandId));
                ActivityUtil.getInstance().start(activity, in);
                return true;
            case 46://品牌列表
                in = new Intent(activity, BrandCategoryActivity.class);
                String oneId = BBCUtil.getUrlParma(url, "id");
                // Here oneId is a long, while case 72 puts oneId as a String, so the two receivers
                // must read different extra types.
                if(!BBCUtil.isEmpty(oneId) && BaseLangUtil.isNumericStr(oneId))
                    in.putExtra("oneId", Long.parseLong(oneId));
                ActivityUtil.getInstance().start(activity, in);
                return true;
            // Started for a result with code 111.
            case 60://选择团队页面
                in = new Intent(activity, TeamSelActivity.class);
                ActivityUtil.getInstance().startResult(activity, in, 111);
                return true;
            case 59://队长中心
                in = new Intent(activity, LeaderActivity.class);
                ActivityUtil.getInstance().start(activity, in);
                return true;
            case 58://申请成为队长
                in = new Intent(activity, ApplyGroupLeaderActivity.class);
                ActivityUtil.getInstance().start(activity, in);
                return true;
            case 57://余额
                in = new Intent(activity, BalanceActivity.class);
                ActivityUtil.getInstance().start(activity, in);
                return true;
            // Started for a result with code 11111.
            case 31://拍摄素材
                in = new Intent(activity, PublishSCActivity.class);
                ActivityUtil.getInstance().startResult(activity, in, 11111);
                return true;
            case 35://退款退货   退货详情页
                in = new Intent(activity, RefundDetail2Activity.class);
                if(!BBCUtil.isEmpty(BBCUtil.getUrlParma(url, "id"))) {
                    in.putExtra("id", BBCUtil.getUrlParma(url, "id"));
                }
                ActivityUtil.getInstance().start(activity, in);
                return true;
            // Not in the login list. An empty withinBuyId becomes 0L, but a non-numeric one makes
            // parseLong throw. goodsId, newGift and videoId are passed as raw Strings, which may
            // be null or empty.
            case 1:{//商品
                in = new Intent(activity, ProductInfoActivity.class);
                String withinbuyId = BBCUtil.getUrlParma(url, "withinBuyId");
                in.putExtra("withinbuyId", BBCUtil.isEmpty(withinbuyId) ? 0L : Long.parseLong(withinbuyId));
                in.putExtra("goodsId", BBCUtil.getUrlParma(url, "id"));
                in.putExtra("newGift", BBCUtil.getUrlParma(url, "newGift"));
                in.putExtra("videoId", BBCUtil.getUrlParma(url, "videoId"));
                ActivityUtil.getInstance().start(activity, in);
                return true;
            }
            case 61://队长销售订单
                in = new Intent(activity, LeaderSaleorderActivity.class);
                ActivityUtil.getInstance().start(activity, in);
                return true;
            case 70://商城首页
                in = new Intent(activity, MallHomeActivity.class);
                ActivityUtil.getInstance().start(activity, in);
                return true;
            case 71://余额（指定页面类型）
                in = new Intent(activity, BalanceActivity.class);
                in.putExtra("pageType", BBCUtil.getUrlParma(url, "pageType"));
                ActivityUtil.getInstance().start(activity, in);
                return true;
            case 72://分类商品列表
                in = new Intent(activity, CategoryProductLsitActivity.class);
                in.putExtra("oneId", BBCUtil.getUrlParma(url, "id"));
                ActivityUtil.getInstance().start(activity, in);
                return true;
            // Opens the native chat with no product card and an empty cart note.
            case 14://人工客服
                goNativeZXKF2(activity, null, "");
                return true;
            // Type 200 is reached only through an explicit gotype=200, because a bare http link
            // defaults to 100. The full link is then given to any app that handles ACTION_VIEW.
            case 200://外链
                Uri uri = Uri.parse(url);
                if(uri == null) return false;
                in = new Intent();
                in.setAction("android.intent.action.VIEW");
                in.setData(uri);
                ActivityUtil.getInstance().start(activity, in);
                return true;
            case 205://入驻小店主
                in = new Intent(activity, ApplyBusinessStep1Activity.class);
                ActivityUtil.getInstance().start(activity, in);
                return true;
            // Unlike case 73, this opens the business center directly without reading
            // SupplierState and without a login check.
            case 204://小店主中心
                in = new Intent(activity, BusinessCenterActivity.class);
                ActivityUtil.getInstance().start(activity, in);
                return true;
            // Goes to the web-based help page, which is guarded against double taps inside goZXKF.
            case 203://H5客服
                goZXKF(activity);
                return true;
            case 202://地址列表
                in = new Intent(activity, AddrListActivity.class);
                String ifSel = BBCUtil.getUrlParma(url, "selectAddr");
                String selectOr = BBCUtil.getUrlParma(url, "selectOrderAddr");
                String tradeId = BBCUtil.getUrlParma(url, "tradeId");
                if("true".equals(ifSel)){
                    in.putExtra("selectAddr", true);
                }
                if("true".equals(selectOr)){
                    in.putExtra("selectOrderAddr", true);
                }
                // addrTradeId is put on every call, even when the link has no tradeId. The two
                // select flags are added only when their parameter is exactly "true".
                in.putExtra("addrTradeId" , tradeId);
                ActivityUtil.getInstance().start(activity, in);
                return true;
            // Each flag is added only for the exact value "true". Any other value leaves the extra
            // absent, so the receiver's default applies.
            case 201://实名认证
                in = new Intent(activity, AuthListActivity.class);
                String ifAuth = BBCUtil.getUrlParma(url, "ifAuth");
                String selectAuth = BBCUtil.getUrlParma(url, "selectAuth");
                String ifFromCash = BBCUtil.getUrlParma(url, "ifFromCash");
                if("true".equals(ifAuth)){
                    in.putExtra("ifAuth", true);
                }
                if("true".equals(selectAuth)){
                    in.putExtra("selectAuth", true);
                }
                if("true".equals(ifFromCash)){
                    in.putExtra("ifFromCash", true);
                }
                ActivityUtil.getInstance().start(activity, in);
                return true;
            case 69://门店详情
                in = new Intent(activity, ShopDetailActivity.class);
                in.putExtra("id", BBCUtil.getUrlParma(url, "id"));
                ActivityUtil.getInstance().start(activity, in);
                return true;
            case 68://主题门店详情
                in = new Intent(activity, LocalThemeActivity.class);
                in.putExtra("id", BBCUtil.getUrlParma(url, "id"));
                ActivityUtil.getInstance().start(activity, in);
                return true;
            case 67://门店列表
                in = new Intent(activity, LocalHomeActivity.class);
                ActivityUtil.getInstance().start(activity, in);
                return true;
            case 66://新闻详情
                in = new Intent(activity, GoNewsDetialActivity.class);
                in.putExtra("id", BBCUtil.getUrlParma(url, "id"));
                ActivityUtil.getInstance().start(activity, in);
                return true;
            case 65://地图显示详情
                in = new Intent(activity, MapAddrActivity.class);
                in.putExtra("addrTitle", BBCUtil.getUrlParma(url, "addrTitle"));
                in.putExtra("addrDes", BBCUtil.getUrlParma(url, "addrDes"));
                // Both coordinates are parsed with no check, so a link without a numeric latitude
                // and longitude makes Double.parseDouble throw. ifDaohang is always true from this
                // entry.
                in.putExtra("latitude", Double.parseDouble(BBCUtil.getUrlParma(url, "latitude")));
                in.putExtra("longitude", Double.parseDouble(BBCUtil.getUrlParma(url, "longitude")));
                in.putExtra("ifDaohang" , true);
                ActivityUtil.getInstance().start(activity,in);
                return true;
            case 26:{//分类商品列表
                in = new Intent(activity, BannerClassActivity.class);
                // categoryId and themeId (from id) are added only when present, but a present
                // non-numeric value still makes parseLong throw. categoryName is taken from title.
                if(!BBCUtil.isEmpty(BBCUtil.getUrlParma(url, "categoryId")))
                    in.putExtra("categoryId",  Long.parseLong(BBCUtil.getUrlParma(url, "categoryId")));
                if(!BBCUtil.isEmpty(BBCUtil.getUrlParma(url, "id")))
                    in.putExtra("themeId",  Long.parseLong(BBCUtil.getUrlParma(url, "id")));
                in.putExtra("categoryName", BBCUtil.getUrlParma(url, "title"));
                ActivityUtil.getInstance().start(activity, in);
                return true;
            }
            case 32:{//优惠券商品列表
                in = new Intent(activity, ProductListActivity.class);
                String couponId = BBCUtil.getUrlParma(url, "couponId");
                String couponPolicyId = BBCUtil.getUrlParma(url, "couponPolicyId");
                String title = BBCUtil.getUrlParma(url, "title");
                // Each id is added only when numeric, so a bad id is skipped instead of throwing.
                // title is added only when non-empty.
                if(!BBCUtil.isEmpty(couponId) && BaseLangUtil.isNumericStr(couponId))
                    in.putExtra("couponId",  Long.parseLong(couponId));
                if(!BBCUtil.isEmpty(couponPolicyId) && BaseLangUtil.isNumericStr(couponPolicyId))
                    in.putExtra("couponPolicyId",  Long.parseLong(couponPolicyId));
                if(!BBCUtil.isEmpty(title))
                    in.putExtra("title",  title);
                ActivityUtil.getInstance().start(activity, in);
                return true;
            }
        }
        // Reached for every numeric gotype that has no case, such as the default 0.
        return false;
    }

    /** 判断是否是跳转到首页或者分类页面 */
    public static boolean isJumpHome(String url){
        // Uses the same empty check, prefix stripping and gotype default as goWhere, so both agree
        // on which links count as home-tab jumps.
        if(BBCUtil.isEmpty(url)) return false;
        if(url.startsWith("21go://")){
            url = url.replaceAll("21go://", "");
        }
        String gotype = BBCUtil.getUrlParma(url, "gotype");
        if(BBCUtil.isEmpty(gotype)){
            if(url.startsWith("http")){
                gotype = "100";
            }else{
                gotype = "0";
            }
        }
        if(!BaseLangUtil.isNumericStr(gotype)) return false;
        // True only for 95, 96 and 97, the types goWhere handles by switching HomeActivity tabs. A
        // bare http link defaults to 100 and gives false.
        if(("95".equals(gotype)) || ("96".equals(gotype)) || ("97".equals(gotype)) ){
            return true;
        }else{
            return false;
        }
    }

    /**
     * goWhere here is the 0-based tab index, 0 to 2 as used in goWhere's home cases.
     */
    public static void goHomeActivity(Activity activity , int goWhere){
        // Written before exitToActivity runs, so any code reached through that call sees the new
        // tab value.
        HomeActivity.goWhere = goWhere;
        ActivityUtil.getInstance().exitToActivity(activity, HomeActivity.class);
    }

    /** 刷新首页数据 */
    public static void refreshHomeData(){
        // A null array is left alone. Otherwise every page flag becomes true, with no flag ever
        // cleared here.
        if(HomeActivity.isRefresh != null) {
            for (int i = 0; i < HomeActivity.isRefresh.length; i++) {
                HomeActivity.isRefresh[i] = true;
            }
        }
    }

    /** 刷新首页指定页的数据 */
    public static void refreshHomeDataIndex(int i){
        // Only the upper bound is checked, so callers must pass i of zero or more or the array
        // access throws.
        if(HomeActivity.isRefresh != null && HomeActivity.isRefresh.length > i) {
            HomeActivity.isRefresh[i] = true;
        }
    }

    public static void goZXKF(Activity activity){
        // A tap too soon after the last one returns here before the analytics event or the page
        // start.
        if(ButtonUtil.isFastDoubleClick2()) return;
        MobclickAgent.onEvent(activity, "kfh5_click");
        Intent in = new Intent(activity, WebViewActivity.class);
        // The help page is an H5 route under Constants.H5HOST, opened in WebViewActivity with the
        // top bar hidden by its query.
        in.putExtra("url", Constants.H5HOST + "/#/user/customService?topbar=none&title=帮助与客服");
        ActivityUtil.getInstance().start(activity, in);
    }


    /**
     * 原生客服
     */
    public static void goNativeZXKF2(final Activity activity, GoodBean goods, String cartNum){
        // Unlike goZXKF, this path has no double-tap guard, so each call logs the event and opens
        // a chat.
        MobclickAgent.onEvent(activity, "kf_click");
        // A local broadcast tells any in-app receivers of HOME_MESSAGE_DOT_RESET to clear the
        // message dot before the chat opens.
        Intent intent = new Intent("HOME_MESSAGE_DOT_RESET");
        intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
        // The source object collects every session setting below and is handed to
        // openServiceActivity at the end.
        ConsultSource source = new ConsultSource("", "自定义入口", "custom information string");

        // Allows the user to close the session and leave the waiting queue from the chat screen.
        SessionLifeCycleOptions options = new SessionLifeCycleOptions();
        options.setCanCloseSession(true);
        options.setCanQuitQueue(true);
        source.sessionLifeCycleOptions = options;
        // The group, robot and welcome-message values are fixed here for every chat opened through
        // this method.
        source.groupId = 398884038L;
        source.robotFirst = true;
        source.robotId = 1553138L;
        source.robotWelcomeMsgId = "527";

        // 从商品进入时附带商品卡片
        if(goods != null) {
            // A null or empty cartNum becomes "" for the card note. The card is built only when
            // goods is given, so case 14 opens a chat without one.
            String cartNumStr = BBCUtil.isEmpty(cartNum) ? "" : cartNum;
            source.productDetail = new ProductDetail.Builder()
                    .setTitle(goods.getGoodsName())
                    .setDesc(goods.getDescription())
                    .setNote(cartNumStr)
                    .setPicture(goods.getImgUrl())
                    .setUrl("https://m.mall.example/#/product/product-detail?gotype=1&id="+goods.getGoodsId()+"&from=kefu&goodsId="+goods.getGoodsId())
                    .setShow(1)
                    .setAlwaysSend(true)
                    .setSendByUser(true)
                    .build();
        }

        // A fresh options object is built on each call, so earlier settings are replaced when
        // updateOptions runs.
        YSFOptions ysfOptions = new YSFOptions();
        ysfOptions.statusBarNotificationConfig = new StatusBarNotificationConfig();
        ysfOptions.uiCustomization = new UICustomization();
        // The user's stored head image is used as the right-side avatar, and again in the user
        // data below.
        ysfOptions.uiCustomization.rightAvatar = SuDianApp.getInstance().getSpUtil().getString(activity, "headImage");

        ysfOptions.onMessageItemClickListener = new OnMessageItemClickListener() {
            @Override
            public void onURLClicked(Context context, String url) {
                // Links tapped inside the chat go back through goWhere, so they follow the same
                // gotype routing and login rules. The context is cast to Activity, so this needs
                // the SDK to pass an Activity.
                SDJumpUtil.goWhere((Activity) context, url);
            }
        };
        YSFUserInfo ysfUserInfo = new YSFUserInfo();
        String phone = SuDianApp.getInstance().getSpUtil().getString(activity, "phoneNumber");
        // The chat user id is the stored invite code with the device IMEI appended directly, no
        // separator.
        ysfUserInfo.userId = SuDianApp.getInstance().getSpUtil().getString(activity, "inviteCode") +SuDianApp.getInstance().getIMEI();
        LogUtil.d("0.0", "客服userId:"+ ysfUserInfo.userId);
        // The user data is a JSON array of key maps: real_name (stored user name plus "-21GO"),
        // mobile_phone and avatar.
        List<Object> list = new ArrayList<>();
        list.add(BBCUtil.getMap("real_name", SuDianApp.getInstance().getSpUtil().getString(activity, "userName") + "-21GO"));
        list.add(BBCUtil.getMap("mobile_phone", phone));
        list.add(BBCUtil.getMap("avatar",  SuDianApp.getInstance().getSpUtil().getString(activity, "headImage")));
        ysfUserInfo.data = JsonParseUtil.gson3.toJson(list);

        // User info and options are applied before the chat opens, so the session starts with
        // them.
        Unicorn.setUserInfo(ysfUserInfo);
        Unicorn.updateOptions(ysfOptions);
        Unicorn.openServiceActivity(activity, "在线客服", source);
    }

    /** 跳转口令界面 */
    public static void jumpPwdWord(Activity activity, CommandCheckBean detialBean){
        // Any PassWordActivity already open is passed to exitActivity first, before the new one is
        // started with this bean.
        ActivityUtil.getInstance().exitActivity(PassWordActivity.class);
        Intent in = new Intent(activity,  PassWordActivity.class);
        Bundle bd = new Bundle();
        // The bean travels as a Serializable extra under "commandCheckBean", which the receiving
        // screen must read by the same key.
        bd.putSerializable("commandCheckBean" ,  detialBean);
        in.putExtras(bd);
        ActivityUtil.getInstance().start(activity, in);
    }

 }
