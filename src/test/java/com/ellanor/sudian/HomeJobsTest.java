/*
 * Robolectric tests for the home tab, the start-up pop-ups, notices, web pages and the copied
 * share command, each against a ShopServer started over the home data file. Tests replace single
 * responses with server.put before building HomeActivity, wait for views or dialogs to show the
 * loaded data, then check texts and the parameters of logged requests. dialogWith finds a dialog
 * still on screen by one of its texts, which is how the chained pop-ups are followed one after
 * another. assertInterfaceOnlyOnShopPages checks, for a screen's WebView, that the app's "android"
 * script interface is present only while on H5HOST pages.
 */
package com.ellanor.sudian;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;
import android.widget.TextView;

import com.ellanor.sudian.go.ui.news.GoNewsActivity;
import com.ellanor.sudian.go.ui.news.GoNewsDetialActivity;
import com.ellanor.sudian.ui.GuideActivity;
import com.ellanor.sudian.ui.good.BannerThemeActivity;
import com.ellanor.sudian.ui.SplashActivity;
import com.ellanor.sudian.ui.home.HomeActivity;
import com.ellanor.sudian.ui.mine.AboutActivity;
import com.ellanor.sudian.ui.password.PassWordActivity;
import com.ellanor.sudian.ui.web.PrivacyWebViewActivity;
import com.ellanor.sudian.ui.web.WebViewActivity;
import com.ellanor.sudian.ui.widget.banner.ShareCardView;
import com.ellanor.sudian.util.Constants;
import com.example.test.andlang.util.PreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import stubs.server.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home tab, the start-up pop-ups, notices, web pages and the share command,
 * against the shop-server stand-in started with the home area's data file.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        // A single data file for the home area rather than the whole sample-data directory.
        server = AppRun.server("stubs/server/sample-data/home.json");
    }

    private static void logIn() {
        // Only the ISLOGIN flag is stored, which the home tab's leader, cart and notice dots need.
        PreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), Constants.ISLOGIN, true);
    }

    //the shown dialog whose texts hold text, or null
    private static Dialog dialogWith(String text) {
        // Dismissed dialogs stay in the shown list, so isShowing skips them and the first dialog
        // still on screen with the text is returned.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && AppRun.texts(dialog.getWindow().getDecorView()).contains(text)) {
                return dialog;
            }
        }
        return null;
    }

    // the home tab: leader, banners, flash sale, new-user gift, recommended goods with the next
    //page, quick add-to-cart, and the centre tab of the bottom bar
    @Test
    public void browsesHomeTab() throws Exception {
        logIn();
        // One goods item with a single SKU 1011, so the quick add-to-cart needs no SKU choice and
        // sends 1011.
        server.put("/goods/queryDetail", "{\"goodsId\": \"101\", \"goodsName\": \"每日坚果礼盒\","
                + " \"goodsSkus\": [{\"skuId\": 1011, \"goodsId\": \"101\", \"skuName\": \"500g\"}]}");
        server.put("/shop/car/addShopCar", "\"加入成功\"");
        //a buyer without a nickname in the rolling buyer bar
        server.put("/core/getShopUserInfo", "{\"dataList\": [{\"headUrl\": \"u.png\", \"isShop\": 1}],"
                + " \"maxTime\": 5, \"minTime\": 2}");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView goods = home.findViewById(R.id.rv_todaysale);
        // Waits until the recommended goods have laid out at least one row.
        AppRun.waitFor(() -> goods.getAdapter() != null && goods.getChildCount() > 0, 8000);
        List<String> texts = AppRun.texts(home.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList(
                "王小店", "幸福里小区", "秒杀车厘子", "新人专享牛奶", "每日坚果礼盒")));
        // The banner's pager adapter holds the two banners of the data file.
        assertEquals(2, ((ShareCardView) home.findViewById(R.id.home_banner)).mViewPager.getAdapter().getCount());
        View buyers = home.findViewById(R.id.ll_buyuser_list);
        AppRun.waitFor(() -> buyers.getVisibility() == View.VISIBLE, 8000);
        assertEquals("附近小区刚刚下单成功", ((TextView) home.findViewById(R.id.tv_user_desc)).getText().toString());

        // Scrolling far past the end loads the next page: the adapter grows to 8 items and the
        // second recommend request asks for page 2.
        goods.scrollBy(0, 20000);
        AppRun.waitFor(() -> goods.getAdapter().getItemCount() == 8, 8000);
        assertEquals("2", ShopServer.requests("/goods/queryIndexRecommendByPage").get(1).params.get("page"));

        // Scrolled back to the top so the holder for position 0 is attached;
        // findViewHolderForAdapterPosition returns null for a row that is off screen.
        goods.scrollBy(0, -40000);
        goods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_add_cart).performClick();
        AppRun.waitFor(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()), 8000);
        assertTrue(ShopServer.requests("/shop/car/addShopCar").get(0).params.get("tradeSkuVO").contains("1011"));

        home.findViewById(R.id.rb_home_index3).performClick();
        // A condition already true, so this only lets AppRun.waitFor run its wait step once after
        // the tab switch.
        AppRun.waitFor(() -> true, 100);
        // The centre tab's fragment is found by its tag home_tab_2.
        Fragment centre = home.getSupportFragmentManager().findFragmentByTag("home_tab_2");
        String url = shadowOf((WebView) centre.getView().findViewById(R.id.wv_content)).getLastLoadedUrl();
        // The centre tab's WebView loads the gift page under H5HOST.
        assertTrue(url, url.startsWith(Constants.H5HOST + Constants.H5_LINGLI_HOME));
        assertInterfaceOnlyOnShopPages((WebView) centre.getView().findViewById(R.id.wv_content));
    }

    // the start-up pop-ups one after another: ad, red packet and its coupon, auth-upgrade tip,
    //new-user gift goods
    @Test
    public void showsStartUpPopUps() throws Exception {
        // One system-version response carries every pop-up at once: ad, red packet, upgrade tip
        // and new-user coupon, so their order can be followed.
        server.put("/core/getCoreSysVer", "{\"id\": 1, \"verValue\": \"1.0.0\","
                + " \"openScreenAd\": {\"name\": \"开屏广告\", \"imgUrl\": \"ad.png\", \"linkUrl\": \"app?gotype=4&id=31\"},"
                + " \"activityRedPacket\": {\"id\": 501, \"title\": \"新春红包\"},"
                + " \"isShowGrantVipContent\": true, \"grantVipUserNickNameContent\": \"小周\","
                + " \"newPopCoupon\": {\"name\": \"新人专享价\"}}");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View ad = home.findViewById(R.id.rl_main_ad);
        AppRun.waitFor(() -> ad.getVisibility() == View.VISIBLE, 8000);
        home.findViewById(R.id.ll_skip_ad).performClick();
        // Skipping hides the ad at once, with no wait.
        assertEquals(View.GONE, ad.getVisibility());

        AppRun.waitFor(() -> dialogWith("新春红包") != null, 8000);
        // Opening the red packet claims it with its id 501 and then shows the result dialog.
        dialogWith("新春红包").findViewById(R.id.iv_open).performClick();
        AppRun.waitFor(() -> dialogWith("已存入账户") != null, 8000);
        assertEquals("501", ShopServer.requests("/core/receiveRedPacket").get(0).params.get("redPacketId"));
        assertTrue(AppRun.texts(dialogWith("已存入账户").getWindow().getDecorView()).contains("20"));

        // The tip's text has the nickname from the response built into it, so the full sentence
        // finds the dialog.
        Dialog tip = dialogWith("小周赠送给您玩主身份了，您现在购买商品可以享受玩主优惠价了，内购会更优惠不要错过哦");
        tip.findViewById(R.id.dialog_ok_btn).performClick();
        AppRun.waitFor(() -> dialogWith("新人专享鸡蛋") != null, 8000);
        // Confirming the tip clears it on the server with exactly one request before the new-user
        // goods pop-up shows.
        assertEquals(1, ShopServer.requests("/user/detail/delCachScoreChangeVipPop").size());
    }

    // the start-up picture and coupon pop-ups one after the other; a tap opens its link
    @Test
    public void showsPictureAndCouponPopUps() throws Exception {
        server.put("/core/getCoreSysVer", "{\"id\": 1, \"verValue\": \"1.0.0\","
                + " \"openPopImg\": {\"imgUrl\": \"pop.png\", \"linkUrl\": \"app?gotype=4&id=31\"},"
                + " \"openPopCoupon\": {\"imgUrl\": \"coupon.png\", \"linkUrl\": \"app?gotype=4&id=32\"}}");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The picture pop-up comes first; its close button dismisses it so the coupon pop-up can
        // follow.
        AppRun.waitFor(() -> dialogWith("关闭") != null, 8000);
        assertTrue(dialogWith("关闭").findViewById(R.id.iv_adimg) != null);
        dialogWith("关闭").findViewById(R.id.iv_close).performClick();
        AppRun.waitFor(() -> dialogWith("关闭") != null, 8000);
        // Tapping the coupon's image routes its link, so the theme opened has id 32, the coupon's,
        // not 31.
        dialogWith("关闭").findViewById(R.id.iv_image).performClick();
        Intent theme = shadowOf(home).getNextStartedActivity();
        assertEquals(BannerThemeActivity.class.getName(), theme.getComponent().getClassName());
        assertEquals("32", theme.getStringExtra("id"));
    }

    // notices: the unread dots, the list from the home tab and a notice's detail
    @Test
    public void readsNotices() throws Exception {
        logIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The home tab fragment is found by its tag home_tab_0.
        View homeTab = home.getSupportFragmentManager().findFragmentByTag("home_tab_0").getView();
        TextView dot = homeTab.findViewById(R.id.tv_notice_dot);
        AppRun.waitFor(() -> dot.getVisibility() == View.VISIBLE
                && home.findViewById(R.id.mine_dot).getVisibility() == View.VISIBLE, 8000);
        // The notice dot shows the unread count 2 once the data is loaded.
        assertEquals("2", dot.getText().toString());

        homeTab.findViewById(R.id.rl_notice).performClick();
        GoNewsActivity news = AppRun.next(home, GoNewsActivity.class).get();
        ListView list = news.findViewById(R.id.lv_list);
        AppRun.waitFor(() -> list.getAdapter() != null && list.getChildCount() == 2, 8000);
        assertTrue(AppRun.texts(list).contains("积分规则更新"));
        // The first notice's detail is fetched by id 91.
        list.getChildAt(0).findViewById(R.id.rl_news_item).performClick();
        GoNewsDetialActivity detail = AppRun.next(news, GoNewsDetialActivity.class).get();
        TextView content = detail.findViewById(R.id.tv_content);
        AppRun.waitFor(() -> content.getText().length() > 0, 8000);
        assertEquals("除夕至初三暂停配送，初四起恢复。", content.getText().toString());
        assertEquals("91", ShopServer.requests("/core/getAnnouncementDetail").get(0).params.get("id"));
    }

    // web pages: the about screen's introduction and the first-run dialog's privacy link load
    //their H5 pages from H5HOST
    @Test
    public void opensWebPages() throws Exception {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.findViewById(R.id.tv_company_introduce).performClick();
        // The company introduction opens the general web screen on the H5 info page with its title
        // in the URL and on the screen.
        WebViewActivity web = AppRun.next(about, WebViewActivity.class).get();
        assertEquals(Constants.H5HOST + "/#/user/sd-info?topbar=none&title=21GO介绍",
                shadowOf((WebView) web.findViewById(R.id.wv_content)).getLastLoadedUrl());
        assertTrue(AppRun.texts(web.getWindow().getDecorView()).contains("21GO介绍"));
        assertInterfaceOnlyOnShopPages((WebView) web.findViewById(R.id.wv_content));

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The latest dialog is the first-run dialog the splash screen shows; its tip text holds
        // the clickable links.
        TextView info = ShadowDialog.getLatestDialog().findViewById(R.id.TextTip);
        Spanned text = (Spanned) info.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The second clickable span is the privacy link.
        links[1].onClick(info);
        //read before onResume, which calls the page's own script
        Intent intent = shadowOf(splash).getNextStartedActivity();
        // Only created, so the loaded URL is read before onResume runs the page script.
        PrivacyWebViewActivity privacy = Robolectric.buildActivity(PrivacyWebViewActivity.class, intent).create().get();
        String url = shadowOf((WebView) privacy.findViewById(R.id.wv_content)).getLastLoadedUrl();
        assertEquals(Constants.H5HOST + "/private?title=21GO隐私政策&topbar=none", url);
        // The loaded URL is fetched over HTTP so the page body can be checked for its heading.
        String page = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build())
                .execute().body().string();
        assertTrue(page, page.contains("<h1>21GO隐私政策</h1>"));
    }

    // a share command on the clipboard is checked when the app comes back to the foreground
    @Test
    public void opensCopiedShareCommand() throws Exception {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Accepting the first-run dialog moves on to the guide screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ok).performClick();
        ActivityController<GuideActivity> guide = AppRun.next(splash.get(), GuideActivity.class);
        // Each earlier screen is taken through pause, stop and destroy so only the home screen
        // stays alive.
        splash.pause().stop().destroy();
        guide.get().findViewById(R.id.tv_guide_skip).performClick();
        ActivityController<HomeActivity> home = AppRun.next(guide.get(), HomeActivity.class);
        guide.pause().stop().destroy();

        // Home is sent to the background first, so the clipboard is set while it is stopped and
        // restart brings it back to the foreground.
        home.pause().stop();
        ClipboardManager clipboard = (ClipboardManager) home.get().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", "￥AB12CD￥ 打开21GO看看每日坚果礼盒"));
        home.restart();
        PassWordActivity pwd = AppRun.next(home.get(), PassWordActivity.class).get();
        // The whole clipboard text is sent as the command, unchanged.
        assertEquals("￥AB12CD￥ 打开21GO看看每日坚果礼盒",
                ShopServer.requests(Constants.REQ_COMMAND_CHECK).get(0).params.get("command"));
        List<String> texts = AppRun.texts(pwd.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("每日坚果礼盒") && texts.contains("快来一起拼"));
    }

    //a link off the shop's hosts loads without the app's js interface; a link back to them has it again
    private static void assertInterfaceOnlyOnShopPages(WebView view) {
        WebViewClient client = shadowOf(view).getWebViewClient();
        // Returning false means the WebView loads the link itself; loading an outside host removes
        // the "android" interface.
        assertFalse(client.shouldOverrideUrlLoading(view, "https://other.example/page"));
        assertNull(shadowOf(view).getJavascriptInterface("android"));
        // Loading an H5HOST page again adds the interface back.
        assertFalse(client.shouldOverrideUrlLoading(view, Constants.H5HOST + "/#/user/sd-info"));
        assertNotNull(shadowOf(view).getJavascriptInterface("android"));
    }
}
