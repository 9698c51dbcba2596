package com.ellanor.sudian;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellanor.sudian.ui.order.OrderListActivity;
import com.ellanor.sudian.util.Constants;
import com.example.test.andlang.util.PreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubs.server.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Issue 11: orders, logistics, refunds, reviews and after-sale service. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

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
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    private static View find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    @Test
    public void job1_listsUnpaidOrdersAndCancelsOne() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class);
        intent.putExtra("leaderState", 0);
        intent.putExtra("flag", 1);
        intent.putExtra("type", 1);
        Activity list = Robolectric.buildActivity(OrderListActivity.class, intent).setup().get();
        AppRun.waitFor(() -> texts(list).contains("每日坚果礼盒"), 8000);
        assertEquals("1", ShopServer.requests("/trade/queryTradeListByPage").get(0).params.get("type"));
        System.out.println("OrderList shows: " + texts(list));

        find(list, "取消订单").performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.dialog_ok_btn).performClick();
        AppRun.waitFor(() -> !ShopServer.requests("/trade/cancleTrade").isEmpty(), 8000);
        assertEquals("9001", ShopServer.requests("/trade/cancleTrade").get(0).params.get("tradeId"));
    }
}
