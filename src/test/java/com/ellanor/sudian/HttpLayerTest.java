package com.ellanor.sudian;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ellanor.sudian.go.ui.mine.ScoreShopActivity;
import com.ellanor.sudian.model.go.ScoreModel;
import com.ellanor.sudian.ui.login.LoginActivity;
import com.ellanor.sudian.util.BBCHttpUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stubs.server.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The HTTP layer against the shop-server stand-in, through the first commit's
 * ScorePresenter and its screen, with a data file of the test's own.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpLayerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ScoreShopActivity openScoreShop(String json) throws Exception {
        File data = folder.newFile("score.json");
        Files.write(data.toPath(), json.getBytes(StandardCharsets.UTF_8));
        AppRun.server(data.getPath());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScoreShopActivity.class);
        return Robolectric.buildActivity(ScoreShopActivity.class, intent).setup().get();
    }

    //the sign-in detail and two coupon pages reach the model and the screen
    @Test
    public void presenterFillsModelAndNotifiesView() throws Exception {
        ScoreShopActivity shop = openScoreShop("{"
                + "\"/user/usersign/getUserSignDetail\": {\"userTotalIntegral\": 1280, \"ifTodayHavSigned\": true,"
                + "  \"signIntegral\": 15, \"signedDayNum\": 6},"
                + "\"/user/active/findExchangeCouponList\": {\"$id\": \"page\", \"$values\": {"
                + "  \"1\": {\"hasNextPage\": true, \"list\": [{\"id\": 1, \"couponName\": \"满50减5\"}, {\"id\": 2, \"couponName\": \"满99减12\"}]},"
                + "  \"2\": {\"hasNextPage\": false, \"list\": [{\"id\": 3, \"couponName\": \"免运费券\"}]}}}}");
        ScoreModel model = shop.presenter.model;
        TextView total = shop.findViewById(R.id.tv_myjf);
        RecyclerView coupons = shop.findViewById(R.id.rv_scoreshop);
        //update() shows each answer under its key: the header on "reqScoreShop", the rows on
        //"reqScoreCouponList"; the first page's second-to-last row asks for the next page
        AppRun.waitFor(() -> "1280".equals(total.getText().toString())
                && coupons.getAdapter() != null && coupons.getAdapter().getItemCount() == 3, 8000);
        assertEquals(6, model.getMyScore().getSignedDayNum());
        assertEquals("已签到", ((TextView) shop.findViewById(R.id.tv_score_qd)).getText().toString());
        assertEquals("免运费券", model.getCouponList().get(2).getCouponName());
        assertFalse(shop.presenter.haveMore);
        List<ShopServer.Request> sent = ShopServer.requests("/user/active/findExchangeCouponList");
        assertEquals("1", sent.get(0).params.get("page"));
        assertEquals("2", sent.get(1).params.get("page"));
    }

    //a refused request reaches error() with the server's message; 401 sends the user to log in
    @Test
    public void errorCodesReachErrorAndLogin() throws Exception {
        ScoreShopActivity shop = openScoreShop("{"
                + "\"/user/usersign/getUserSignDetail\": {\"$code\": 401, \"$msg\": \"未登录状态\"},"
                + "\"/user/active/findExchangeCouponList\": {\"$code\": 5001, \"$msg\": \"兑换活动已结束\"}}");
        AppRun.waitFor(() -> shadowOf(shop).peekNextStartedActivity() != null, 8000);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(shop).getNextStartedActivity().getComponent().getClassName());
        assertEquals(null, shop.presenter.model.getMyScore());

        //error() notifies "error"; the code of the answer is read there, as callers do
        List<String> keys = new ArrayList<>();
        shop.presenter.model.addObserver((o, key) -> keys.add(key + " " + BBCHttpUtil.getErrorCode()));
        shop.presenter.reqScoreCouponList(false);
        AppRun.waitFor(() -> keys.contains("error 5001"), 8000);
        assertEquals("兑换活动已结束", ShadowToast.getTextOfLatestToast());
    }
}
