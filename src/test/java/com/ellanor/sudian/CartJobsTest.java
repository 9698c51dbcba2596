/*
 * Robolectric tests that drive the shopping flow from cart to paid result against a local stub
 * shop server. Each test builds real activities, taps their views, and waits on the main looper
 * until the screen shows the expected texts. Each test then checks the parameters that the screens
 * sent to the server's endpoints. Server answers can be swapped per test with server.put before
 * the screen that asks for them is created, so the order of put and screen launch matters. The
 * private helpers build the settlement screen, imitate a user's tap, feed a picked gallery photo
 * back, and read dialog texts.
 */
package com.ellanor.sudian;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Switch;

import com.alipay.sdk.app.PayTask;
import com.ellanor.aiyaogou.wxapi.WXPayEntryActivity;
import com.ellanor.sudian.go.ui.settlement.LocalSettlementActivity;
import com.ellanor.sudian.go.ui.team.TeamSelActivity;
import com.ellanor.sudian.model.api.GoodSku;
import com.ellanor.sudian.model.api.PhoneLTBean;
import com.ellanor.sudian.ui.cart.CartActivityNew;
import com.ellanor.sudian.ui.mine.AuthActivity;
import com.ellanor.sudian.ui.mine.AuthListActivity;
import com.ellanor.sudian.ui.order.OrderListActivity;
import com.ellanor.sudian.ui.settlement.BaoguanEditActivity;
import com.ellanor.sudian.ui.settlement.GiftSettlementActivity;
import com.ellanor.sudian.ui.settlement.PayResultActivity;
import com.ellanor.sudian.ui.settlement.PayResultGiftActivity;
import com.ellanor.sudian.ui.settlement.PayTypeActivity;
import com.ellanor.sudian.ui.settlement.RwzlActivity;
import com.ellanor.sudian.ui.settlement.SettlementActivity;
import com.ellanor.sudian.util.Constants;
import com.ellanor.sudian.util.JsonParseUtil;
import com.ellanor.sudian.util.SDJumpUtil;
import com.example.test.andlang.util.ButtonUtil;
import com.example.test.andlang.util.PreferencesUtil;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import stubs.server.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Cart, checkout and payment. */
@RunWith(RobolectricTestRunner.class)
public class CartJobsTest {

    /**
     * Replaced before every test, so answers changed with put in one test do not reach the next.
     */
    private ShopServer server;

    @Before
    public void logIn() throws Exception {
        // A fresh server is loaded from the sample data for each test; the request logs read
        // through ShopServer.requests are the ones the tests check.
        server = AppRun.server("stubs/server/sample-data");
        // The screens under test take this stored flag as a signed-in user, so no login screen is
        // opened first.
        PreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), Constants.ISLOGIN, true);
        ButtonUtil.isFastDoubleClick(0);//the last guarded tap (kept in a static) was another test's
    }

    @Test
    public void cartListsSelectsChangesDeletesAndSettles() throws Exception {
        // A bare activity serves as the origin for the link, since SDJumpUtil needs a starting
        // activity to open the cart from.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        SDJumpUtil.goWhere(from, "app?gotype=5");
        CartActivityNew cart = AppRun.next(from, CartActivityNew.class).get();
        ListView list = (ListView) cart.findViewById(R.id.lv_carts);
        // The five rows come from the server's cart answer, which arrives asynchronously, so the
        // test polls for them before reading any texts.
        AppRun.waitFor(() -> list.getAdapter().getCount() == 5, 8000);
        View screen = cart.getWindow().getDecorView();
        // The footer shows the totals of the three selected items: ¥299.00 to pay, ¥9.10 tax and
        // ¥30.00 off.
        assertTrue(AppRun.texts(screen).containsAll(Arrays.asList("澳洲奶粉", "日本面膜", "失效商品", "下架的坚果",
                "合计：¥299.00", "税费：¥9.10", "已优惠：¥30.00", "结算(3)")));

        // Adding one unit on row 1 raises the total from ¥299.00 to ¥498.00, so that unit costs
        // ¥199.00; the change goes through addShopCar, whose tradeSkuVO carries the count 1.
        list.getAdapter().getView(1, null, list).findViewById(R.id.tv_cart_add).performClick();
        AppRun.waitFor(() -> AppRun.texts(screen).contains("合计：¥498.00"), 8000);
        assertTrue(ShopServer.requests("/shop/car/addShopCar").get(0).params.get("tradeSkuVO").contains("\"num\":1"));
        CheckBox checkAll = (CheckBox) cart.findViewById(R.id.cb_check_all);
        assertTrue(checkAll.isChecked());
        // Unticking row 2 drops the total by ¥100.00 to ¥398.00 at once, with no wait, so this
        // total is worked out on the screen rather than by the server; the select-all box clears
        // as well.
        list.getAdapter().getView(2, null, list).findViewById(R.id.cb_cart_check).performClick();
        assertTrue(AppRun.texts(screen).contains("合计：¥398.00"));
        assertFalse(checkAll.isChecked());

        // Row 3's clear action goes to the server, and the cart list reloads once the success
        // toast shows.
        list.getAdapter().getView(3, null, list).findViewById(R.id.tv_cart_clear).performClick();
        AppRun.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()), 8000);//the list reloads
        // The right title action turns on edit mode, which shows the delete-all button; the
        // confirm dialog must be accepted before delCar is sent.
        tap(cart.findViewById(R.id.lang_tv_right));
        tap(cart.findViewById(R.id.tv_delete_all));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok_btn));
        AppRun.waitFor(() -> ShopServer.requests("/shop/car/delShopCar").size() == 1, 8000);
        // After the reload only cart id 301 is sent for deletion.
        assertEquals("301", ShopServer.requests("/shop/car/delShopCar").get(0).params.get("cartIds"));

        // Edit mode is turned off again so that the settle button acts.
        tap(cart.findViewById(R.id.lang_tv_right));
        tap(cart.findViewById(R.id.tv_settlement));
        AppRun.next(cart, SettlementActivity.class);
        // Settling first checks stock with the selected cart item, id 301, before the settlement
        // screen opens.
        assertTrue(ShopServer.requests("/trade/preinfo/checkStock").get(0).params.get("tradeSkuVO").contains("\"cartId\":\"301\""));
    }

    @Test
    public void checkoutTakesIdCouponAndBalanceThenSubmits() throws Exception {
        SettlementActivity settlement = settlement();
        View screen = settlement.getWindow().getDecorView();
        // ¥208.10 is the amount due before any coupon or balance is applied; the later steps lower
        // it from this value.
        AppRun.waitFor(() -> AppRun.texts(screen).contains("¥208.10"), 8000);
        assertTrue(AppRun.texts(screen).containsAll(Arrays.asList("张三", "浙江省 杭州市 西湖区 文三路1号", "1张可用",
                "请输入报关实名认证信息（仅用于海关报关）", "澳洲奶粉", "¥9.1")));

        ListView goods = (ListView) settlement.findViewById(R.id.lv_list);
        // Row 2 of the goods list carries the tax label, which opens a dialog that breaks down the
        // tax.
        tap(goods.getAdapter().getView(2, null, goods).findViewById(R.id.tv_tax_label));
        assertTrue(texts(ShadowDialog.getLatestDialog()).containsAll(Arrays.asList("税费明细", "商品税费")));

        tap(settlement.findViewById(R.id.tv_submit));//no ID yet: the code asks for one
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains("购买保税、直邮商品需要提供您的实名信息，请点击添加"));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok_btn));
        ActivityController<AuthActivity> auth = AppRun.next(settlement, AuthActivity.class);
        // The real-name screen opens a dialog on start; its checkbox is ticked before its OK
        // button is pressed.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.cb_auth));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok_btn));
        ((EditText) auth.get().findViewById(R.id.et_real_name)).setText("张三");
        ((EditText) auth.get().findViewById(R.id.et_idcard)).setText("330106199001011234");
        // Saving the name and ID number ends the auth screen, and its result intent is then handed
        // back to the settlement screen by hand.
        tap(auth.get().findViewById(R.id.lang_tv_right));
        AppRun.waitFor(() -> auth.get().isFinishing(), 8000);
        shadowOf(settlement).receiveResult(auth.getIntent(), Activity.RESULT_OK,
                shadowOf(auth.get()).getResultIntent());
        AppRun.waitFor(() -> AppRun.texts(screen).contains("张三 330106199001011234"), 8000);
        //the reload with the ID has answered (its answer asks for the coupons again) before a coupon is picked
        AppRun.waitFor(() -> ShopServer.requests("/coupon/getCouponsForBuy").size() == 2, 8000);

        // One coupon is picked from the dialog and confirmed; the amount due then shows ¥10 off.
        tap(settlement.findViewById(R.id.ll_select_coupon));
        Dialog coupons = ShadowDialog.getLatestDialog();
        ListView couponList = (ListView) coupons.findViewById(R.id.lv_coupon_dialog);
        couponList.getAdapter().getView(0, null, couponList).performClick();
        tap(coupons.findViewById(R.id.dialog_ok_btn));
        AppRun.waitFor(() -> AppRun.texts(screen).contains("-¥10"), 8000);
        ((Switch) settlement.findViewById(R.id.sw_dikou)).setChecked(true);
        // The ¥50.00 balance is taken from the amount due: 208.10 - 10 (coupon) - 50 (balance) =
        // ¥148.10.
        assertTrue(AppRun.texts(screen).containsAll(Arrays.asList("可用余额抵扣¥50.00", "¥148.10")));

        tap(settlement.findViewById(R.id.tv_submit));
        PayTypeActivity pay = AppRun.next(settlement, PayTypeActivity.class).get();
        // The order carries the address 71, the ID 81 saved above, coupon 5 and the balance switch
        // as "true".
        Map<String, String> order = ShopServer.requests("/trade/createOrder").get(0).params;
        assertEquals(Arrays.asList("71", "81", "5", "true", "false"), Arrays.asList(order.get("addrId"), order.get("idCardId"),
                order.get("couponId"), order.get("ifUseSystemCash"), order.get("isOnlyReturn")));
        assertTrue(AppRun.texts(pay.getWindow().getDecorView()).contains("¥148.10"));
    }

    @Test
    public void localGoodsCheckoutSendsContactAndOpensPayment() throws Exception {
        // This answer must be set before the screen is built, since the screen asks for it on
        // start; it holds one local-goods item at ¥88 and a ¥30 card balance.
        server.put("/trade/preinfo/get", "{skuList:[{type:1,localMerchantLinkDTO:{name:'李四',phone:'13900000000'},"
                + "skuDetails:[{skuId:3001,goodsName:'双人火锅套餐',skuName:'周末通用',appPrice:88,num:1}]}],"
                + "realPayAmount:88,foodCardAmount:30,minPayAmount:0.01,activityReduce:0,score:0,returnCashAmount:0}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocalSettlementActivity.class);
        // The sku list extra is parsed with the app's own Gson instance, in the same form a
        // product screen would pass it.
        intent.putExtra("skuList", JsonParseUtil.gson3.<ArrayList<GoodSku>>fromJson(
                "[{skuId:3001,num:1}]", new TypeToken<ArrayList<GoodSku>>() {}.getType()));
        LocalSettlementActivity local = Robolectric.buildActivity(LocalSettlementActivity.class, intent).setup().get();
        View screen = local.getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.texts(screen).contains("双人火锅套餐"), 8000);
        assertTrue(AppRun.texts(screen).containsAll(Arrays.asList("李四", "13900000000", "x1", "¥88", "可用卡包抵扣¥30.00")));

        EditText name = (EditText) local.findViewById(R.id.et_name);
        name.setText("");
        // With the contact name empty the submit button turns off; entering a name turns it on
        // again.
        assertFalse(local.findViewById(R.id.tv_submit).isEnabled());//a name is needed
        name.setText("王五");
        ((Switch) local.findViewById(R.id.sw_fanka_dikou)).setChecked(true);
        // Using the card balance lowers the amount due: 88 - 30 = ¥58.
        assertTrue(AppRun.texts(screen).contains("¥58"));
        tap(local.findViewById(R.id.tv_submit));
        PayTypeActivity pay = AppRun.next(local, PayTypeActivity.class).get();
        Map<String, String> order = ShopServer.requests("/trade/createOrder").get(0).params;
        // Local goods are sent as order type 2 with the edited contact name, the phone from the
        // answer, and the card-balance flag.
        assertEquals(Arrays.asList("2", "王五", "13900000000", "true"), Arrays.asList(order.get("orderType"),
                order.get("merLinkName"), order.get("merLinkPhone"), order.get("ifUseFoodCard")));
        // The pay screen receives the same order type through its intent.
        assertEquals(2, pay.getIntent().getIntExtra("orderType", 0));
    }

    @Test
    public void giftOrderTakesIdAndBalanceThenShowsPaidResult() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GiftSettlementActivity.class);
        intent.putExtra("goodsId", "401");
        intent.putExtra("skuId", "4001");
        GiftSettlementActivity gift = Robolectric.buildActivity(GiftSettlementActivity.class, intent).setup().get();
        View screen = gift.getWindow().getDecorView();
        // The gift screen loads the goods, the default address and the ¥500.00 balance from the
        // server; the ¥399.00 price is below that balance.
        AppRun.waitFor(() -> AppRun.texts(screen).contains("会员礼包"), 8000);
        assertTrue(AppRun.texts(screen).containsAll(Arrays.asList("张三  13800000000", "¥399.00", "可用余额¥500.00")));
        tap(gift.findViewById(R.id.tv_submit));
        // Submitting without an ID is stopped on the screen with a toast, before any order
        // request.
        assertEquals("请填写报关实名认证信息", ShadowToast.getTextOfLatestToast());

        tap(gift.findViewById(R.id.ll_auth));
        AuthListActivity auths = AppRun.next(gift, AuthListActivity.class).get();
        ListView authList = (ListView) auths.findViewById(R.id.lv_auth_list);
        AppRun.waitFor(() -> authList.getAdapter().getCount() == 1, 8000);
        // The list has a single saved ID; picking it ends the list screen, and its result is
        // handed to the gift screen.
        authList.performItemClick(authList.getAdapter().getView(0, null, authList), 0, 0);
        shadowOf(gift).receiveResult(auths.getIntent(), Activity.RESULT_OK, shadowOf(auths).getResultIntent());
        AppRun.waitFor(() -> AppRun.texts(screen).contains("张三 330106199001011234"), 8000);
        ((Switch) gift.findViewById(R.id.sw_dikou)).setChecked(true);
        ListView goods = (ListView) gift.findViewById(R.id.lv_list);
        ((EditText) goods.getAdapter().getView(2, null, goods).findViewById(R.id.et_remark)).setText("请周末送");
        tap(gift.findViewById(R.id.tv_submit));

        PayResultGiftActivity result = AppRun.next(gift, PayResultGiftActivity.class).get();
        // With the balance covering the ¥399.00, the result screen shows ¥0.00 paid for one item.
        AppRun.waitFor(() -> AppRun.texts(result.getWindow().getDecorView()).contains("实付0.00，共1件"), 8000);
        Map<String, String> order = ShopServer.requests("/trade/confirm/createOrderForGift").get(0).params;
        assertEquals(Arrays.asList("401", "4001", "71", "81", "true", "请周末送"), Arrays.asList(order.get("goodsId"),
                order.get("skuId"), order.get("userAddrId"), order.get("userIdCardId"), order.get("ifUseSystemCash"),
                order.get("message")));
    }

    @Test
    public void payingAnswersCancelledAndTheScreenShowsIt() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayTypeActivity.class);
        // The pay screen takes the amount, trade number, countdown seconds and order type from its
        // intent.
        intent.putExtra("realPayAmount", "148.10");
        intent.putExtra("tradeNo", "T1001");
        intent.putExtra("payCountDown", 1800L);
        intent.putExtra("orderType", 1);
        PayTypeActivity pay = Robolectric.buildActivity(PayTypeActivity.class, intent).setup().get();
        View screen = pay.getWindow().getDecorView();
        assertTrue(AppRun.texts(screen).containsAll(Arrays.asList("¥148.10", "支付宝支付", "微信支付", "确认支付 ¥148.10")));
        // 1800 seconds is half an hour, so the shown time is expected in its 29th minute; only
        // that prefix is matched because the seconds vary.
        assertTrue(AppRun.texts(screen).stream().anyMatch(text -> text.startsWith("支付剩余时间 00:29:")));

        tap(pay.findViewById(R.id.tv_pay_submit));//Alipay, the first row
        AppRun.waitFor(() -> "支付已取消".equals(ShadowToast.getTextOfLatestToast()), 8000);
        // The Alipay row sends pay type 4 to getPrePayDetail before PayTask is called.
        assertEquals("4", ShopServer.requests("/payment/getPrePayDetail").get(0).params.get("payType"));
        // The order string given to PayTask carries trade number T1001 and the amount 148.10 from
        // the intent.
        assertEquals("alipay_sdk=stand-in&out_trade_no=T1001&total_amount=148.10", PayTask.getLastOrderInfo());

        ListView types = (ListView) pay.findViewById(R.id.lv_paytype);
        // Clicking row 1 selects WeChat pay.
        types.getAdapter().getView(1, null, types).performClick();
        Thread.sleep(1000);//a second tap within a second is refused
        tap(pay.findViewById(R.id.tv_pay_submit));
        // No WeChat client exists under Robolectric, so the pay attempt stops with this toast.
        assertEquals("未检测到微信客户端，请安装", ShadowToast.getTextOfLatestToast());
        //WeChat's answer to a payment that was left: cancelled
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // The extra data marks the response as belonging to an order payment.
        resp.extData = "isPayOrder";
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        entry.onResp(resp);
        // As in tap, this lets the work posted by onResp run so that its toast shows.
        AppRun.waitFor(() -> true, 0);
        assertEquals("付款失败，请重新支付。", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
        assertFalse(pay.isFinishing());
        // A cancelled payment makes no request to query the trade, and the pay screen stays open
        // so the user can pay again.
        assertTrue(ShopServer.requests("/payment/tradeOrderQuery").isEmpty());
    }

    @Test
    public void simGoodsTakeANumberAndNetworkAccessDetails() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RwzlActivity.class);
        // The flag makes the screen ask for a new phone number, so saving without one is refused
        // with a toast.
        intent.putExtra("isSelectPhone", true);
        RwzlActivity rwzl = Robolectric.buildActivity(RwzlActivity.class, intent).setup().get();
        tap(rwzl.findViewById(R.id.lang_tv_right));
        assertEquals("请选择新手机号码", ShadowToast.getTextOfLatestToast());

        tap(rwzl.findViewById(R.id.rl_select_phone));
        // The number dialog is filled by a server answer, so the test polls until its grid shows
        // the expected number.
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog()).contains("18600002222"), 8000);
        GridView grid = (GridView) ShadowDialog.getLatestDialog().findViewById(R.id.gv_selectphone);
        // The grid item at position 1 holds the number that is then confirmed and shown on the
        // screen.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok_btn));
        assertTrue(AppRun.texts(rwzl.getWindow().getDecorView()).contains("18600002222"));

        ((EditText) rwzl.findViewById(R.id.et_real_name)).setText("张三");
        ((EditText) rwzl.findViewById(R.id.et_idcard)).setText("330106199001011234");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Each of the three photo slots must hold an uploaded picture, marked by its visible
        // delete mark, before saving.
        pickPhoto(rwzl, R.id.iv_idcard_1, R.id.iv_delete1);
        pickPhoto(rwzl, R.id.iv_idcard_2, R.id.iv_delete2);
        pickPhoto(rwzl, R.id.iv_scsf, R.id.iv_delete3);
        tap(rwzl.findViewById(R.id.iv_bottom_tip));
        tap(rwzl.findViewById(R.id.lang_tv_right));
        AppRun.waitFor(rwzl::isFinishing, 8000);
        // The chosen number is handed back to the caller as a serialized PhoneLTBean in the result
        // intent.
        PhoneLTBean picked = (PhoneLTBean) shadowOf(rwzl).getResultIntent().getSerializableExtra("phoneLTBean");
        assertEquals("18600002222", picked.getMobile());
        Map<String, String> sent = ShopServer.requests("/trade/mobile/net/saveOrUpdateNetInfo").get(0).params;
        assertEquals(Arrays.asList("18600002222", "张三", "330106199001011234"),
                Arrays.asList(sent.get("mobile"), sent.get("name"), sent.get("idCard")));
        // The photo field holds the uploaded file's path, which includes "/files/".
        assertTrue(sent.get("idCardPhoto").contains("/files/"));
    }

    @Test
    public void customsInformationIsCompletedFromItsLink() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Link type 36 opens the customs-information editor for the trade id 9001 taken from the
        // link.
        SDJumpUtil.goWhere(from, "app?gotype=36&id=9001");
        BaoguanEditActivity edit = AppRun.next(from, BaoguanEditActivity.class).get();
        View screen = edit.getWindow().getDecorView();
        // The trade number T0901 and the notice about differing orderer and payer details come
        // from the server's answer for trade 9001.
        AppRun.waitFor(() -> AppRun.texts(screen).contains("订单号：T0901"), 8000);
        assertTrue(AppRun.texts(screen).containsAll(Arrays.asList("澳洲奶粉", "订购人信息与支付人信息不一致")));
        tap(edit.findViewById(R.id.ll_baoguan_help));
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains("报关信息"));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok_btn));

        tap(edit.findViewById(R.id.btn_baoguan));
        // An empty name is refused on the screen before anything is sent.
        assertEquals("请输入订购人真实姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.et_card_name)).setText("张三");
        ((EditText) edit.findViewById(R.id.et_card_id)).setText("330106199001011234");
        tap(edit.findViewById(R.id.btn_baoguan));
        AppRun.waitFor(edit::isFinishing, 8000);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The update carries the trade id from the link together with the entered name and ID
        // number.
        Map<String, String> sent = ShopServer.requests("/trade/updateTradeDeclaration").get(0).params;
        assertEquals(Arrays.asList("9001", "张三", "330106199001011234"),
                Arrays.asList(sent.get("tradeId"), sent.get("realName"), sent.get("cardNo")));
    }

    @Test
    public void checkoutWithoutLeaderSendsUserToPickOne() throws Exception {
        // PREINFO.substring(1) drops its leading brace, so the flag is put in front of the other
        // fields of the same object.
        server.put("/trade/preinfo/get", "{ifNeedChooseLeader:true," + PREINFO.substring(1));
        SettlementActivity settlement = settlement();
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog()).contains("您还没有选择邻里长请先选择邻里长后再下单"), 8000);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok_btn));
        TeamSelActivity team = AppRun.next(settlement, TeamSelActivity.class).get();

        // The answer is switched back before the leader screen's result arrives, so the reload
        // that follows no longer asks for a leader.
        server.put("/trade/preinfo/get", PREINFO);
        shadowOf(settlement).receiveResult(team.getIntent(), Activity.RESULT_OK, new Intent());
        // The request is logged before its answer reaches the screen: wait until the answer is applied.
        java.lang.reflect.Field needsLeader = SettlementActivity.class.getDeclaredField("ifNeedChooseLeader");
        // The flag is private to SettlementActivity, so reflection has to open it before it can be
        // read.
        needsLeader.setAccessible(true);
        // Two preinfo requests mean the reload has been sent, and the cleared flag means its
        // answer has been applied; only then can submit create the order.
        AppRun.waitFor(() -> ShopServer.requests("/trade/preinfo/get").size() == 2 && !needsLeader.getBoolean(settlement), 8000);
        tap(settlement.findViewById(R.id.tv_submit));
        AppRun.waitFor(() -> ShopServer.requests("/trade/createOrder").size() == 1, 8000);
    }

    @Test
    public void balancePaymentTakesSmsCodeAndShowsPaidResult() throws Exception {
        // In this answer, ifCheckSms 1 asks for an SMS code, and the masked phone number is shown
        // in the code dialog.
        SettlementActivity settlement = submitWithBalance(
                "{tradeNo:'T1002',type:1,amount:0,skuNum:2,scoreNum:20,ifCheckSms:1,mobile:'138****0000'}");
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog()).contains("138****0000"), 8000);
        Dialog sms = ShadowDialog.getLatestDialog();
        tap(sms.findViewById(R.id.btn_safephone));
        // Confirming with an empty code is refused with a toast before any request is sent.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        tap(sms.findViewById(R.id.btn_pay_send_code));
        // Either 60s or 59s is accepted, because the countdown may already have ticked once.
        AppRun.waitFor(() -> texts(sms).contains("60s后重发") || texts(sms).contains("59s后重发"), 8000);
        ((EditText) sms.findViewById(R.id.ce_pay_code)).setText("123456");
        tap(sms.findViewById(R.id.btn_safephone));

        PayResultActivity result = AppRun.next(settlement, PayResultActivity.class).get();
        // amount 0, skuNum 2 and scoreNum 20 from the queryToPay answer become the result line.
        AppRun.waitFor(() -> AppRun.texts(result.getWindow().getDecorView()).contains("实付0.00，共2件，获得20积分"), 8000);
        assertEquals("123456", ShopServer.requests("/trade/checkSmsForCachPay").get(0).params.get("captcha"));
        // The return-cash request is sent after the result screen opens, so the test polls for it
        // before checking its trade number.
        AppRun.waitFor(() -> ShopServer.requests("/trade/returncash/getAndCreateTradeReturnCash").size() == 1, 8000);
        assertEquals("T1002", ShopServer.requests("/trade/returncash/getAndCreateTradeReturnCash").get(0).params.get("tradeNo"));
    }

    @Test
    public void lookOrderOpensOrderListWhenPayInfoFails() throws Exception {
        //the balance pays it all, no code asked
        SettlementActivity settlement = submitWithBalance("{tradeNo:'T1003',type:1,amount:0,skuNum:2,ifCheckSms:3}");
        // peekNextStartedActivity leaves the intent queued, so the result screen has not been
        // built yet when the answers below are changed.
        AppRun.waitFor(() -> shadowOf(settlement).peekNextStartedActivity() != null, 8000);
        //the result screen's pay-info request fails; the order was split
        server.put("/trade/queryToPay", "{\"$code\": 500, \"$msg\": \"系统繁忙\"}");
        server.put("/trade/getTradeIsBreakUp", "{tradeId:'9001',ifBreakUp:true}");
        // Built after the puts, the result screen gets the failing pay-info answer and the
        // split-order answer.
        PayResultActivity result = AppRun.next(settlement, PayResultActivity.class).get();
        AppRun.waitFor(() -> "系统繁忙".equals(ShadowToast.getTextOfLatestToast()), 8000);
        tap(result.findViewById(R.id.btn_look_order));
        // Because the order was split, looking at the order opens the order list with type 1.
        assertEquals(1, AppRun.next(result, OrderListActivity.class).getIntent().getIntExtra("type", 0));
    }

    //the settlement screen with PREINFO, submitted with the balance switched on; queryToPay answers the pay step
    private SettlementActivity submitWithBalance(String queryToPay) throws Exception {
        // Both answers are set before the screen is built, since it asks for preinfo on start and
        // for queryToPay after submit.
        server.put("/trade/preinfo/get", PREINFO);
        server.put("/trade/queryToPay", queryToPay);
        SettlementActivity settlement = settlement();
        AppRun.waitFor(() -> AppRun.texts(settlement.getWindow().getDecorView()).contains("张三"), 8000);
        ((Switch) settlement.findViewById(R.id.sw_dikou)).setChecked(true);
        // The address name is awaited before the switch and submit, so the preinfo answer is in
        // place when they act.
        tap(settlement.findViewById(R.id.tv_submit));
        return settlement;
    }

    /**
     * A bonded-warehouse group with sku 2002 at ¥10 × 2 = ¥20, and a ¥50 balance, so the balance
     * covers the whole amount.
     */
    private static final String PREINFO = "{skuList:[{warehouseName:'保税仓',taxAmount:0,sumTotalAmount:20,"
            + "skuDetails:[{skuId:2002,goodsName:'日本面膜',appPrice:10,num:2,cartId:302}]}],"
            + "userAddr:{id:'71',personName:'张三',servNum:'13800000000'},realPayAmount:20,cashAmount:50,"
            + "activityReduce:0,score:0,returnCashAmount:0,minPayAmount:0}";

    //the settlement screen as the cart opens it
    private static SettlementActivity settlement() {
        // One item from cart 301 is passed as the sku list, which matches the cart that the cart
        // test settles.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettlementActivity.class);
        intent.putExtra("skuList", JsonParseUtil.gson3.<ArrayList<GoodSku>>fromJson(
                "[{skuId:2001,num:1,cartId:301}]", new TypeToken<ArrayList<GoodSku>>() {}.getType()));
        return Robolectric.buildActivity(SettlementActivity.class, intent).setup().get();
    }

    //a user's tap: ButterKnife takes the next click after the main looper has run
    private static void tap(View view) throws Exception {
        view.performClick();
        AppRun.waitFor(() -> true, 0);
    }

    //the gallery answers with a picture file, which is uploaded and shown with its delete mark
    private static void pickPhoto(Activity activity, int viewId, int deleteId) throws Exception {
        tap(activity.findViewById(viewId));
        // A real PNG file is written, since the screen reads and uploads the picked file; 40 × 30
        // pixels is enough for that.
        File file = File.createTempFile("idcard", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // This takes the gallery intent that the photo tap started, so the result below answers
        // that request.
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The delete mark shows only after the picture has been handled, which makes it the sign
        // to wait for.
        AppRun.waitFor(() -> activity.findViewById(deleteId).getVisibility() == View.VISIBLE, 8000);
    }

    /**
     * Dialogs have their own window, so their texts are read from that window's decor view rather
     * than from the activity's.
     */
    private static List<String> texts(Dialog dialog) {
        return AppRun.texts(dialog.getWindow().getDecorView());
    }
}
