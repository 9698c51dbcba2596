/*
 * Robolectric tests for the goods screens: each test opens a screen by routing a 21go link or by
 * building the activity, waits for texts loaded from the ShopServer that setUp starts, and then
 * checks the shown texts and the parameters of the requests the screen sent. The open, waitText,
 * tap and sent helpers make up that path: open builds a started blank activity, routes the link
 * from it and builds the screen it starts; waitText waits for a text; tap clicks where a user
 * would; sent searches the request log. Responses a screen needs differently are replaced with
 * server.put before the screen is opened, because the screen fetches its data while it is being
 * built. Tests that clear ShopServer.LOG do so before the step they check, so that only that
 * step's requests count.
 */
package com.ellanor.sudian;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.test.andlang.util.PreferencesUtil;
import com.ellanor.sudian.go.ui.home.MallClassProductListActivity;
import com.ellanor.sudian.model.api.Group;
import com.ellanor.sudian.go.ui.home.MallHomeActivity;
import com.ellanor.sudian.ui.brand.BrandCategoryActivity;
import com.ellanor.sudian.ui.brand.BrandDetialActivity;
import com.ellanor.sudian.ui.brand.CategoryProductLsitActivity;
import com.ellanor.sudian.ui.good.BannerClassActivity;
import com.ellanor.sudian.ui.good.BannerDetailActivity;
import com.ellanor.sudian.ui.good.BannerThemeActivity;
import com.ellanor.sudian.ui.good.ProductEmptyActivity;
import com.ellanor.sudian.ui.good.ProductInfoActivity;
import com.ellanor.sudian.ui.good.ProductListActivity;
import com.ellanor.sudian.ui.good.TodayClearActivity;
import com.ellanor.sudian.ui.group.GroupInfoActivity;
import com.ellanor.sudian.ui.home.HomeActivity;
import com.ellanor.sudian.ui.mine.CollectionActivity;
import com.ellanor.sudian.ui.search.SearchActivity;
import com.ellanor.sudian.ui.search.SearchResultActivity;
import com.ellanor.sudian.ui.settlement.SettlementActivity;
import com.ellanor.sudian.util.Constants;
import com.ellanor.sudian.util.SDJumpUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.util.List;

import stubs.server.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The goods jobs, each reached the way the app opens it (a tab, or the SDJumpUtil router). */
@RunWith(RobolectricTestRunner.class)
public class GoodsJobsTest {
    /**
     * Kept so a test can swap single responses with put; it is set anew before each test.
     */
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own server over the sample-data directory, so responses one test
        // replaces do not carry over to the next.
        server = AppRun.server("stubs/server/sample-data");
    }

    //the values the login screen stores after a login
    private static void loggedIn() {
        // Only the ISLOGIN flag is written; screens that check it then act as logged in, with no
        // other session values set.
        PreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), Constants.ISLOGIN, true);
    }

    //opens a link with the app's router from a started screen and builds the screen it starts
    private static <T extends Activity> T open(String url, Class<T> type) throws Exception {
        // A plain Activity, built and set up, gives the router a started context to launch from,
        // so the next started activity can be read from it.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        SDJumpUtil.goWhere(from, url);
        // AppRun.next gives the controller for the screen started from `from` as type, and get()
        // returns the screen itself.
        return AppRun.next(from, type).get();
    }

    private static List<String> waitText(Activity activity, String text) throws Exception {
        View screen = activity.getWindow().getDecorView();
        // The decor view covers dialogs-free screen content only; the wait has 8000 as its limit.
        AppRun.waitFor(() -> AppRun.texts(screen).contains(text), 8000);
        // The texts are read again after the wait so the caller's further contains checks see the
        // same loaded state that satisfied the wait.
        return AppRun.texts(screen);
    }

    //whether some request to path carried name=value
    private static boolean sent(String path, String name, String value) {
        // Every logged request to path is checked, not just the last; a request without the
        // parameter gives null from get, which value.equals treats as no match, so value must not
        // be null.
        return ShopServer.requests(path).stream().anyMatch(r -> value.equals(r.params.get(name)));
    }

    //taps the text as a user would: the nearest view that takes a click, from the text view up
    private static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    private static void tap(View root, String text) {
        //a frame first: ButterKnife takes the next click only after the last one's view posted again
        shadowOf(Looper.getMainLooper()).idle();
        // find returns the first visible TextView, depth-first, whose whole text equals text.
        View view = find(root, text);
        // Climbs from the text view until a view with a click listener or a clickable flag is
        // reached, as a touch on the text would be delivered.
        while (view != null && !view.hasOnClickListeners() && !view.isClickable()) {
            // A row whose parent is a list or grid has no click listener of its own; the adapter
            // view handles it, so the click goes through performItemClick with the row's position
            // and item id instead.
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                return;
            }
            // At the decor view the parent is not a View, so the walk ends with null there.
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            // Thrown both when no visible text matches and when no view on the way up takes a
            // click.
            throw new AssertionError("nothing to tap at " + text);
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        // INVISIBLE and GONE subtrees are skipped whole, so hidden copies of a text are never
        // tapped.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Matching is on the full text, so "500g" does not match a view showing "已选：500g".
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Children are searched in index order and the first match wins, so with duplicate
            // texts the one earliest in the tree is taken.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // the categories tab shows the top categories and the first one's goods; a category link lists its goods
    @Test
    public void browsesCategories() throws Exception {
        // A static field, set before the screen is built, so the home screen comes up on tab index
        // 1.
        HomeActivity.goWhere = 1;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ListView tops = home.findViewById(R.id.listview);
        // Two top categories must be in the list adapter before the texts are checked.
        AppRun.waitFor(() -> tops.getAdapter() != null && tops.getAdapter().getCount() == 2, 8000);
        List<String> texts = waitText(home, "巴旦木仁");
        assertTrue(texts.toString(), texts.contains("休闲零食") && texts.contains("坚果炒货"));
        // The first category's goods are fetched by its third-level category id 11.
        assertTrue(sent("/goods/querySolrByParam", "threeCategory", "11"));

        // Cleared so the topCategory check below only sees requests from the routed category link,
        // not from the home screen.
        ShopServer.LOG.clear();
        // gotype 72 with id=1 opens the category goods list for top category 1.
        texts = waitText(open("21go://app?gotype=72&id=1", CategoryProductLsitActivity.class), "每日坚果礼盒");
        assertTrue(texts.toString(), texts.contains("全部") && texts.contains("糖果巧克力"));
        assertTrue(sent("/goods/querySolrByParam", "topCategory", "1"));
    }

    // a category tapped in a theme's category grid opens on its own goods
    @Test
    public void opensATappedCategory() throws Exception {
        // A single top category, id 8, with two third-level categories 6 and 7, so tapping the
        // second name must request threeCategory=7.
        server.put("/goods/category/findAllTopAndThreeCategory", "[{\"id\": 8, \"categoryName\": \"生鲜\", \"threeCategoryList\":"
                + " [{\"id\": 6, \"categoryName\": \"新鲜水果\"}, {\"id\": 7, \"categoryName\": \"海鲜水产\"}]}]");
        // gotype 26 opens a category theme; categoryId=8 matches the top category in the replaced
        // response.
        BannerClassActivity theme = open("21go://app?gotype=26&id=9&categoryId=8", BannerClassActivity.class);
        waitText(theme, "海鲜水产");
        tap(theme, "海鲜水产");
        CategoryProductLsitActivity list = AppRun.next(theme, CategoryProductLsitActivity.class).get();
        waitText(list, "鲜活大虾");
        assertTrue(sent("/goods/querySolrByParam", "threeCategory", "7"));
    }

    // a theme with tags, a category theme, the flash sale, the special-price list and today's clearance
    @Test
    public void opensThemesAndSales() throws Exception {
        // gotype 4 opens a theme; its tag filter appears as tagId=51 in the goods request.
        List<String> texts = waitText(open("21go://app?gotype=4&id=5", BannerThemeActivity.class), "每日坚果礼盒");
        assertTrue(texts.toString(), texts.contains("新品首发") && texts.contains("糖果"));
        assertTrue(sent("/goods/querySolrByParam", "tagId", "51"));
        texts = waitText(open("21go://app?gotype=26&id=6&categoryId=1&title=零食", BannerClassActivity.class), "巴旦木仁");
        assertTrue(texts.toString(), texts.contains("粮油调味"));

        // One flash-sale session at 10:00 with one goods item, so both the time and the item name
        // must be shown.
        server.put("/goods/activity/queryForIndex", "{\"activityList\":[{\"id\":\"71\",\"showTime\":\"10:00\",\"flag\":1}],"
                + "\"nowActivityGoods\":{\"notBannerGoods\":[{\"goodsId\":\"205\",\"goodsName\":\"秒杀车厘子\",\"appPrice\":59}]}}");
        // gotype 7 opens the flash sale; gotype 32 and 39 below open the special-price list and
        // today's clearance.
        texts = waitText(open("21go://app?gotype=7", BannerDetailActivity.class), "秒杀车厘子");
        assertTrue(texts.toString(), texts.contains("10:00"));
        waitText(open("21go://app?gotype=32", ProductListActivity.class), "特价腰果");
        waitText(open("21go://app?gotype=39", TodayClearActivity.class), "清仓开心果");
    }

    // the mall: hot goods first, a category tab with its sub-categories, a sub-category's goods
    @Test
    public void browsesTheMall() throws Exception {
        MallHomeActivity mall = open("21go://app?gotype=70", MallHomeActivity.class);
        waitText(mall, "每日坚果礼盒");
        // The mall first asks for hot goods with ifHot=1.
        assertTrue(sent("/goods/querySolrByParam", "ifHot", "1"));
        tap(mall, "休闲零食");
        waitText(mall, "饼干糕点");
        // Tapping a top category tab fetches its second-level categories by its id 1.
        assertTrue(sent("/goods/queryCategoryTwoList", "categoryId", "1"));
        // Cleared so the twoCategory check only counts the list screen's requests, not the mall's
        // earlier goods request.
        ShopServer.LOG.clear();
        // Tapping a second-level category opens its goods list, which asks with twoCategory=13.
        tap(mall, "坚果炒货");
        List<String> texts = waitText(AppRun.next(mall, MallClassProductListActivity.class).get(), "巴旦木仁");
        assertTrue(texts.toString(), texts.contains("坚果炒货") && texts.contains("腰果"));
        assertTrue(sent("/goods/querySolrByParam", "twoCategory", "13"));
    }

    // a category's brands, and a brand's page with its story and goods
    @Test
    public void browsesBrands() throws Exception {
        // gotype 46 with id=1 lists the brands of top category 1, as the request's topCategory
        // shows.
        BrandCategoryActivity brands = open("21go://app?gotype=46&id=1", BrandCategoryActivity.class);
        waitText(brands, "三只松鼠");
        assertTrue(sent("/goods/queryBrandList", "topCategory", "1"));
        tap(brands, "良品铺子");
        // The brand page shows its story text and per-goods sales, and loads its goods by
        // brandId=31.
        List<String> texts = waitText(AppRun.next(brands, BrandDetialActivity.class).get(), "巴旦木仁");
        assertTrue(texts.toString(), texts.contains("高端零食品牌") && texts.contains("已售1200件"));
        assertTrue(sent("/goods/querySolrByParam", "brandId", "31"));
    }

    // search: hot words, the code's message for an empty search, suggestions, the results and the history
    @Test
    public void searchesGoods() throws Exception {
        // Built directly, not routed, since search is reached from the app's own search field.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        waitText(search, "牛轧糖");
        EditText field = search.findViewById(R.id.et_search);
        // A search action on the empty field makes the screen show the toast instead of searching.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入关键词", ShadowToast.getTextOfLatestToast());
        // One typed character is enough to fetch suggestions; the request carries it as preKey.
        field.setText("坚");
        waitText(search, "坚果炒货");
        assertEquals("坚", ShopServer.requests("/goods/querySearchTipListByPreKey").get(0).params.get("preKey"));
        tap(search, "坚果礼盒");
        waitText(AppRun.next(search, SearchResultActivity.class).get(), "巴旦木仁");
        // The name parameter is sent URL-encoded, so it is decoded as UTF-8 before comparing.
        String name = ShopServer.requests("/goods/querySolrByParam").get(0).params.get("name");
        assertEquals("坚果礼盒", URLDecoder.decode(name, "UTF-8"));
        // After one search the history list holds exactly one row.
        assertEquals(1, ((ViewGroup) search.findViewById(R.id.lv_list)).getChildCount());
    }

    // a product's page: price and sales, favourite, coupons, a SKU into the cart, buy now into settlement; a gone product
    @Test
    public void showsAndBuysAProduct() throws Exception {
        // Set first because collecting, taking coupons and the cart need a logged-in user.
        loggedIn();
        ProductInfoActivity page = open("21go://app?gotype=1&id=201", ProductInfoActivity.class);
        List<String> texts = waitText(page, "每日坚果礼盒");
        assertTrue(texts.toString(), texts.contains("59.90") && texts.contains("已售120件"));
        page.findViewById(R.id.iv_collection).performClick();
        AppRun.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()), 8000);
        assertEquals("201", ShopServer.requests("/goods/collect/insertCollect").get(0).params.get("goodsId"));
        tap(page, "领取优惠券");
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 8000);
        // The coupon row's text, including its two spaces, must match exactly for tap to find it.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "坚果满减券  满50元可用");
        AppRun.waitFor(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()), 8000);
        assertEquals("61", ShopServer.requests("/coupon/addUserCoupon").get(0).params.get("couponId"));

        tap(page, "加入购物车");
        // The SKU dialog opens synchronously on the tap, so the latest dialog is read without
        // waiting.
        View sku = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(sku, "500g");
        assertTrue(AppRun.texts(sku).contains("已选：500g"));
        tap(sku, "加入购物车");
        AppRun.waitFor(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()), 8000);
        // tradeSkuVO is checked as a substring, so it passes as long as the chosen SKU id 2012
        // appears anywhere in it.
        assertTrue(ShopServer.requests("/shop/car/addShopCar").get(0).params.get("tradeSkuVO").contains("2012"));
        tap(page, "立即购买");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "立即购买");
        // peekNextStartedActivity leaves the intent in place so getNextStartedActivity can read it
        // after the wait.
        AppRun.waitFor(() -> shadowOf(page).peekNextStartedActivity() != null, 8000);
        assertEquals(SettlementActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ShopServer.requests("/trade/preinfo/checkStock").get(0).params.get("tradeSkuVO").contains("2011"));

        // id 999 has no goods data, so the product screen hands over to the empty-product screen.
        ProductInfoActivity gone = open("21go://app?gotype=1&id=999", ProductInfoActivity.class);
        // Only the start of the empty screen is checked; it is not built further.
        AppRun.next(gone, ProductEmptyActivity.class);
    }

    // the SKU dialog's amount stops at the stock with the code's message
    @Test
    public void limitsTheAmountToTheStock() throws Exception {
        loggedIn();
        ProductInfoActivity page = open("21go://app?gotype=1&id=206", ProductInfoActivity.class);
        waitText(page, "清仓礼包");
        tap(page, "加入购物车");
        View sku = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Four presses go past the stock of 2, so at least one press gives the stock toast and the
        // amount stays at 2, as the later num check confirms.
        for (int i = 0; i < 4; i++) {
            sku.findViewById(R.id.iv_plus).performClick();
        }
        assertEquals("商品库存仅剩2件", ShadowToast.getTextOfLatestToast());
        tap(sku, "加入购物车");
        AppRun.waitFor(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()), 8000);
        // The JSON in tradeSkuVO must carry "num":2, the capped amount, not the number of presses.
        assertTrue(ShopServer.requests("/shop/car/addShopCar").get(0).params.get("tradeSkuVO").contains("\"num\":2"));
    }

    // a product in a group buy shows its open groups; 立即参团 in the group list buys into settlement with that group
    @Test
    public void joinsAGroup() throws Exception {
        loggedIn();
        ProductInfoActivity page = open("21go://app?gotype=1&id=202", ProductInfoActivity.class);
        // Goods 202 is in a group buy with one open group that needs one more member.
        List<String> texts = waitText(page, "还差1人拼成");
        assertTrue(texts.toString(), texts.contains("1个团正在拼，可直接参与"));
        tap(page, "立即参团");
        View groups = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.texts(groups).contains("立即参团"), 8000);
        tap(groups, "立即参团");
        // Idled so the dialog opened by joining a group is shown before the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "立即购买");
        AppRun.waitFor(() -> shadowOf(page).peekNextStartedActivity() != null, 8000);
        Intent order = shadowOf(page).getNextStartedActivity();
        assertEquals(SettlementActivity.class.getName(), order.getComponent().getClassName());
        // The group joined travels to settlement as a serializable Group extra with id 88.
        assertEquals("88", ((Group) order.getSerializableExtra("group")).getId());
    }

    // favourites: the list, and removing one after the confirmation; an empty list gives the code's message
    @Test
    public void managesFavourites() throws Exception {
        loggedIn();
        CollectionActivity favourites = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        List<String> texts = waitText(favourites, "巴旦木仁");
        assertTrue(texts.toString(), texts.contains("我的收藏") && texts.contains("¥59.9"));
        ((ListView) favourites.findViewById(R.id.lv_collection)).getChildAt(1).findViewById(R.id.tv_delete).performClick();
        // Replaced before confirming, so the list reloaded after the deletion comes back empty and
        // the empty message shows.
        server.put("/goods/collect/myMoCollect", "{\"total\":0,\"list\":[]}");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitText(favourites, "您还没有收藏商品哦~");
        assertEquals("202", ShopServer.requests("/goods/collect/deleteCollect").get(0).params.get("goodsId"));
    }

    // a group buy after paying: the group's state and members, the member list, inviting friends
    @Test
    public void showsAGroupBuy() throws Exception {
        // The group screen takes a trade number and a flag that it was opened from a payment
        // result.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupInfoActivity.class);
        intent.putExtra("tradeNo", "T100");
        intent.putExtra("isPayResult", true);
        GroupInfoActivity group = Robolectric.buildActivity(GroupInfoActivity.class, intent).setup().get();
        List<String> texts = waitText(group, "拼团中，还差1人成团");
        assertTrue(texts.toString(), texts.contains("支付成功") && texts.contains("拼团价 ¥39.90"));
        assertEquals("T100", ShopServer.requests("/trade/group/getTradeGroupDetail").get(0).params.get("tradeNo"));
        // Two member avatars are shown in the row on the page itself.
        assertEquals(2, ((ViewGroup) group.findViewById(R.id.ll_group_users)).getChildCount());
        tap(group, "查看全部成员");
        View members = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.texts(members).contains("小王"), 8000);
        assertTrue(AppRun.texts(members).contains("06-01 10:00 发起拼团"));
        // Closed first so the invite tap goes to the group page, not the members dialog.
        tap(members, "关闭");
        tap(group, "邀请好友参团");
        AppRun.waitFor(() -> AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("复制链接"), 8000);
        // The share data is fetched with the group id 88 as dataId.
        assertEquals("88", ShopServer.requests("/core/share/detail").get(0).params.get("dataId"));
    }

    // sharing a product through the share stand-in: QQ, the code's message without WeChat, the link, the poster saved
    @Test
    public void sharesAProduct() throws Exception {
        // Only the QQ client package is installed, so QQ shares go through while WeChat gives the
        // missing-client toast.
        PackageInfo qq = new PackageInfo();
        qq.packageName = SHARE_MEDIA.QQ.getClientPackage();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);
        // Granted so saving the poster does not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ProductInfoActivity page = open("21go://app?gotype=1&id=201", ProductInfoActivity.class);
        waitText(page, "每日坚果礼盒");
        tap(shareSheet(page), "QQ");
        assertEquals(SHARE_MEDIA.QQ, ShareAction.getLastShared().getPlatform());
        // The shared web media carries the product's H5 link with the same gotype and id as the
        // app link.
        assertEquals("https://m.mall.example/#/product/product-detail?gotype=1&id=201", ((UMWeb) ShareAction.getLastShared().getMedia()).toUrl());
        // A product share asks for share data with type 4.
        assertEquals("4", ShopServer.requests("/core/share/detail").get(0).params.get("type"));
        tap(shareSheet(page), "微信");
        assertEquals("未检测到微信客户端，请安装", ShadowToast.getTextOfLatestToast());
        tap(shareSheet(page), "复制链接");
        ClipboardManager clip = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://m.mall.example/#/product/product-detail?gotype=1&id=201", clip.getPrimaryClip().getItemAt(0).getText().toString());
        tap(shareSheet(page), "生成海报");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "保存图片");
        AppRun.waitFor(() -> "已保存到手机相册".equals(ShadowToast.getTextOfLatestToast()), 8000);
    }

    //taps the page's share button and waits for the share sheet
    private static View shareSheet(Activity page) throws Exception {
        // The request count before the click lets the wait tell a newly opened sheet from one left
        // over from an earlier share.
        int asked = ShopServer.requests("/core/share/detail").size();
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.iv_share).performClick();
        // Done when a new share-detail request was logged and the latest dialog shows the
        // copy-link entry, which marks the share sheet.
        AppRun.waitFor(() -> ShopServer.requests("/core/share/detail").size() > asked
                && AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("复制链接"), 8000);
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }
}
