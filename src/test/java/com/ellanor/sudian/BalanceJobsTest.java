/*
 * Exercises the money screens by building activities with Robolectric, tapping their views, and
 * checking two things: what the screens draw and which parameters reached the local ShopServer.
 * Before each test, logIn restarts the server on the sample data and sets the stored login flag,
 * so each screen loads as a logged-in user. A test replaces single endpoint answers with
 * server.put before building the screen that calls them. It then polls with AppRun.waitFor until
 * the answer is drawn, and reads ShopServer.requests by path, in call order, to see what was sent.
 */
package com.ellanor.sudian;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.ellanor.sudian.go.ui.mine.ScoreDetialActivity;
import com.ellanor.sudian.go.ui.mine.ScoreShopActivity;
import com.ellanor.sudian.go.ui.settlement.RechargeActivity;
import com.ellanor.sudian.ui.cash.BankNewActivity;
import com.ellanor.sudian.ui.cash.BindCashaliActivity;
import com.ellanor.sudian.ui.cash.CashActivity;
import com.ellanor.sudian.ui.cash.CashDetailActivity;
import com.ellanor.sudian.ui.cash.CashListActivity;
import com.ellanor.sudian.ui.cash.CashResultActivity;
import com.ellanor.sudian.ui.coupon.CouponActivity;
import com.ellanor.sudian.ui.good.ProductListActivity;
import com.ellanor.sudian.ui.settlement.BalanceActivity;
import com.ellanor.sudian.util.Constants;
import com.ellanor.sudian.util.SDJumpUtil;
import com.example.test.andlang.util.PreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import stubs.server.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Balance, withdrawals, bank cards, top-up, coupons and points against the shop-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BalanceJobsTest {
    /**
     * The current test's server, kept so a test can replace one endpoint's answer with put before
     * the screen asks for it.
     */
    private ShopServer server;

    @Before
    public void logIn() throws Exception {
        // AppRun.server also clears ShopServer.LOG and resets the app's tap guards, so this test's
        // taps are not ignored because of the previous test's.
        server = AppRun.server("stubs/server/sample-data");
        // what LoginActivity stores after a login (BBCUtil.isLogin reads it)
        PreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), Constants.ISLOGIN, true);
    }

    @Test
    public void balanceBillsAndEarnings() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BalanceActivity.class);
        intent.putExtra("ifAuth", true);
        BalanceActivity balance = Robolectric.buildActivity(BalanceActivity.class, intent).setup().get();
        RecyclerView list = balance.findViewById(R.id.rv_balance);
        // Both conditions must hold in the same poll; each poll idles the main looper, then sleeps
        // 20 ms, up to three times 8000 ms.
        AppRun.waitFor(() -> list.getChildCount() == 2
                && AppRun.texts(balance.getWindow().getDecorView()).contains("¥268.50"), 8000);
        List<String> texts = AppRun.texts(balance.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("订单号：T20240301001") && texts.contains("-20.00"));

        // The link is routed by SDJumpUtil; the test expects it to start a second BalanceActivity,
        // which here shows a single earnings row.
        SDJumpUtil.goWhere(balance, "app?gotype=71&pageType=1");
        BalanceActivity earnings = AppRun.next(balance, BalanceActivity.class).get();
        RecyclerView list2 = earnings.findViewById(R.id.rv_balance);
        AppRun.waitFor(() -> list2.getChildCount() == 1, 5000);
        texts = AppRun.texts(list2);
        assertTrue(texts.toString(), texts.contains("推广佣金") && texts.contains("+8.80") && texts.contains("已到账"));
        // The earnings list asks for page 1 first, so paging starts at 1, not 0.
        assertEquals("1", ShopServer.requests("/user/detail/getUserEaringPreListV201909").get(0).params.get("page"));
    }

    // the next page of bills joins the shown list, which stays where it was scrolled to
    @Test
    public void nextPageOfBillsJoinsTheShownList() throws Exception {
        // Builds nine bill objects, B1 to B9, joined by commas: i = 1 adds no separator, and every
        // later i prefixes ", ".
        StringBuilder bills = new StringBuilder();
        for (int i = 1; i <= 9; i++) {
            bills.append(i > 1 ? ", " : "").append("{\"reasonTitle\": \"充值\", \"tradeNo\": \"B" + i + "\", \"addAmount\": " + i + "}");
        }
        // The answer is keyed by page number: page 1 returns the nine bills with hasNextPage true,
        // and page 2 returns the single tenth bill with hasNextPage false.
        server.put("/user/bill/findByPage", "{\"$id\": \"page\", \"$values\": {\"1\": {\"hasNextPage\": true, \"list\": [" + bills
                + "]}, \"2\": {\"hasNextPage\": false, \"list\": [{\"reasonTitle\": \"余额支付\", \"tradeNo\": \"B10\", \"addAmount\": -10}]}}}");
        BalanceActivity balance = Robolectric.buildActivity(BalanceActivity.class).setup().get();
        RecyclerView list = balance.findViewById(R.id.rv_balance);
        AppRun.waitFor(() -> AppRun.texts(list).contains("订单号：B1"), 5000);
        // Scrolling to position 8, the last of the nine rows, is what makes the list ask for the
        // next page.
        list.scrollToPosition(8);
        // Waits for both the second request and the adapter's total of 9 + 1 = 10 items, so the
        // check runs only after page 2 has been appended.
        AppRun.waitFor(() -> ShopServer.requests("/user/bill/findByPage").size() == 2 && list.getAdapter().getItemCount() == 10, 5000);
        assertTrue(AppRun.texts(list).toString(), AppRun.texts(list).contains("订单号：B9"));
        // A first visible position above 0 shows that appending page 2 did not jump the list back
        // to the top.
        assertTrue(((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() > 0);
        list.scrollToPosition(9);
        AppRun.waitFor(() -> AppRun.texts(list).contains("订单号：B10"), 5000);
        assertEquals("2", ShopServer.requests("/user/bill/findByPage").get(1).params.get("page"));
    }

    @Test
    public void withdrawToAlipayThenSeeTheRecord() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BalanceActivity.class);
        intent.putExtra("ifAuth", true);
        BalanceActivity balance = Robolectric.buildActivity(BalanceActivity.class, intent).setup().get();
        balance.findViewById(R.id.tv_balance_cash).performClick();
        CashActivity cash = AppRun.next(balance, CashActivity.class).get();
        TextView tip = cash.findViewById(R.id.tv_cash_tip);
        // The tip is filled from the withdrawable amount the server returns, so matching it means
        // that request has been answered.
        AppRun.waitFor(() -> tip.getText().toString().equals("可提现金额 ¥268.50元"), 5000);
        assertTrue(AppRun.texts(cash.findViewById(R.id.lv_cashtype)).contains("138****8000"));

        cash.findViewById(R.id.iv_szsm).performClick();
        EditText amount = cash.findViewById(R.id.et_unionash_cash);
        // Pairs each input with its expected toast: an empty amount, then 300, which is above the
        // 268.50 available.
        String[] toasts = {"请输入提现金额", "金额已超过可提金额"};
        String[] inputs = {"", "300"};
        for (int i = 0; i < 2; i++) {
            amount.setText(inputs[i]);
            // Idling the main looper lets the task posted by the previous click run, which is what
            // lets ButterKnife accept the next tap.
            AppRun.waitFor(() -> true, 100);
            cash.findViewById(R.id.tv_commit).performClick();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
        // a third decimal typed after two is dropped, the amount stays as it was
        amount.setText("12.34");
        // The appended digit would make 12.345; the field keeps 12.34, so at most two decimals are
        // accepted.
        amount.append("5");
        assertEquals("12.34", amount.getText().toString());
        AppRun.waitFor(() -> true, 100);
        cash.findViewById(R.id.tv_commit).performClick();
        CashResultActivity result = AppRun.next(cash, CashResultActivity.class).get();
        List<String> texts = AppRun.texts(result.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("¥12.34") && texts.contains("支付宝") && texts.contains("138****8000"));
        Map<String, String> sent = ShopServer.requests("/userWithDraw/userApplayWithDraw").get(0).params;
        assertEquals("12.34", sent.get("amount"));
        // The account id sent is 11, the bound account listed on this screen in the sample data.
        assertEquals("11", sent.get("id"));

        cash.findViewById(R.id.lang_tv_right).performClick();
        CashListActivity records = AppRun.next(cash, CashListActivity.class).get();
        ListView list = records.findViewById(R.id.lv_crash);
        AppRun.waitFor(() -> list.getChildCount() == 1, 5000);
        // The tap goes through the list's item-click path with position 0, the single record
        // returned.
        list.performItemClick(list.getChildAt(0), 0, 0);
        CashDetailActivity detail = AppRun.next(records, CashDetailActivity.class).get();
        TextView state = detail.findViewById(R.id.tv_cash_state);
        AppRun.waitFor(() -> state.getText().toString().equals("提现成功"), 5000);
        // The detail screen asks for the record whose id is 501, taken from the tapped row.
        assertEquals("501", ShopServer.requests("/userWithDraw/userQueryWithDrawDetail").get(0).params.get("id"));
    }

    @Test
    public void bindAlipayAndBankCard() throws Exception {
        // Two enabled accounts are returned, id 11 with cardType 0 and id 13 with cardType 2; the
        // expected texts below show both rows as not bound.
        server.put("/userWithDraw/getUserWithDrawableAmount", "{\"cashAmount\": 10, \"bindAccRecodes\": ["
                + "{\"id\": 11, \"cardType\": 0, \"enabled\": true}, {\"id\": 13, \"cardType\": 2, \"enabled\": true}]}");
        CashActivity cash = Robolectric.buildActivity(CashActivity.class).setup().get();
        ListView types = cash.findViewById(R.id.lv_cashtype);
        AppRun.waitFor(() -> types.getChildCount() == 2, 5000);
        // Each row yields three texts in layout order, so the six entries fix both the row order
        // and the content of each row.
        assertEquals(Arrays.asList("我的支付宝", "未绑定", "删除", "我的银行卡", "未绑定", "删除"), AppRun.texts(types));

        types.getChildAt(0).findViewById(R.id.rl_paytype_item).performClick();
        BindCashaliActivity ali = AppRun.next(cash, BindCashaliActivity.class).get();
        ali.findViewById(R.id.tv_commit).performClick();
        assertEquals("请输入支付宝账号", ShadowToast.getTextOfLatestToast());
        ((EditText) ali.findViewById(R.id.et_bdali)).setText("zhangsan@example.com");
        ((EditText) ali.findViewById(R.id.et_bdaliname)).setText("张三");
        AppRun.waitFor(() -> true, 100);
        ali.findViewById(R.id.tv_commit).performClick();
        // A successful bind finishes the activity; the toast is checked only after that.
        AppRun.waitFor(ali::isFinishing, 5000);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("zhangsan@example.com", ShopServer.requests("/userWithDraw/bindAlipayByUser").get(0).params.get("aliNo"));

        types.getChildAt(1).findViewById(R.id.rl_paytype_item).performClick();
        BankNewActivity bank = AppRun.next(cash, BankNewActivity.class).get();
        bank.findViewById(R.id.tv_bankname_value).performClick();
        // The bank picker opens as a dialog once its data arrives, so the wait polls the latest
        // dialog until it holds the bank list.
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.lv_bank_dialog) != null, 5000);
        ListView banks = ShadowDialog.getLatestDialog().findViewById(R.id.lv_bank_dialog);
        AppRun.waitFor(() -> banks.getChildCount() == 2, 2000);
        // Picking the second bank sets the name shown on the form; that bank's id, 2, is what the
        // submit later sends as bankId.
        banks.getChildAt(1).performClick();
        AppRun.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing(), 2000);
        assertEquals("招商银行", ((TextView) bank.findViewById(R.id.tv_bankname_value)).getText().toString());
        ((EditText) bank.findViewById(R.id.et_bank_cardno)).setText("6225880112345678");
        ((EditText) bank.findViewById(R.id.et_real_name)).setText("张三");
        ((EditText) bank.findViewById(R.id.et_idcard)).setText("110101199001011234");
        AppRun.waitFor(() -> true, 100);
        bank.findViewById(R.id.btn_bank_submit).performClick();
        // Finishing the activity marks a completed bind; the parameters sent are read only after
        // it.
        AppRun.waitFor(bank::isFinishing, 5000);
        Map<String, String> sent = ShopServer.requests("/userWithDraw/bindDebitCardNew").get(0).params;
        assertEquals("2", sent.get("bankId"));
        assertEquals("6225880112345678", sent.get("bankNo"));
        assertEquals("110101199001011234", sent.get("cardNo"));
    }

    @Test
    public void topUpOnlineAndByCard() throws Exception {
        BalanceActivity balance = Robolectric.buildActivity(BalanceActivity.class).setup().get();
        balance.findViewById(R.id.tv_balance_recharge).performClick();
        RechargeActivity recharge = AppRun.next(balance, RechargeActivity.class).get();
        GridView skus = recharge.findViewById(R.id.gv_recharge_list);
        AppRun.waitFor(() -> skus.getChildCount() == 2, 5000);
        // Two SKU cells are shown, and the texts on screen include the balance and the SKU prices.
        assertTrue(AppRun.texts(recharge.getWindow().getDecorView()).containsAll(Arrays.asList("¥268.50", "¥50.00", "200", "支付195元")));

        skus.performItemClick(skus.getChildAt(1), 1, 0);
        recharge.findViewById(R.id.btn_recharge).performClick();
        // The payment in this run ends in the failure toast, which is the signal that the whole
        // order-and-pay round has finished.
        AppRun.waitFor(() -> "付款失败，请重新支付。".equals(ShadowToast.getTextOfLatestToast()), 5000);
        Map<String, String> order = ShopServer.requests("/user/cash/createChargeOrderAndGetPayDetail").get(0).params;
        assertEquals("902", order.get("skuId"));
        // No pay type was tapped, so the first entry's type, 4, is the one sent.
        assertEquals("4", order.get("payType"));
        // The order string the server returned is what reached PayTask.
        assertEquals("app_id=2021&biz_content=recharge", PayTask.getLastOrderInfo());

        ListView payTypes = recharge.findViewById(R.id.lv_paytype);
        payTypes.getChildAt(1).performClick();
        Thread.sleep(1000);// ButtonUtil refuses a second tap on the button within a second
        recharge.findViewById(R.id.btn_recharge).performClick();
        AppRun.waitFor(() -> "未检测到微信客户端，请安装".equals(ShadowToast.getTextOfLatestToast()), 5000);
        // The second pay-type row sends payType 8, recorded as the second order request.
        assertEquals("8", ShopServer.requests("/user/cash/createChargeOrderAndGetPayDetail").get(1).params.get("payType"));

        ((TabLayout) recharge.findViewById(R.id.tb_recharge)).getTabAt(1).select();
        // Lets the tab switch settle on the main looper before the card form is submitted.
        AppRun.waitFor(() -> true, 100);
        recharge.findViewById(R.id.btn_recharge).performClick();
        // An empty card number is rejected on the spot with a toast and no request.
        assertEquals("卡号不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) recharge.findViewById(R.id.et_card_no)).setText("8800123");
        ((EditText) recharge.findViewById(R.id.et_card_pwd)).setText("654321");
        AppRun.waitFor(() -> true, 100);
        recharge.findViewById(R.id.btn_recharge).performClick();
        // Card top-up success is shown in a dialog rather than a toast, so the wait polls for its
        // TextTip view.
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.TextTip) != null, 5000);
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("成功充值100元"));
        assertEquals("654321", ShopServer.requests("/user/cash/useRechargeCard").get(0).params.get("cardPwd"));
    }

    @Test
    public void myCouponsRedeemACodeAndUseOne() throws Exception {
        CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class).setup().get();
        ListView list = coupons.findViewById(R.id.lv_coupons);
        AppRun.waitFor(() -> list.getChildCount() == 2, 5000);
        assertTrue(AppRun.texts(list).containsAll(Arrays.asList("坚果满减券", "满99元可用", "包邮", "全场包邮券")));
        // The first load asks for coupons with status 1.
        assertEquals("1", ShopServer.requests("/coupon/getMyConpou").get(0).params.get("status"));

        coupons.findViewById(R.id.btn_exchange).performClick();
        // An empty code is rejected with a toast before any request is made.
        assertEquals("请输入兑换码", ShadowToast.getTextOfLatestToast());
        ((EditText) coupons.findViewById(R.id.et_exchange)).setText("SD2024");
        AppRun.waitFor(() -> true, 100);
        coupons.findViewById(R.id.btn_exchange).performClick();
        AppRun.waitFor(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()), 5000);
        // The typed code is sent as the tattedCode parameter.
        assertEquals("SD2024", ShopServer.requests("/coupon/getConpouByCode").get(0).params.get("tattedCode"));

        list.getChildAt(0).findViewById(R.id.btn_use).performClick();
        // The start happens inside the click, so the Intent is read directly with no wait.
        Intent goods = shadowOf(coupons).getNextStartedActivity();
        assertEquals(ProductListActivity.class.getName(), goods.getComponent().getClassName());
        // couponId is read as a long; the default 0 would show that the extra was missing.
        assertEquals(7001L, goods.getLongExtra("couponId", 0));
    }

    @Test
    public void pointsShopSignInExchangeAndDetail() throws Exception {
        ScoreShopActivity shop = Robolectric.buildActivity(ScoreShopActivity.class).setup().get();
        RecyclerView list = shop.findViewById(R.id.rv_scoreshop);
        AppRun.waitFor(() -> list.getChildCount() == 1, 5000);
        List<String> texts = AppRun.texts(shop.getWindow().getDecorView());
        // The header shows the points total and the sign-in state, and the single row shows a
        // coupon with its point cost.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("320", "签到", "今日可领", "10元无门槛券", "100积分", "立即兑换")));

        // the stand-in's answers after a sign-in
        server.put("/user/usersign/singed", "\"签到成功\"");
        // After a sign-in the screen reloads this detail, so 325 on screen proves the reload
        // happened.
        server.put("/user/usersign/getUserSignDetail", "{\"userTotalIntegral\": 325, \"ifTodayHavSigned\": true, \"signIntegral\": 5}");
        shop.findViewById(R.id.rl_score_qd).performClick();
        TextView signed = shop.findViewById(R.id.tv_score_qd);
        AppRun.waitFor(() -> signed.getText().toString().equals("已签到"), 5000);
        // The total shown comes from the reloaded userTotalIntegral.
        assertEquals("325", ((TextView) shop.findViewById(R.id.tv_myjf)).getText().toString());

        list.getChildAt(0).findViewById(R.id.btn_use).performClick();
        AppRun.waitFor(() -> true, 100);
        // The exchange request follows a tap on btn_confirm2_cancel in the dialog the row's button
        // opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm2_cancel).performClick();
        AppRun.waitFor(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()), 5000);
        // The exchanged item's id, 81, is sent as id.
        assertEquals("81", ShopServer.requests("/user/active/exchangeUserCoupon").get(0).params.get("id"));

        shop.findViewById(R.id.rl_tab_sp).performClick();
        // The goods tab loads its own list into the same RecyclerView, so the wait checks that
        // list for a product name.
        AppRun.waitFor(() -> AppRun.texts(list).contains("手工牛轧糖"), 5000);
        list.getChildAt(0).findViewById(R.id.ll_content_good).performClick();
        Intent goods = shadowOf(shop).getNextStartedActivity();
        assertEquals("102", goods.getStringExtra("goodsId"));
        // Goods opened from the points shop carry ifScoreChange true alongside goodsId.
        assertTrue(goods.getBooleanExtra("ifScoreChange", false));

        shop.findViewById(R.id.lang_tv_right).performClick();
        ScoreDetialActivity detail = AppRun.next(shop, ScoreDetialActivity.class).get();
        ListView log = detail.findViewById(R.id.lv_list);
        AppRun.waitFor(() -> log.getChildCount() == 2, 5000);
        // The log shows one gain and one spend, each with its signed amount.
        assertTrue(AppRun.texts(log).containsAll(Arrays.asList("每日签到", "+5", "兑换优惠券", "-100")));
    }
}
