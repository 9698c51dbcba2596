/*
 * Drives the order, logistics, refund, review and after-sale service screens under Robolectric
 * against a ShopServer built from sample data, checking what each screen shows and what parameters
 * its requests send. Each test starts one activity with the extras its callers would put, then
 * follows the screens it opens through AppRun.next, taps views found by their exact text, and
 * waits with AppRun.waitFor because replies arrive asynchronously. Assertions read the requests
 * recorded per path through ShopServer.requests, and the latest toast or dialog through
 * Robolectric's shadows. A few tests replace one path's reply with server.put before the screen
 * asks for it.
 */
package com.ellanor.sudian;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ellanor.sudian.go.ui.local.ShareListActivity;
import com.ellanor.sudian.go.ui.order.MultipeBagLogisticsActivity;
import com.ellanor.sudian.go.ui.order.OrderShareActivity;
import com.ellanor.sudian.go.ui.orderefund.RefundListActivityNew;
import com.ellanor.sudian.model.api.OrderGoodBean;
import com.ellanor.sudian.ui.kf.KFServiceDetialActivity;
import com.ellanor.sudian.ui.kf.LookPictureActivity;
import com.ellanor.sudian.ui.kf.ServiceProgressActivity;
import com.ellanor.sudian.ui.kf.ServiceProgressDetialActivity;
import com.ellanor.sudian.ui.order.AnonymousOrderActivity;
import com.ellanor.sudian.ui.order.LogisticsDetailActivity;
import com.ellanor.sudian.ui.order.OrderDetialActivity;
import com.ellanor.sudian.ui.order.OrderListActivity;
import com.ellanor.sudian.ui.order.OrderSearchActivity;
import com.ellanor.sudian.ui.order.OrderSearchResultActivity;
import com.ellanor.sudian.ui.orderefund.ApplyRefundActivity;
import com.ellanor.sudian.ui.orderefund.ApplyRefundTypeActivity;
import com.ellanor.sudian.ui.orderefund.RefundDetail2Activity;
import com.ellanor.sudian.ui.orderefund.RefundGoodSelActivity;
import com.ellanor.sudian.ui.orderefund.SelectPostActivity;
import com.ellanor.sudian.util.Constants;
import com.example.test.andlang.util.PicSelUtil;
import com.example.test.andlang.util.PreferencesUtil;
import com.google.gson.Gson;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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

/** Orders, logistics, refunds, reviews and after-sale service. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    /**
     * Replaced in setUp before each test; tests that need another reply override one path's body
     * with put before opening the screen that requests it.
     */
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        // The order, refund and service ids asserted below, such as 9001, 9003, R501 and P81, come
        // from this data set.
        server = AppRun.server("stubs/server/sample-data");
        //logged in as LoginActivity.saveLogin stores it
        PreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), Constants.ISLOGIN, true);
    }

    /**
     * Tests compare these texts as a list, and orderStateReadsAsWhatItOffers reads neighbours by
     * index, so that test depends on the order in which AppRun returns them.
     */
    private static List<String> texts(Activity activity) {
        return AppRun.texts(activity.getWindow().getDecorView());
    }

    //the first visible view under root showing text
    private static View find(View root, String text) {
        // An invisible or gone view hides its whole subtree, so the search stops here rather than
        // matching text the user cannot see.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Only the whole text counts, so a label such as "订单号:T9006" must be searched with its
        // prefix.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View child = ((ViewGroup) root).getChildAt(i);
                //a pager's pages beside the shown one are not on the screen
                if (root instanceof ViewPager && child.getLeft() != root.getScrollX()) {
                    // For example, with pages 1080 px wide and the second page shown, scrollX is
                    // 1080, so the first page (left 0) is skipped and the second (left 1080) is
                    // searched.
                    continue;
                }
                // Depth first, children in order: the first match wins, so when several rows show
                // the same text the topmost one in the tree is returned, which the list tests rely
                // on.
                View v = find(child, text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    //the list row that holds view
    private static View row(View view) {
        // The view must sit inside a ListView; otherwise the climb passes the window's root and
        // the cast or the next getParent call throws.
        while (!(view.getParent() instanceof ListView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    //ButterKnife's click listeners take one click per looper turn: let the looper run first
    private static void tap(View view) throws Exception {
        AppRun.waitFor(() -> true, 0);
        view.performClick();
    }

    /**
     * Searches only the activity's own window; dialogs have their own windows, which pick searches
     * through the dialog's decor view.
     */
    private static View find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    //waits until the screen shows text; a timeout tells what it shows instead
    private static void waitText(Activity activity, String text) throws Exception {
        try {
            // Polls for up to 8000 ms; a timeout is caught as an AssertionError so that detail can
            // be added.
            AppRun.waitFor(() -> texts(activity).contains(text), 8000);
        } catch (AssertionError e) {
            // The message lists the texts shown at the moment of failure and the server's request
            // log, so a failure shows whether the request went out or its reply was never drawn.
            throw new AssertionError("no \"" + text + "\" in " + texts(activity) + "; requests " + ShopServer.LOG);
        }
    }

    @Test
    public void listsUnpaidOrdersAndCancelsOne() throws Exception {
        // Unpaid orders: flag 1 with type 1 must reach the server as type=1 on the paged list
        // request.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class);
        intent.putExtra("leaderState", 0);
        intent.putExtra("flag", 1);
        intent.putExtra("type", 1);
        Activity list = Robolectric.buildActivity(OrderListActivity.class, intent).setup().get();
        waitText(list, "每日坚果礼盒");
        assertEquals("1", ShopServer.requests("/trade/queryTradeListByPage").get(0).params.get("type"));

        // Taps the first 取消订单 on screen, then confirms in the dialog it opens, taken as the latest
        // dialog Robolectric saw.
        tap(find(list, "取消订单"));
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(confirm.findViewById(R.id.dialog_ok_btn));
        //the list is asked again once the order is cancelled
        AppRun.waitFor(() -> ShopServer.requests("/trade/queryTradeListByPage").size() > 3, 8000);
        // The cancel request carries the id of the order in the first unpaid row as a string.
        assertEquals("9001", ShopServer.requests("/trade/cancleTrade").get(0).params.get("tradeId"));
    }

    @Test
    public void searchesOrdersByKey() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class);
        intent.putExtra("flag", 0);
        intent.putExtra("type", 1);
        Activity list = Robolectric.buildActivity(OrderListActivity.class, intent).setup().get();
        tap(list.findViewById(R.id.ll_search));
        Activity search = AppRun.next(list, OrderSearchActivity.class).get();

        // With an empty box, tv_cancel only shows this toast; once text is set, the same view
        // opens the result screen.
        tap(search.findViewById(R.id.tv_cancel));
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        ((EditText) search.findViewById(R.id.et_search)).setText("坚果");
        tap(search.findViewById(R.id.tv_cancel));
        Activity result = AppRun.next(search, OrderSearchResultActivity.class).get();
        waitText(result, "每日坚果礼盒");
        // The typed key is sent unchanged as the key parameter of the search request.
        assertEquals("坚果", ShopServer.requests("/trade/queryTradeListBySolr").get(0).params.get("key"));
    }

    @Test
    public void opensOrderDetailAndHiddenBuyerOrderFromList() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class);
        intent.putExtra("flag", 3);
        intent.putExtra("type", 1);
        Activity list = Robolectric.buildActivity(OrderListActivity.class, intent).setup().get();
        // Waits for order T9006's row, so the list has loaded before the goods name is searched.
        waitText(list, "订单号:T9006");
        View goods = find(list, "云南小粒咖啡");
        // Climbs from the goods name to its ll_good_content container, the view whose click opens
        // the detail; the loop assumes such an ancestor exists.
        while (goods.getId() != R.id.ll_good_content) {
            goods = (View) goods.getParent();
        }
        tap(goods);
        Activity detail = AppRun.next(list, OrderDetialActivity.class).get();
        waitText(detail, "王小明");
        List<String> texts = texts(detail);
        // The detail must match the order the goods belong to: its state, number T9003 and goods
        // name.
        assertTrue(texts.toString(), texts.contains("待收货") && texts.contains("T9003") && texts.contains("云南小粒咖啡"));
        assertEquals("9003", ShopServer.requests("/trade/queryTradeDetailByTradeId").get(0).params.get("tradeId"));

        // The 共3件 text is on the anonymous order's row; tapping the row opens
        // AnonymousOrderActivity instead of the normal detail.
        tap(row(find(list, "共3件")));
        Activity hidden = AppRun.next(list, AnonymousOrderActivity.class).get();
        waitText(hidden, "匿名购买，收货信息已隐藏");
        assertTrue(texts(hidden).contains("共3件商品"));
    }

    @Test
    public void tracksParcelsFromOrderList() throws Exception {
        //the second parcel's newest node has a picture link before the courier's phone
        server.put("/trade/getMoLogist", "[{logisticsName:'顺丰速运',postId:'SF1001',goodsList:[{tradeName:'云南小粒咖啡',sellCount:1}],"
                + "list:[{context:'杭州市 快件已签收',ftimeString:'2020-06-04 12:00',statustxt:'3'}]},"
                + "{logisticsName:'中通快递',postId:'ZT2002',goodsList:[{tradeName:'云南小粒咖啡',sellCount:1}],list:["
                + "{context:'上海转运中心 已发出，<img>面单照片</img>，派件员电话<tel>13912345678</tel>',"
                + "imgUrl:'http://127.0.0.1/files/bill.jpg',ftimeString:'2020-06-04 08:00',statustxt:'0'},"
                + "{context:'上海市 已揽收',ftimeString:'2020-06-03 18:00',statustxt:'1'}]}]");
        // With the two parcels from the override above, 查看物流 must lead to
        // MultipeBagLogisticsActivity and its two-parcel heading.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class);
        intent.putExtra("flag", 3);
        intent.putExtra("type", 1);
        Activity list = Robolectric.buildActivity(OrderListActivity.class, intent).setup().get();
        waitText(list, "云南小粒咖啡");
        tap(find(list, "查看物流"));
        Activity bags = AppRun.next(list, MultipeBagLogisticsActivity.class).get();
        waitText(bags, "2个包裹已发出");
        // The parent of the 包裹2 label is the clickable entry; the second parcel is the one whose
        // newest node holds the tags.
        tap((View) find(bags, "包裹2").getParent());
        Activity track = AppRun.next(bags, LogisticsDetailActivity.class).get();
        // Waiting for parcel 2's oldest node means its whole track has been drawn.
        waitText(track, "上海市 已揽收");
        assertTrue(texts(track).contains("ZT2002"));
        // The node is found by its text with the img and tel tags removed and their contents kept,
        // so the shown string must match exactly.
        TextView node = (TextView) find(track, "上海转运中心 已发出，面单照片，派件员电话13912345678");
        // Each ClickableSpan's covered text is compared with the phone number, so a link over a
        // wider or narrower range fails.
        Spanned shown = (Spanned) node.getText();
        //the phone link covers the number
        assertTrue(Arrays.stream(shown.getSpans(0, shown.length(), ClickableSpan.class)).anyMatch(link ->
                "13912345678".equals(shown.subSequence(shown.getSpanStart(link), shown.getSpanEnd(link)).toString())));
    }

    @Test
    public void appliesForRefundWithReasonAndPicture() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetialActivity.class);
        intent.putExtra("tradeId", 9003L);
        Activity detail = Robolectric.buildActivity(OrderDetialActivity.class, intent).setup().get();
        waitText(detail, "云南小粒咖啡");
        tap(detail.findViewById(R.id.bt_order_refund));
        Activity sel = AppRun.next(detail, RefundGoodSelActivity.class).get();
        // Selects every goods entry before tv_sure; rl_jtk is the refund type chosen on the next
        // screen.
        tap(sel.findViewById(R.id.ll_check_all));
        tap(sel.findViewById(R.id.tv_sure));
        Activity type = AppRun.next(sel, ApplyRefundTypeActivity.class).get();
        tap(type.findViewById(R.id.rl_jtk));
        Activity apply = AppRun.next(type, ApplyRefundActivity.class).get();
        // 88.00 is the ceiling shown for order 9003's goods, and the sent refundPrice must later
        // equal it.
        waitText(apply, "最多可退¥88.00");

        tap(apply.findViewById(R.id.tv_commit));
        // Submitting before the goods state is chosen must stop at this toast.
        assertEquals("请选择货物状态", ShadowToast.getTextOfLatestToast());
        // Goods state and reason are chosen through dialogs; the free text goes straight into
        // et_reason.
        pick(apply, R.id.rl_hwzt, "已收到货");
        pick(apply, R.id.rl_tkyy, "商品破损");
        ((EditText) apply.findViewById(R.id.et_reason)).setText("外包装压坏");
        //a picture from the gallery
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PicSelUtil.WRITE_EXTERNAL_STORAGE_PERMISSIONS);
        // With the storage permission granted beforehand, this tap must show a popup whose
        // btn_choose_img starts the gallery.
        tap(apply.findViewById(R.id.iv_add_image));
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(menu.getContentView().findViewById(R.id.btn_choose_img));
        File picture = jpeg("proof");
        Intent pick = shadowOf(apply).getNextStartedActivityForResult().intent;
        // Other activities may have been started for a result before the gallery; the loop
        // discards them until the ACTION_PICK intent, and fails if none is left.
        while (!Intent.ACTION_PICK.equals(pick.getAction())) {
            pick = shadowOf(apply).getNextStartedActivityForResult().intent;
        }
        // The result returns to the pick request carrying a file URI to the JPEG that jpeg wrote.
        shadowOf(apply).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // ll_images holding more than one child is this test's sign that the picture was added.
        AppRun.waitFor(() -> ((LinearLayout) apply.findViewById(R.id.ll_images)).getChildCount() > 1, 8000);

        tap(apply.findViewById(R.id.tv_commit));
        AppRun.waitFor(() -> "申请已提交".equals(ShadowToast.getTextOfLatestToast()), 8000);
        // Success both shows the toast and finishes the screen.
        assertTrue(apply.isFinishing());
        Map<String, String> sent = ShopServer.requests("/refund/applyRefund").get(0).params;
        assertEquals("商品破损", sent.get("refundReason"));
        assertEquals("88.00", sent.get("refundPrice"));
        assertEquals("外包装压坏", sent.get("refundExplain"));
        // The message argument shows the whole proof list if it fails; only its /files/ part is
        // checked.
        assertTrue(sent.get("proofImgs"), sent.get("proofImgs").contains("/files/"));
    }

    @Test
    public void refundRefusedByServerShowsItsMessageAndStays() throws Exception {
        // A $code of 500 with a $msg makes the apply request fail, and the screen must show that
        // message as its toast.
        server.put("/refund/applyRefund", "{\"$code\": 500, \"$msg\": \"该订单已超过售后期\"}");
        ArrayList<OrderGoodBean> goods = new ArrayList<>();
        // One goods entry parsed with Gson, with only sku, name and count set.
        goods.add(new Gson().fromJson("{\"skuId\": \"1031\", \"tradeName\": \"云南小粒咖啡\", \"sellCount\": 1}", OrderGoodBean.class));
        //the intent ApplyRefundTypeActivity builds for 仅退款 before shipping
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyRefundActivity.class);
        // The test picks only a reason, so with these extras the goods-state check must not block
        // submitting.
        intent.putExtra("tradeStatus", 3);
        intent.putExtra("refundType", 2);
        intent.putExtra("tradeId", 9003L);
        intent.putExtra("orderGoodBeanList", goods);
        Activity apply = Robolectric.buildActivity(ApplyRefundActivity.class, intent).setup().get();
        waitText(apply, "最多可退¥88.00");
        pick(apply, R.id.rl_tkyy, "发错货");
        tap(apply.findViewById(R.id.tv_commit));
        AppRun.waitFor(() -> "该订单已超过售后期".equals(ShadowToast.getTextOfLatestToast()), 8000);
        // Unlike the success path, the activity must not finish.
        assertFalse(apply.isFinishing());
    }

    @Test
    public void sendsRefundGoodsBackWithCourierAndNumber() throws Exception {
        //the mine tab's 退换售后 entry builds a plain intent
        Activity list = Robolectric.buildActivity(RefundListActivityNew.class).setup().get();
        waitText(list, "云南小粒咖啡");
        // btn_go_detial on the first refund row opens RefundDetail2Activity for refund R501.
        tap(list.findViewById(R.id.btn_go_detial));
        Activity detail = AppRun.next(list, RefundDetail2Activity.class).get();
        waitText(detail, "杭州市西湖区退货仓1号");
        waitText(detail, "售后申请已提交，等待审核");

        // tv_post_time opens the courier list for the return parcel.
        tap(detail.findViewById(R.id.tv_post_time));
        Activity posts = AppRun.next(detail, SelectPostActivity.class).get();
        waitText(posts, "中通快递");
        tap((View) find(posts, "中通快递").getParent());
        // Robolectric does not pass a finished activity's result back on its own, so the test
        // hands SelectPostActivity's result code and intent to the detail, using that activity's
        // start intent to match the request.
        shadowOf(detail).receiveResult(posts.getIntent(), shadowOf(posts).getResultCode(), shadowOf(posts).getResultIntent());
        // After a courier is chosen, the detail opens an AlertDialog whose custom view's first
        // child is the tracking-number field.
        AlertDialog number = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) number.findViewById(android.R.id.custom)).getChildAt(0)).setText("ZT3003");
        tap(number.getButton(AlertDialog.BUTTON_POSITIVE));
        AppRun.waitFor(() -> "物流信息已提交".equals(ShadowToast.getTextOfLatestToast()), 8000);
        // All three values must reach updateLogisticsNo: the refund id, the courier chosen in the
        // list and the typed number.
        Map<String, String> sent = ShopServer.requests("/refund/updateLogisticsNo").get(0).params;
        assertEquals("R501", sent.get("id"));
        assertEquals("中通快递", sent.get("logisticsName"));
        assertEquals("ZT3003", sent.get("logisticsNo"));
    }

    @Test
    public void reviewsOrderWithPhotoThenReadsIt() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetialActivity.class);
        intent.putExtra("tradeId", 9005L);
        Activity detail = Robolectric.buildActivity(OrderDetialActivity.class, intent).setup().get();
        waitText(detail, "评价晒单");
        tap(detail.findViewById(R.id.bt_order_qushaidan));
        Activity share = AppRun.next(detail, OrderShareActivity.class).get();
        waitText(share, "手工牛轧糖");
        ((EditText) share.findViewById(R.id.et_sccontent)).setText("口感很好，甜度刚好");
        // ll_scimg_item starts the picture picker; its result is then delivered by hand through
        // callOnActivityResult.
        tap(share.findViewById(R.id.ll_scimg_item));
        //the picture the gallery gives back
        ArrayList<LocalMedia> media = new ArrayList<>();
        // One gallery selection: the temp JPEG's path, duration 0 and an image mime type.
        media.add(new LocalMedia(jpeg("review").getPath(), 0, PictureMimeType.ofImage()));
        // 188 is the request code the share screen answers to; the selection list goes under
        // PictureConfig.EXTRA_RESULT_SELECTION.
        shadowOf(share).callOnActivityResult(188, Activity.RESULT_OK,
                new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, media));
        tap(find(share, "发布"));
        AppRun.waitFor(() -> "已提交审核".equals(ShadowToast.getTextOfLatestToast()), 8000);
        // userComments is a single string holding the reviews, so it is checked with contains for
        // the typed text and a /files/ path.
        String comments = ShopServer.requests("/user/comment/saveBatchForTrade").get(0).params.get("userComments");
        assertTrue(comments, comments.contains("口感很好，甜度刚好") && comments.contains("/files/"));

        //the order's reviews, as a completed order without a pending review opens them
        Intent read = new Intent(RuntimeEnvironment.getApplication(), ShareListActivity.class);
        // formType 0 with the order id lists that order's reviews, and the text just saved must
        // appear among them.
        read.putExtra("formType", 0);
        read.putExtra("tradeId", 9005L);
        Activity reviews = Robolectric.buildActivity(ShareListActivity.class, read).setup().get();
        waitText(reviews, "口感很好，甜度刚好");
    }

    @Test
    public void ratesFinishedServiceAndViewsItsPicture() throws Exception {
        Activity progress = Robolectric.buildActivity(ServiceProgressActivity.class).setup().get();
        waitText(progress, "发票抬头开错了，请重开");
        View row = row(find(progress, "发票抬头开错了，请重开"));
        ListView rows = (ListView) row.getParent();
        // The list reacts to item clicks rather than view clicks, so the row is clicked through
        // the ListView at its position.
        rows.performItemClick(row, rows.getPositionForView(row), 0);
        Activity detail = AppRun.next(progress, ServiceProgressDetialActivity.class).get();
        waitText(detail, "发票已重新开具");

        // ll_eval opens a rating dialog; tv_eval_bad replaces it with an opinion dialog, detected
        // by its et_opinion field.
        tap(detail.findViewById(R.id.ll_eval));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_eval_bad));
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.et_opinion) != null, 8000);
        Dialog opinion = ShadowDialog.getLatestDialog();
        // An empty opinion must be refused with a toast.
        tap(opinion.findViewById(R.id.btn_opinion_submit));
        assertEquals("请输入您的意见", ShadowToast.getTextOfLatestToast());
        ((EditText) opinion.findViewById(R.id.et_opinion)).setText("处理太慢");
        tap(opinion.findViewById(R.id.btn_opinion_submit));
        waitText(detail, "感谢您的评价");
        Map<String, String> sent = ShopServer.requests("/trade/problem/updateProblemEvaluation").get(0).params;
        assertEquals("P81", sent.get("id"));
        // A bad rating is sent as satisfaction 1, with the opinion as content, under service P81's
        // id.
        assertEquals("1", sent.get("satisfaction"));
        assertEquals("处理太慢", sent.get("content"));

        // tv_view opens the full service record, whose pictures are in gv_image.
        tap(detail.findViewById(R.id.tv_view));
        Activity service = AppRun.next(detail, KFServiceDetialActivity.class).get();
        waitText(service, "发票抬头开错了，请重开");
        GridView pictures = (GridView) service.findViewById(R.id.gv_image);
        // Clicking the first grid item passes its image name to LookPictureActivity as the image
        // extra.
        pictures.performItemClick(pictures.getChildAt(0), 0, 0);
        Activity look = AppRun.next(service, LookPictureActivity.class).get();
        assertEquals("invoice.jpg", look.getIntent().getStringExtra("image"));
    }

    // an order's state reads as what its row offers, and its detail offers the same
    @Test
    public void orderStateReadsAsWhatItOffers() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class);
        intent.putExtra("flag", 0);
        intent.putExtra("type", 1);
        Activity list = Robolectric.buildActivity(OrderListActivity.class, intent).setup().get();
        waitText(list, "订单号:T9008");
        List<String> texts = texts(list);
        // A row's state is the text right after its order number in the screen's text list.
        assertEquals("待收货", texts.get(texts.indexOf("订单号:T9007") + 1));
        assertEquals("已完成", texts.get(texts.indexOf("订单号:T9008") + 1));

        // The first 确认收货 is on T9007's row; the row, not the button, is tapped to open the detail.
        tap(row(find(list, "确认收货")));
        Activity received = AppRun.next(list, OrderDetialActivity.class).get();
        waitText(received, "T9007");
        texts = texts(received);
        // An order waiting for receipt offers 确认收货 and no review.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("待收货", "确认收货")) && !texts.contains("评价晒单"));

        tap(row(find(list, "评价晒单")));
        Activity done = AppRun.next(list, OrderDetialActivity.class).get();
        waitText(done, "T9008");
        texts = texts(done);
        // A completed order offers a review and buying again, but neither deleting nor confirming
        // receipt.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("已完成", "评价晒单", "再次购买"))
                && !texts.contains("删除订单") && !texts.contains("确认收货"));
    }

    // the goods picked for a refund show their name, count and price
    @Test
    public void refundGoodsShowNameCountAndPrice() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetialActivity.class);
        intent.putExtra("tradeId", 9009L);
        Activity detail = Robolectric.buildActivity(OrderDetialActivity.class, intent).setup().get();
        waitText(detail, "红糖姜茶");
        tap(detail.findViewById(R.id.bt_order_refund));
        Activity sel = AppRun.next(detail, RefundGoodSelActivity.class).get();
        // Counts show as x and the number, and prices without trailing zeros: ¥15 and ¥7.5 for
        // order 9009's two goods.
        List<String> goods = Arrays.asList("桂花乌龙茶", "x2", "¥15", "红糖姜茶", "x3", "¥7.5");
        AppRun.waitFor(() -> texts(sel).containsAll(goods), 8000);
        tap(sel.findViewById(R.id.ll_check_all));
        tap(sel.findViewById(R.id.tv_sure));
        Activity type = AppRun.next(sel, ApplyRefundTypeActivity.class).get();
        // After every goods entry is selected, the type screen must list the same goods with the
        // same texts.
        AppRun.waitFor(() -> texts(type).containsAll(goods), 8000);
    }

    //a small picture file as a gallery gives it
    private static File jpeg(String name) throws Exception {
        // createTempFile adds a unique part to the name, so two calls with the same name still get
        // different files.
        File picture = File.createTempFile(name, ".jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // An 8 by 8 ARGB bitmap written as JPEG at quality 90 gives a small but real image
            // file.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return picture;
    }

    //taps a row that opens a RadioDialog and confirms choice in it
    private static void pick(Activity activity, int row, String choice) throws Exception {
        tap(activity.findViewById(row));
        // Waits until the latest dialog is showing and holds the choice text before tapping it.
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), choice) != null, 8000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The choice's parent is the option row that takes the click; tv_ok then confirms it.
        tap((View) find(dialog.getWindow().getDecorView(), choice).getParent());
        tap(dialog.findViewById(R.id.tv_ok));
        // The row then shows the confirmed choice, which ends the pick.
        AppRun.waitFor(() -> texts(activity).contains(choice), 8000);
    }
}
