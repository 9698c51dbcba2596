package com.ellanor.sudian;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Switch;

import com.ellanor.sudian.model.api.GoodSku;
import com.ellanor.sudian.ui.cart.CartActivityNew;
import com.ellanor.sudian.ui.mine.AuthActivity;
import com.ellanor.sudian.ui.settlement.PayTypeActivity;
import com.ellanor.sudian.ui.settlement.SettlementActivity;
import com.ellanor.sudian.util.Constants;
import com.ellanor.sudian.util.JsonParseUtil;
import com.example.test.andlang.util.PreferencesUtil;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import stubs.server.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 10: cart, checkout and payment. */
@RunWith(RobolectricTestRunner.class)
public class CartJobsTest {

    @Before
    public void logIn() throws Exception {
        AppRun.server("stubs/server/sample-data");
        PreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), Constants.ISLOGIN, true);
    }

    @Test
    public void cartListsSelectsChangesDeletesAndSettles() throws Exception {
        CartActivityNew cart = Robolectric.buildActivity(CartActivityNew.class,
                new Intent(RuntimeEnvironment.getApplication(), CartActivityNew.class)).setup().get();
        ListView list = (ListView) cart.findViewById(R.id.lv_carts);
        AppRun.waitFor(() -> list.getAdapter().getCount() == 5, 8000);
        View screen = cart.getWindow().getDecorView();
        List<String> texts = AppRun.texts(screen);
        System.out.println("CartActivityNew shows: " + texts);
        assertTrue(texts.contains("合计：¥299.00"));
        assertTrue(texts.contains("税费：¥9.10"));
        assertTrue(texts.contains("已优惠：¥30.00"));
        assertTrue(texts.contains("结算(3)"));

        list.getAdapter().getView(1, null, list).findViewById(R.id.tv_cart_add).performClick();
        AppRun.waitFor(() -> AppRun.texts(screen).contains("合计：¥498.00"), 8000);
        assertTrue(ShopServer.requests("/shop/car/addShopCar").get(0).params.get("tradeSkuVO").contains("\"num\":1"));
        list.getAdapter().getView(2, null, list).findViewById(R.id.cb_cart_check).performClick();
        assertTrue(AppRun.texts(screen).contains("合计：¥398.00"));

        list.getAdapter().getView(3, null, list).findViewById(R.id.tv_cart_clear).performClick();
        AppRun.waitFor(() -> ShopServer.requests("/shop/car/delInvalidShopCar").size() == 1, 8000);
        tap(cart.findViewById(R.id.lang_tv_right));
        tap(cart.findViewById(R.id.tv_delete_all));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok_btn));
        AppRun.waitFor(() -> ShopServer.requests("/shop/car/delShopCar").size() == 1, 8000);
        assertEquals("301", ShopServer.requests("/shop/car/delShopCar").get(0).params.get("cartIds"));

        tap(cart.findViewById(R.id.lang_tv_right));
        tap(cart.findViewById(R.id.tv_settlement));
        SettlementActivity settlement = AppRun.next(cart, SettlementActivity.class).get();
        assertTrue(ShopServer.requests("/trade/preinfo/checkStock").get(0).params.get("tradeSkuVO").contains("\"cartId\":\"301\""));
    }

    @Test
    public void checkoutTakesIdCouponAndBalanceThenSubmits() throws Exception {
        long t0 = System.currentTimeMillis();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettlementActivity.class);
        System.out.println("T " + (System.currentTimeMillis() - t0) + " Intent intent = new Intent(RuntimeEnviro");
        intent.putExtra("skuList", JsonParseUtil.gson3.<ArrayList<GoodSku>>fromJson(
                "[{skuId:2001,num:1,cartId:301}]", new TypeToken<ArrayList<GoodSku>>() {}.getType()));
        SettlementActivity settlement = Robolectric.buildActivity(SettlementActivity.class, intent).setup().get();
        System.out.println("T " + (System.currentTimeMillis() - t0) + " SettlementActivity settlement = Robolect");
        View screen = settlement.getWindow().getDecorView();
        System.out.println("T " + (System.currentTimeMillis() - t0) + " View screen = settlement.getWindow().get");
        AppRun.waitFor(() -> AppRun.texts(screen).contains("¥208.10"), 8000);
        System.out.println("T " + (System.currentTimeMillis() - t0) + " AppRun.waitFor(() -> AppRun.texts(screen");
        assertTrue(AppRun.texts(screen).containsAll(Arrays.asList("张三", "浙江省 杭州市 西湖区 文三路1号", "1张可用",
                "请输入报关实名认证信息（仅用于海关报关）", "澳洲奶粉", "¥9.1")));

        tap(settlement.findViewById(R.id.tv_submit));//no ID yet: the code asks for one
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains("购买保税、直邮商品需要提供您的实名信息，请点击添加"));
        System.out.println("T " + (System.currentTimeMillis() - t0) + " assertTrue(texts(ShadowDialog.getLatestD");
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok_btn));
        System.out.println("T " + (System.currentTimeMillis() - t0) + " tap(ShadowDialog.getLatestDialog().findV");
        ActivityController<AuthActivity> auth = AppRun.next(settlement, AuthActivity.class);
        System.out.println("T " + (System.currentTimeMillis() - t0) + " ActivityController<AuthActivity> auth = ");
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.cb_auth));
        System.out.println("T " + (System.currentTimeMillis() - t0) + " tap(ShadowDialog.getLatestDialog().findV");
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok_btn));
        System.out.println("T " + (System.currentTimeMillis() - t0) + " tap(ShadowDialog.getLatestDialog().findV");
        ((EditText) auth.get().findViewById(R.id.et_real_name)).setText("张三");
        System.out.println("T " + (System.currentTimeMillis() - t0) + " ((EditText) auth.get().findViewById(R.id");
        ((EditText) auth.get().findViewById(R.id.et_idcard)).setText("330106199001011234");
        System.out.println("T " + (System.currentTimeMillis() - t0) + " ((EditText) auth.get().findViewById(R.id");
        tap(auth.get().findViewById(R.id.lang_tv_right));
        System.out.println("T " + (System.currentTimeMillis() - t0) + " tap(auth.get().findViewById(R.id.lang_tv");
        AppRun.waitFor(() -> auth.get().isFinishing(), 8000);
        System.out.println("T " + (System.currentTimeMillis() - t0) + " AppRun.waitFor(() -> auth.get().isFinish");
        shadowOf(settlement).receiveResult(auth.getIntent(), Activity.RESULT_OK,
                shadowOf(auth.get()).getResultIntent());
        AppRun.waitFor(() -> AppRun.texts(screen).contains("张三 330106199001011234"), 8000);
        System.out.println("T " + (System.currentTimeMillis() - t0) + " AppRun.waitFor(() -> AppRun.texts(screen");

        tap(settlement.findViewById(R.id.ll_select_coupon));
        System.out.println("T " + (System.currentTimeMillis() - t0) + " tap(settlement.findViewById(R.id.ll_sele");
        Dialog coupons = ShadowDialog.getLatestDialog();
        System.out.println("T " + (System.currentTimeMillis() - t0) + " Dialog coupons = ShadowDialog.getLatestD");
        ListView couponList = (ListView) coupons.findViewById(R.id.lv_coupon_dialog);
        System.out.println("T " + (System.currentTimeMillis() - t0) + " ListView couponList = (ListView) coupons");
        couponList.getAdapter().getView(0, null, couponList).performClick();
        System.out.println("T " + (System.currentTimeMillis() - t0) + " couponList.getAdapter().getView(0, null,");
        tap(coupons.findViewById(R.id.dialog_ok_btn));
        System.out.println("T " + (System.currentTimeMillis() - t0) + " tap(coupons.findViewById(R.id.dialog_ok_");
        AppRun.waitFor(() -> AppRun.texts(screen).contains("-¥10"), 8000);
        System.out.println("T " + (System.currentTimeMillis() - t0) + " AppRun.waitFor(() -> AppRun.texts(screen");
        ((Switch) settlement.findViewById(R.id.sw_dikou)).setChecked(true);
        System.out.println("T " + (System.currentTimeMillis() - t0) + " ((Switch) settlement.findViewById(R.id.s");
        assertTrue(AppRun.texts(screen).containsAll(Arrays.asList("可用余额抵扣¥50.00", "¥148.10")));
        System.out.println("T " + (System.currentTimeMillis() - t0) + " assertTrue(AppRun.texts(screen).contains");

        tap(settlement.findViewById(R.id.tv_submit));
        System.out.println("T " + (System.currentTimeMillis() - t0) + " tap(settlement.findViewById(R.id.tv_subm");
        PayTypeActivity pay = AppRun.next(settlement, PayTypeActivity.class).get();
        System.out.println("T " + (System.currentTimeMillis() - t0) + " PayTypeActivity pay = AppRun.next(settle");
        Map<String, String> order = ShopServer.requests("/trade/createOrder").get(0).params;
        System.out.println("T " + (System.currentTimeMillis() - t0) + " Map<String, String> order = ShopServer.r");
        assertEquals(Arrays.asList("71", "81", "5", "true"), Arrays.asList(order.get("addrId"), order.get("idCardId"),
                order.get("couponId"), order.get("ifUseSystemCash")));
        assertTrue(AppRun.texts(pay.getWindow().getDecorView()).contains("¥148.10"));
        System.out.println("T " + (System.currentTimeMillis() - t0) + " assertTrue(AppRun.texts(pay.getWindow().");
    }

    //a user's tap: ButterKnife takes the next click after the main looper has run
    private static void tap(View view) throws Exception {
        view.performClick();
        AppRun.waitFor(() -> true, 0);
    }

    private static List<String> texts(Dialog dialog) {
        return AppRun.texts(dialog.getWindow().getDecorView());
    }
}
