package com.ellanor.sudian;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ellanor.sudian.go.ui.home.MallClassProductListActivity;
import com.ellanor.sudian.go.ui.home.MallHomeActivity;
import com.ellanor.sudian.ui.brand.CategoryProductLsitActivity;
import com.ellanor.sudian.ui.good.BannerClassActivity;
import com.ellanor.sudian.ui.good.BannerDetailActivity;
import com.ellanor.sudian.ui.good.BannerThemeActivity;
import com.ellanor.sudian.ui.good.ProductListActivity;
import com.ellanor.sudian.ui.good.TodayClearActivity;
import com.ellanor.sudian.ui.home.HomeActivity;
import com.ellanor.sudian.util.SDJumpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubs.server.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Issue 9: the goods jobs, each reached the way the app opens it (a tab, or the SDJumpUtil router). */
@RunWith(RobolectricTestRunner.class)
public class GoodsJobsTest {
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.server("stubs/server/sample-data");
    }

    //opens a link with the app's router from a started screen and builds the screen it starts
    private static <T extends Activity> T open(String url, Class<T> type) throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        SDJumpUtil.goWhere(from, url);
        return AppRun.next(from, type).get();
    }

    private static List<String> waitText(Activity activity, String text) throws Exception {
        View screen = activity.getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.texts(screen).contains(text), 8000);
        return AppRun.texts(screen);
    }

    //whether some request to path carried name=value
    private static boolean sent(String path, String name, String value) {
        return ShopServer.requests(path).stream().anyMatch(r -> value.equals(r.params.get(name)));
    }

    //taps the text as a user would: the nearest view that takes a click, from the text view up
    private static void tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        while (view != null && !view.hasOnClickListeners() && !view.isClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new AssertionError("nothing to tap at " + text);
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    //1. the categories tab shows the top categories and the first one's goods; a category link lists its goods
    @Test
    public void browsesCategories() throws Exception {
        HomeActivity.goWhere = 1;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ListView tops = home.findViewById(R.id.listview);
        AppRun.waitFor(() -> tops.getAdapter() != null && tops.getAdapter().getCount() == 2, 8000);
        List<String> texts = waitText(home, "巴旦木仁");
        assertTrue(texts.toString(), texts.contains("休闲零食") && texts.contains("坚果炒货"));
        assertEquals("11", ShopServer.requests("/goods/querySolrByParam").get(0).params.get("threeCategory"));

        ShopServer.LOG.clear();
        texts = waitText(open("21go://app?gotype=72&id=1", CategoryProductLsitActivity.class), "每日坚果礼盒");
        assertTrue(texts.toString(), texts.contains("全部") && texts.contains("糖果巧克力"));
        assertEquals("1", ShopServer.requests("/goods/querySolrByParam").get(0).params.get("topCategory"));
    }

    //2. a theme with tags, a category theme, the flash sale, the special-price list and today's clearance
    @Test
    public void opensThemesAndSales() throws Exception {
        List<String> texts = waitText(open("21go://app?gotype=4&id=5", BannerThemeActivity.class), "每日坚果礼盒");
        assertTrue(texts.toString(), texts.contains("新品首发") && texts.contains("糖果"));
        assertEquals("51", ShopServer.requests("/goods/querySolrByParam").get(0).params.get("tagId"));
        texts = waitText(open("21go://app?gotype=26&id=6&categoryId=1&title=零食", BannerClassActivity.class), "巴旦木仁");
        assertTrue(texts.toString(), texts.contains("粮油调味"));

        server.put("/goods/activity/queryForIndex", "{\"activityList\":[{\"id\":\"71\",\"showTime\":\"10:00\",\"flag\":1}],"
                + "\"nowActivityGoods\":{\"notBannerGoods\":[{\"goodsId\":\"205\",\"goodsName\":\"秒杀车厘子\",\"appPrice\":59}]}}");
        texts = waitText(open("21go://app?gotype=7", BannerDetailActivity.class), "秒杀车厘子");
        assertTrue(texts.toString(), texts.contains("10:00"));
        waitText(open("21go://app?gotype=32", ProductListActivity.class), "特价腰果");
        waitText(open("21go://app?gotype=39", TodayClearActivity.class), "清仓开心果");
    }

    //3. the mall: hot goods first, a category tab with its sub-categories, a sub-category's goods
    @Test
    public void browsesTheMall() throws Exception {
        MallHomeActivity mall = open("21go://app?gotype=70", MallHomeActivity.class);
        waitText(mall, "每日坚果礼盒");
        assertEquals("1", ShopServer.requests("/goods/querySolrByParam").get(0).params.get("ifHot"));
        tap(mall, "休闲零食");
        waitText(mall, "饼干糕点");
        assertEquals("1", ShopServer.requests("/goods/queryCategoryTwoList").get(0).params.get("categoryId"));
        ShopServer.LOG.clear();
        tap(mall, "坚果炒货");
        List<String> texts = waitText(AppRun.next(mall, MallClassProductListActivity.class).get(), "巴旦木仁");
        assertTrue(texts.toString(), texts.contains("坚果炒货") && texts.contains("腰果"));
        assertTrue(sent("/goods/querySolrByParam", "twoCategory", "13"));
    }
}
