package com.ellanor.sudian;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ellanor.sudian.go.ui.order.MultipeBagLogisticsActivity;
import com.ellanor.sudian.ui.order.LogisticsDetailActivity;
import com.ellanor.sudian.ui.order.OrderDetialActivity;
import com.ellanor.sudian.ui.order.OrderListActivity;
import com.ellanor.sudian.ui.order.OrderSearchActivity;
import com.ellanor.sudian.ui.order.OrderSearchResultActivity;
import com.ellanor.sudian.ui.orderefund.ApplyRefundActivity;
import com.ellanor.sudian.ui.orderefund.ApplyRefundTypeActivity;
import com.ellanor.sudian.ui.orderefund.RefundGoodSelActivity;
import com.example.test.andlang.util.PicSelUtil;
import com.ellanor.sudian.util.Constants;
import com.example.test.andlang.util.PreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import stubs.server.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 11: orders, logistics, refunds, reviews and after-sale service. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    @After
    public void tearDown() {
        //lets ButterKnife re-enable clicks before the next test
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void setUp() throws Exception {
        AppRun.server("stubs/server/sample-data");
        //logged in as LoginActivity.saveLogin stores it
        PreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), Constants.ISLOGIN, true);
    }

    private static List<String> texts(Activity activity) {
        return AppRun.texts(activity.getWindow().getDecorView());
    }

    //the first visible view under root showing text
    private static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View child = ((ViewGroup) root).getChildAt(i);
                //a pager's pages beside the shown one are not on the screen
                if (root instanceof ViewPager && child.getLeft() != root.getScrollX()) {
                    continue;
                }
                View v = find(child, text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    //ButterKnife's click listeners take one click per looper turn: let the looper run first
    private static void tap(View view) throws Exception {
        AppRun.waitFor(() -> true, 0);
        view.performClick();
    }

    private static View find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    //waits until the screen shows text; a timeout tells what it shows instead
    private static void waitText(Activity activity, String text) throws Exception {
        try {
            AppRun.waitFor(() -> texts(activity).contains(text), 8000);
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" in " + texts(activity) + "; requests " + ShopServer.LOG);
        }
    }

    @Test
    public void job1_listsUnpaidOrdersAndCancelsOne() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class);
        intent.putExtra("leaderState", 0);
        intent.putExtra("flag", 1);
        intent.putExtra("type", 1);
        Activity list = Robolectric.buildActivity(OrderListActivity.class, intent).setup().get();
        waitText(list, "每日坚果礼盒");
        assertEquals("1", ShopServer.requests("/trade/queryTradeListByPage").get(0).params.get("type"));
        System.out.println("OrderList shows: " + texts(list));

        tap(find(list, "取消订单"));
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(confirm.findViewById(R.id.dialog_ok_btn));
        AppRun.waitFor(() -> !ShopServer.requests("/trade/cancleTrade").isEmpty(), 8000);
        assertEquals("9001", ShopServer.requests("/trade/cancleTrade").get(0).params.get("tradeId"));
    }

    @Test
    public void job2_searchesOrdersByKey() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class);
        intent.putExtra("flag", 0);
        intent.putExtra("type", 1);
        Activity list = Robolectric.buildActivity(OrderListActivity.class, intent).setup().get();
        tap(list.findViewById(R.id.ll_search));
        Activity search = AppRun.next(list, OrderSearchActivity.class).get();

        tap(search.findViewById(R.id.tv_cancel));
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        ((EditText) search.findViewById(R.id.et_search)).setText("坚果");
        tap(search.findViewById(R.id.tv_cancel));
        Activity result = AppRun.next(search, OrderSearchResultActivity.class).get();
        waitText(result, "每日坚果礼盒");
        assertEquals("坚果", ShopServer.requests("/trade/queryTradeListBySolr").get(0).params.get("key"));
    }

    @Test
    public void job3_showsOrderDetail() throws Exception {
        //the intent an order row builds (OrderItemBottom)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetialActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("fromType", 0);
        intent.putExtra("tradeId", 9003L);
        Activity detail = Robolectric.buildActivity(OrderDetialActivity.class, intent).setup().get();
        waitText(detail, "云南小粒咖啡");
        List<String> texts = texts(detail);
        assertTrue(texts.toString(), texts.contains("待收货") && texts.contains("王小明") && texts.contains("T9003"));
        assertEquals("9003", ShopServer.requests("/trade/queryTradeDetailByTradeId").get(0).params.get("tradeId"));
    }

    @Test
    public void job4_tracksParcelsFromOrderList() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class);
        intent.putExtra("flag", 3);
        intent.putExtra("type", 1);
        Activity list = Robolectric.buildActivity(OrderListActivity.class, intent).setup().get();
        waitText(list, "云南小粒咖啡");
        tap(find(list, "查看物流"));
        Activity bags = AppRun.next(list, MultipeBagLogisticsActivity.class).get();
        waitText(bags, "2个包裹已发出");
        tap((View) find(bags, "包裹2").getParent());
        Activity track = AppRun.next(bags, LogisticsDetailActivity.class).get();
        waitText(track, "上海市 已揽收");
        assertTrue(texts(track).contains("ZT2002"));
    }

    @Test
    public void job5_appliesForRefundWithReasonAndPicture() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetialActivity.class);
        intent.putExtra("tradeId", 9003L);
        Activity detail = Robolectric.buildActivity(OrderDetialActivity.class, intent).setup().get();
        waitText(detail, "云南小粒咖啡");
        tap(detail.findViewById(R.id.bt_order_refund));
        Activity sel = AppRun.next(detail, RefundGoodSelActivity.class).get();
        tap(sel.findViewById(R.id.ll_check_all));
        tap(sel.findViewById(R.id.tv_sure));
        Activity type = AppRun.next(sel, ApplyRefundTypeActivity.class).get();
        tap(type.findViewById(R.id.rl_jtk));
        Activity apply = AppRun.next(type, ApplyRefundActivity.class).get();
        waitText(apply, "最多可退¥88.00");

        tap(apply.findViewById(R.id.tv_commit));
        assertEquals("请选择货物状态", ShadowToast.getTextOfLatestToast());
        pick(apply, R.id.rl_hwzt, "已收到货");
        pick(apply, R.id.rl_tkyy, "商品破损");
        ((EditText) apply.findViewById(R.id.et_reason)).setText("外包装压坏");
        //a picture from the gallery
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PicSelUtil.WRITE_EXTERNAL_STORAGE_PERMISSIONS);
        tap(apply.findViewById(R.id.iv_add_image));
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(menu.getContentView().findViewById(R.id.btn_choose_img));
        File picture = File.createTempFile("proof", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        Intent pick = shadowOf(apply).getNextStartedActivityForResult().intent;
        while (!Intent.ACTION_PICK.equals(pick.getAction())) {
            pick = shadowOf(apply).getNextStartedActivityForResult().intent;
        }
        shadowOf(apply).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        AppRun.waitFor(() -> ((LinearLayout) apply.findViewById(R.id.ll_images)).getChildCount() > 1, 8000);

        tap(apply.findViewById(R.id.tv_commit));
        AppRun.waitFor(() -> !ShopServer.requests("/refund/applyRefund").isEmpty(), 8000);
        Map<String, String> sent = ShopServer.requests("/refund/applyRefund").get(0).params;
        assertEquals("商品破损", sent.get("refundReason"));
        assertEquals("88.00", sent.get("refundPrice"));
        assertEquals("外包装压坏", sent.get("refundExplain"));
        assertTrue(sent.get("proofImgs"), sent.get("proofImgs").contains("/files/"));
    }

    //taps a row that opens a RadioDialog and confirms choice in it
    private static void pick(Activity activity, int row, String choice) throws Exception {
        tap(activity.findViewById(row));
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 8000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap((View) find(dialog.getWindow().getDecorView(), choice).getParent());
        tap(dialog.findViewById(R.id.tv_ok));
        AppRun.waitFor(() -> texts(activity).contains(choice), 8000);
    }
}
