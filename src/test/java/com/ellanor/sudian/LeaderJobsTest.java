/*
 * Drives the app's leader, business-centre, local-life and map screens under Robolectric. Each
 * test opens a screen through SDJumpUtil's link router from a blank Activity, then checks the
 * requests ShopServer records and the texts the screens show. setUp starts the server on the
 * sample data, sets the sudian.places and sudian.city properties, stores a logged-in leader in
 * PreferencesUtil and MMKVUtil, and grants the permissions the screens ask for; tearDown drains
 * the main looper and clears the properties. The helpers share conventions: tap idles the main
 * looper before clicking, waits go through AppRun.waitFor with an 8000 limit, and Robolectric
 * shadows answer the dialogs, popups and activity results a screen opens. Requests are read back
 * by path and index, so an index depends on how often that path has been called in the test.
 */
package com.ellanor.sudian;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ellanor.sudian.adapter.go.leader.ApplyShopImageAdapter;
import com.ellanor.sudian.go.ui.leader.ApplyBusinessStep1Activity;
import com.ellanor.sudian.go.ui.leader.ApplyBusinessStep2Activity;
import com.ellanor.sudian.go.ui.leader.ApplyGroupLeaderActivity;
import com.ellanor.sudian.go.ui.leader.BusinessCenterActivity;
import com.ellanor.sudian.go.ui.leader.LeaderActivity;
import com.ellanor.sudian.go.ui.leader.LeaderDtyqhActivity;
import com.ellanor.sudian.go.ui.leader.LeaderGroupActivity;
import com.ellanor.sudian.go.ui.leader.LeaderInOutActivity;
import com.ellanor.sudian.go.ui.leader.LeaderMonthlyContributionActivity;
import com.ellanor.sudian.go.ui.leader.LeaderPspfActivity;
import com.ellanor.sudian.go.ui.leader.LeaderQrshActivity;
import com.ellanor.sudian.go.ui.leader.LeaderSaleorderActivity;
import com.ellanor.sudian.go.ui.leader.LeaderTotalActivity;
import com.ellanor.sudian.go.ui.leader.OrderWriteOffActivity;
import com.ellanor.sudian.go.ui.local.LocalHomeActivity;
import com.ellanor.sudian.go.ui.local.LocalSearchResultActivity;
import com.ellanor.sudian.go.ui.local.LocalThemeActivity;
import com.ellanor.sudian.go.ui.local.ShareListActivity;
import com.ellanor.sudian.go.ui.local.ShopDetailActivity;
import com.ellanor.sudian.go.ui.team.MapAddrActivity;
import com.ellanor.sudian.go.ui.team.TeamSelActivity;
import com.ellanor.sudian.model.go.MapSelAddrBean;
import com.ellanor.sudian.model.go.TeamBean;
import com.ellanor.sudian.ui.orderefund.ScanActivity;
import com.ellanor.sudian.util.Constants;
import com.ellanor.sudian.util.SDJumpUtil;
import com.example.test.andlang.util.ButtonUtil;
import com.example.test.andlang.util.MMKVUtil;
import com.example.test.andlang.util.PreferencesUtil;
import com.google.zxing.client.android.Intents;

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
import java.io.FileOutputStream;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import stubs.server.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Neighbourhood leader, business centre, local life and the map. */
@RunWith(RobolectricTestRunner.class)
public class LeaderJobsTest {
    //two places near the location stand-in's fix (30.27, 120.15)
    private static final String PLACES = "翠苑一区|文三路100号|30.271|120.151;文鼎苑|学院路8号|30.275|120.142";
    /**
     * The server returned in setUp; tests call put on it to replace one path's answer before
     * opening the screen that asks for it, as with the delivery flag on findUserDetailById.
     */
    private ShopServer server;
    /**
     * A blank Activity used as the caller for every go(); AppRun.next is given it to reach the
     * screen the router started from it.
     */
    private Activity from;

    @Before
    public void setUp() throws Exception {
        // The returned server is kept in a field so single answers can be changed per test with
        // put.
        server = AppRun.server("stubs/server/sample-data");
        // PLACES holds two entries separated by ';', each as name|address|latitude|longitude. The
        // tests rely on this layout: map lists near the fix show two rows, and row 1 is 文鼎苑 at
        // latitude 30.275.
        System.setProperty("sudian.places", PLACES);
        // browsesLocalLife later expects this same value sent as the city parameter of
        // /core/locallife/index.
        System.setProperty("sudian.city", "杭州市");
        // Cleared so waitToast matches only toasts raised in this test; a leftover toast with the
        // same text would end a wait at once.
        ShadowToast.reset();
        //no guarded tap just before this test's first one (ButtonUtil keeps the last one app-wide)
        ButtonUtil.isFastDoubleClick(0);
        //logged in as a leader, the way LoginActivity stores it
        PreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), Constants.ISLOGIN, true);
        // The user type is stored next to the login flag before any leader screen opens, so those
        // screens find both in place.
        MMKVUtil.putInt(Constants.userType, 1);
        // Granted up front so screens that need location, camera, phone state or storage can go on
        // without stopping at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        // setup() takes the blank activity through create, start and resume, so it can start the
        // routed screens.
        from = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        //runs what the last taps posted (ButterKnife re-enables clicks in a posted task)
        shadowOf(Looper.getMainLooper()).idle();
        // Both properties are cleared so the place list and city do not carry into other test
        // classes run in the same JVM.
        System.clearProperty("sudian.places");
        System.clearProperty("sudian.city");
    }

    //opens a screen through the app's router, as a link ("21go://...?gotype=N&...") does
    private <T extends Activity> T go(String query, Class<T> type) throws Exception {
        assertTrue(SDJumpUtil.goWhere(from, "21go://app?" + query));
        // The routed screen was started from `from`, so AppRun.next reads it from that activity,
        // and get() returns the running screen.
        return AppRun.next(from, type).get();
    }

    //a user's tap: the frame before it has run (ButterKnife drops a tap within the same frame)
    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        // performClick returns false when the view has no click listener, so the assertion fails a
        // tap aimed at a view that does not take taps.
        assertTrue(view.performClick());
    }

    //a tap on a button that refuses taps within half a second of the last one (SDButtonUtil)
    private static void tapLater(View view) throws Exception {
        // 550 ms is just over the half-second window, so this tap is not refused as a second tap;
        // each call adds that delay to the test.
        Thread.sleep(550);
        tap(view);
    }

    //sets the time picker's wheels, as a user turns them, and confirms
    private static void pickTime(int hour, int minute) throws Exception {
        // The latest dialog holding android.R.id.content is taken, and its whole root view is
        // searched, because the wheels sit inside the picker's own layout.
        View root = inDialog(android.R.id.content).getRootView();
        List<NumberPicker> wheels = new ArrayList<>();
        // collect walks depth-first in child order, so the wheels come back in layout order.
        collect(root, NumberPicker.class, wheels);
        // Wheel 0 is taken as the hour and wheel 1 as the minute; pickTime(21, 30) sets 21 and 30,
        // and appliesToOpenShop later expects 21:30 sent as businessEndTime.
        wheels.get(0).setValue(hour);
        wheels.get(1).setValue(minute);
        // The confirm button is found by its text 确定 rather than by an id.
        tap(findText(root, "确定"));
    }

    /**
     * A view of the wanted type is added without looking inside it, so a NumberPicker's own
     * children are never searched. Any other ViewGroup is walked child by child in index order,
     * and out collects matches in that order.
     */
    private static <V extends View> void collect(View root, Class<V> type, List<V> out) {
        if (type.isInstance(root)) {
            out.add(type.cast(root));
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                collect(((ViewGroup) root).getChildAt(i), type, out);
            }
        }
    }

    //turns the dialog's one wheel to row and confirms
    private static void pickRow(int row) throws Exception {
        // The dialog is located by its tv_sure button, and the first NumberPicker under that
        // button's root is the wheel turned. In appliesToOpenShop, row 0 gives the type 本地商家 and
        // row 1 the supplier form.
        View sure = inDialog(R.id.tv_sure);
        List<NumberPicker> wheel = new ArrayList<>();
        collect(sure.getRootView(), NumberPicker.class, wheel);
        wheel.get(0).setValue(row);
        tap(sure);
    }

    //a picture for cell `cell`: the choice window, the gallery (a picture file comes back), the upload
    private static void pickPicture(Activity screen, GridView grid, int cell) throws Exception {
        // The upload count is taken before the tap, so the wait below needs exactly one new
        // upload; filling cells in turn, cell 3 waits for one more than cell 2 left.
        int uploads = ShopServer.requests("/upload/uploadFile").size();
        tap(grid.getChildAt(cell));
        fromGallery(screen, "shop" + cell);
        // The wait also requires a child at this grid index, because the adapter check below reads
        // that cell.
        AppRun.waitFor(() -> ShopServer.requests("/upload/uploadFile").size() == uploads + 1
                && grid.getChildAt(cell) != null, 8000);
        // A second, later point is awaited: the adapter's entry for this cell must hold an image
        // URL, not merely have its upload request recorded.
        ApplyShopImageAdapter adapter = (ApplyShopImageAdapter) grid.getAdapter();
        AppRun.waitFor(() -> adapter.data.get(cell).getImgUrl() != null, 8000);
    }

    //the picture choice window a tap opened, then the gallery: a picture file comes back
    private static void fromGallery(Activity screen, String name) throws Exception {
        // Both conditions are checked because the shadow keeps returning the last popup after it
        // is dismissed; a window left from an earlier pick must not satisfy the wait.
        AppRun.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing(), 8000);
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The choose-image button sends the screen to the gallery instead of the camera.
        tap(window.getContentView().findViewById(R.id.btn_choose_img));
        // getNextStartedActivity takes the intent off the queue, so the ACTION_PICK check also
        // confirms the gallery was the next activity started.
        Intent gallery = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // A real 40x40 PNG is written to the cache directory as name plus .png, for example
        // shop2.png, so code that opens the returned Uri finds a decodable image.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)
                    .compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The gallery's answer is handed straight to the screen as RESULT_OK, with the file's Uri
        // as its data.
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    /**
     * Only setText is called, with no focus or key events, so no IME action fires; showsPlaceOnMap
     * calls onEditorAction separately for that.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static String sent(String path, String param) throws Exception {
        // Waits for the first request to path and reads param from that first request only. Later
        // calls to the same path are read by index from ShopServer.requests instead, as with the
        // second findNearbyUserLeaderList request.
        AppRun.waitFor(() -> !ShopServer.requests(path).isEmpty(), 8000);
        return ShopServer.requests(path).get(0).params.get(param);
    }

    private static void waitToast(String text) throws Exception {
        // Compares against the latest toast only, so a wanted toast followed by another one before
        // the wait checks would not match.
        AppRun.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()), 8000);
    }

    //the first visible view under root showing exactly text
    private static View findText(View root, String text) {
        // A view that is not VISIBLE is skipped with its whole subtree, so text in hidden or gone
        // sections never matches.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The match is on the whole text: a TextView showing 查看待收货 matches, and one merely
        // containing it does not.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            // Children are searched in index order and the first hit returns, so with repeated
            // text the earliest child in the tree wins.
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    //a user's tap on a shown text: it lands on the nearest view around it that takes taps
    private static void tapOn(View root, String text) {
        View view = findText(root, text);
        // Climbs from the matched text through its parents until one has a click listener. For
        // example, the label 美食 taps whatever enclosing view handles its clicks.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    //swipes the list up, half a screen at a time, until text shows (its answer may still be on the way)
    private static void scrollTo(RecyclerView list, String text) throws Exception {
        // Scrolls at most 200 times by half the list height, idling and sleeping 50 ms after each
        // so answers can arrive and rows can bind. That allows about 10 s of sleeping before the
        // assertion below decides.
        for (int i = 0; i < 200 && findText(list, text) == null; i++) {
            list.scrollBy(0, list.getHeight() / 2);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // The failure message carries the list's texts, so a miss shows what was on screen.
        assertTrue(text + " not in " + AppRun.texts(list), findText(list, text) != null);
    }

    //the view `id` of the dialog on top, once a dialog holding it shows (a wait dialog may come first)
    private static View inDialog(int id) throws Exception {
        // Requires the latest dialog to be showing and to hold id. A wait dialog without that view
        // is passed over until the wanted dialog becomes the latest.
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null, 8000);
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    //the map picker that caller opened: picks row `row` of the places near the fix and answers the caller
    private static MapSelAddrBean pickOnMap(Activity caller, int row) throws Exception {
        // The started intent is only peeked, so AppRun.next can still take it; the same intent is
        // kept to route the map's result back with receiveResult.
        Intent request = shadowOf(caller).peekNextStartedActivity();
        MapAddrActivity map = AppRun.next(caller, MapAddrActivity.class).get();
        ListView list = map.findViewById(R.id.lv_addr_sel);
        // Two rows are expected because PLACES holds two places.
        AppRun.waitFor(() -> list.getAdapter() != null && list.getChildCount() == 2, 8000);
        // The row is selected first and then confirmed with tv_sure; the map must be finishing
        // afterwards, so a result has been set.
        tap(list.getChildAt(row).findViewById(R.id.rl_item));
        tap(map.findViewById(R.id.tv_sure));
        assertTrue(map.isFinishing());
        Intent result = shadowOf(map).getResultIntent();
        // The map's result intent is delivered to the caller by hand, as the framework would on
        // finish; the chosen place is read from its selAddrBean extra.
        shadowOf(caller).receiveResult(request, Activity.RESULT_OK, result);
        return (MapSelAddrBean) result.getSerializableExtra("selAddrBean");
    }

    // nearby leaders around the located point, re-located on the map, one chosen
    @Test
    public void choosesNearbyLeaderAroundPickedPlace() throws Exception {
        // gotype 60 opens the leader choice near the located point; the first load is expected to
        // list two leaders and send the fix's latitude 30.27.
        TeamSelActivity screen = go("gotype=60", TeamSelActivity.class);
        RecyclerView list = screen.findViewById(R.id.rv_team);
        AppRun.waitFor(() -> list.getChildCount() == 2, 8000);
        assertTrue(AppRun.texts(list).contains("王丽"));
        assertEquals("30.27", sent("/user/leader/findNearbyUserLeaderList", "latitude"));

        // Picking row 1 moves the search to 文鼎苑, so the list is asked for a second time and that
        // request carries latitude 30.275.
        tap(screen.findViewById(R.id.tv_position_btn));
        assertEquals("文鼎苑", pickOnMap(screen, 1).getName());
        assertEquals("文鼎苑", ((TextView) screen.findViewById(R.id.tv_addr_name)).getText().toString());
        AppRun.waitFor(() -> ShopServer.requests("/user/leader/findNearbyUserLeaderList").size() == 2, 8000);
        assertEquals("30.275", ShopServer.requests("/user/leader/findNearbyUserLeaderList").get(1).params.get("latitude"));

        AppRun.waitFor(() -> list.getChildCount() == 2, 8000);
        // Choosing row 1 sends updateUserLeader with that leader's user id 9002 and closes the
        // screen with a TeamBean result named 陈刚.
        tap(list.getChildAt(1).findViewById(R.id.rl_content));
        assertEquals("9002", sent("/user/leader/updateUserLeader", "userId"));
        AppRun.waitFor(screen::isFinishing, 8000);
        TeamBean chosen = (TeamBean) shadowOf(screen).getResultIntent().getSerializableExtra("teamBean");
        assertEquals("陈刚", chosen.getLeaderName());
    }

    // the leader application form: empty form refused, then map place, region wheel, area list
    @Test
    public void appliesToBecomeLeader() throws Exception {
        ApplyGroupLeaderActivity screen = go("gotype=58", ApplyGroupLeaderActivity.class);
        // Submitting the empty form is refused with a toast.
        tap(screen.findViewById(R.id.tv_apply_group_leader));
        waitToast("请上传相关信息");

        type(screen, R.id.et_name, "李娜");
        type(screen, R.id.et_wx_no, "lina_wx");
        type(screen, R.id.et_address, "翠苑一区3幢");
        // The estate comes from map row 0, expected later as cellName 翠苑一区.
        tap(screen.findViewById(R.id.tv_xiaoqu));
        pickOnMap(screen, 0);
        tap(screen.findViewById(R.id.tv_city));
        // The region wheel is confirmed at its starting rows, which should read 浙江省 杭州市 西湖区.
        tap(inDialog(R.id.tv_sure));
        assertEquals("浙江省 杭州市 西湖区", ((TextView) screen.findViewById(R.id.tv_city)).getText().toString());
        tap(screen.findViewById(R.id.tv_pianqu));
        // The area list is asked for with that district's code 330106, and its dialog is confirmed
        // at the first choice, which is later sent as userAreaId 71.
        assertEquals("330106", sent("/user/leader/findUserLeaderAreaList", "areaId"));
        tap(inDialog(R.id.tv_sure));

        tap(screen.findViewById(R.id.tv_apply_group_leader));
        assertEquals("翠苑一区", sent("/user/leader/applyUserLeader", "cellName"));
        assertEquals("71", sent("/user/leader/applyUserLeader", "userAreaId"));
        assertEquals("浙江省", sent("/user/leader/applyUserLeader", "province"));
        waitToast("已提交审核");
    }

    // the leader centre shows this month's figures; a scanned pick-up code opens the member's order, handed out
    @Test
    public void leaderCentreChecksScannedPickUpCode() throws Exception {
        // The user detail answer is set to include delivery true before the centre opens; the test
        // then expects the scan button to show alongside the 36人 member count.
        server.put("/user/detail/findUserDetailById", "{\"userId\":\"9001\",\"delivery\":true}");
        LeaderActivity screen = go("gotype=59", LeaderActivity.class);
        AppRun.waitFor(() -> screen.findViewById(R.id.lang_iv_right).getVisibility() == View.VISIBLE
                && "36人".equals(((TextView) screen.findViewById(R.id.tv_group_num)).getText().toString()), 8000);
        assertTrue(AppRun.texts(screen.getWindow().getDecorView()).contains("¥1234.50"));

        tap(screen.findViewById(R.id.lang_iv_right));
        Intent scan = shadowOf(screen).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        // ScanActivity is built from the started intent so its start-up runs, but the scanned text
        // TK8866 is handed back to the centre by hand as a scan result extra.
        Robolectric.buildActivity(ScanActivity.class, scan).setup();
        shadowOf(screen).receiveResult(scan, Activity.RESULT_OK,
                new Intent(Intents.Scan.ACTION).putExtra(Intents.Scan.RESULT, "TK8866"));
        // The code is checked first, and then LeaderDtyqhActivity looks the order up by the same
        // code for member 5001.
        assertEquals("TK8866", sent("/user/leader/checkTradeByTakeCode", "tradeCode"));
        LeaderDtyqhActivity orders = AppRun.next(screen, LeaderDtyqhActivity.class).get();
        assertEquals("5001", sent("/user/leader/findTradeByTakeCode", "userId"));
        assertEquals("TK8866", sent("/user/leader/findTradeByTakeCode", "tradeCode"));

        //the member's order is handed out
        ListView list = orders.findViewById(R.id.lv_order);
        AppRun.waitFor(() -> AppRun.texts(list).contains("确认取货"), 8000);
        assertTrue(AppRun.texts(list).contains("有机青菜"));
        // Confirming pick-up sends leaderSureTake for trade 7001, after which the order lookup is
        // expected to run a second time.
        tap(findText(list, "确认取货"));
        assertEquals("7001", sent("/user/leader/leaderSureTake", "tradeId"));
        AppRun.waitFor(() -> ShopServer.requests("/user/leader/findTradeByTakeCode").size() == 2, 8000);
    }

    // stock arriving for a day is received: date filter, the day's orders, totals, tick all, receive
    @Test
    public void receivesDaysStock() throws Exception {
        server.put("/user/detail/findUserDetailById", "{\"userId\":\"9001\",\"delivery\":true}");
        LeaderActivity centre = go("gotype=59", LeaderActivity.class);
        // The receiving area is awaited as visible before its entry is tapped.
        AppRun.waitFor(() -> centre.findViewById(R.id.ll_leader_qhsh).getVisibility() == View.VISIBLE, 8000);
        tap(centre.findViewById(R.id.ll_leader_sh));
        LeaderInOutActivity days = AppRun.next(centre, LeaderInOutActivity.class).get();
        View page = days.getSupportFragmentManager().getFragments().get(0).getView();
        AppRun.waitFor(() -> AppRun.texts(page).contains("查看待收货"), 8000);
        assertTrue(AppRun.texts(page).contains("2024.05.20"));

        // The date dialog is confirmed at its default, and the latest findLeaderData request is
        // expected to carry today's date, in yyyy.MM.dd form, as startTime. The wait is for at
        // least two requests because the page had already loaded once.
        tap(page.findViewById(R.id.ll_data_sel));
        tap(inDialog(R.id.btn_confirm));
        String today = new SimpleDateFormat("yyyy.MM.dd").format(new Date());
        AppRun.waitFor(() -> ShopServer.requests("/user/leader/findLeaderData").size() >= 2, 8000);
        List<ShopServer.Request> loads = ShopServer.requests("/user/leader/findLeaderData");
        assertEquals(today, loads.get(loads.size() - 1).params.get("startTime"));

        AppRun.waitFor(() -> AppRun.texts(page).contains("查看待收货"), 8000);
        // Opening a day's stock sends that row's date 2024.05.20 as startTime.
        tap(findText(page, "查看待收货"));
        LeaderQrshActivity receive = AppRun.next(days, LeaderQrshActivity.class).get();
        assertEquals("2024.05.20", sent("/user/leader/findLeaderTradeData", "startTime"));
        ListView goods = receive.findViewById(R.id.lv_qrsh);
        AppRun.waitFor(() -> AppRun.texts(goods).contains("土鸡蛋"), 8000);
        //the total opens only once the leader info has answered too
        AppRun.waitFor(() -> receive.presenter.model.getLeaderInfoBean() != null, 8000);
        tap(receive.findViewById(R.id.tv_look_total));
        View total = inDialog(R.id.lv_leadergrsh_dialog);
        assertTrue(AppRun.texts(total.getRootView()).contains("有机青菜"));
        tap(inDialog(R.id.iv_close));

        // With nothing ticked, receiving is refused. Ticking all makes the button read a count of
        // 3.
        tap(receive.findViewById(R.id.tv_qrsh_btn));
        waitToast("请选择收货的商品");
        tap(receive.findViewById(R.id.ll_check_all));
        assertEquals("一键收货(3)", ((TextView) receive.findViewById(R.id.tv_qrsh_btn)).getText().toString());
        Thread.sleep(1000);//the button refuses a second tap within a second
        tap(receive.findViewById(R.id.tv_qrsh_btn));
        // The ticked goods go out as JSON text in tradeLeaderSndVo and are checked by substring
        // for sku 301 and trade 7002.
        String skus = sent("/user/leader/leaderTakeTrade", "tradeLeaderSndVo");
        assertTrue(skus, skus.contains("\"skuId\":\"301\"") && skus.contains("\"tradeId\":\"7002\""));
        AppRun.waitFor(receive::isFinishing, 8000);
    }

    // the leader's members, with a call button
    @Test
    public void listsMembersAndCallsOne() throws Exception {
        LeaderActivity centre = go("gotype=59", LeaderActivity.class);
        tap(centre.findViewById(R.id.ll_qxhy));
        LeaderGroupActivity members = AppRun.next(centre, LeaderGroupActivity.class).get();
        ListView list = members.findViewById(R.id.lv_leader_group);
        // Each member row is expected to show name, estate and building joined by dashes, with the
        // address shown separately.
        AppRun.waitFor(() -> list.getChildCount() == 2, 8000);
        assertTrue(AppRun.texts(list).contains("赵敏-翠苑一区-3幢"));
        assertTrue(AppRun.texts(list).contains("翠苑一区5幢102"));
        // The call button on row 1 starts a dial intent whose data is a tel: URI of that member's
        // number.
        tap(list.getChildAt(1).findViewById(R.id.btn_callphone));
        Intent dial = shadowOf(members).getNextStartedActivity();
        assertEquals("tel:13900000003", dial.getData().toString());
    }

    // sales ranking (top three and the rest) and sales statistics by goods or customer over a date range
    @Test
    public void showsSalesRankingAndStatistics() throws Exception {
        LeaderActivity centre = go("gotype=59", LeaderActivity.class);
        tap(centre.findViewById(R.id.rl_myteam_xsph));
        LeaderSaleorderActivity ranking = AppRun.next(centre, LeaderSaleorderActivity.class).get();
        View day = ranking.getSupportFragmentManager().getFragments().get(0).getView();
        AppRun.waitFor(() -> AppRun.texts(day).contains("周强"), 8000);
        List<String> shown = AppRun.texts(day);
        // Order is checked by position in the collected texts: 陈刚 must come before 李娜.
        assertTrue(shown.toString(), shown.indexOf("陈刚") < shown.indexOf("李娜") && shown.contains("4"));
        // The day tab asks for today alone (the week tab beside it may ask first).
        assertTrue(ShopServer.requests("/user/leader/findLeaderSeqNumByTime").stream()
                .anyMatch(r -> r.params.get("startTime").equals(r.params.get("endTime"))));

        tap(centre.findViewById(R.id.ll_myteam_xstj));
        LeaderTotalActivity totals = AppRun.next(centre, LeaderTotalActivity.class).get();
        // The goods list and the totals come in two answers.
        AppRun.waitFor(() -> AppRun.texts(totals.getWindow().getDecorView()).containsAll(Arrays.asList("6人共买9件", "56")), 8000);
        tap(totals.findViewById(R.id.lang_tv_share));
        AppRun.waitFor(() -> AppRun.texts(totals.getWindow().getDecorView()).contains("购买3次")
                && AppRun.texts(totals.getWindow().getDecorView()).contains("客单价"), 8000);

        // After the range dialog's OK, the third findTradeSaleData request is expected to carry
        // selectType 2 and today, in yyyy-MM-dd form, as endTime.
        tap(totals.findViewById(R.id.tv_range_date_select));
        tap(inDialog(R.id.btn_ok));
        AppRun.waitFor(() -> ShopServer.requests("/user/leader/findTradeSaleData").size() == 3, 8000);
        ShopServer.Request last = ShopServer.requests("/user/leader/findTradeSaleData").get(2);
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals("2", last.params.get("selectType"));
        assertEquals(today, last.params.get("endTime"));
    }

    // the monthly contribution ranking and the delivery ratings
    @Test
    public void showsContributionRankingAndDeliveryRatings() throws Exception {
        Activity centre = go("gotype=59", LeaderActivity.class);
        // The contribution ranking is built directly from an intent on the centre, not through the
        // router.
        LeaderMonthlyContributionActivity ranks = Robolectric.buildActivity(LeaderMonthlyContributionActivity.class,
                new Intent(centre, LeaderMonthlyContributionActivity.class)).setup().get();
        AppRun.waitFor(() -> AppRun.texts(ranks.getWindow().getDecorView()).contains("41单"), 8000);
        List<String> shown = AppRun.texts(ranks.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("每月1日更新上月排行") && shown.contains("陈刚") && shown.contains("28单"));

        // The put comes before the second go, so the new centre's detail answer marks the user as
        // delivering and shows the ratings entry.
        server.put("/user/detail/findUserDetailById", "{\"userId\":\"9001\",\"delivery\":true}");
        LeaderActivity deliverer = go("gotype=59", LeaderActivity.class);
        AppRun.waitFor(() -> deliverer.findViewById(R.id.ll_myteam_pspf).getVisibility() == View.VISIBLE, 8000);
        tap(deliverer.findViewById(R.id.ll_myteam_pspf));
        LeaderPspfActivity ratings = AppRun.next(deliverer, LeaderPspfActivity.class).get();
        // The ratings and the summary come in two answers.
        AppRun.waitFor(() -> AppRun.texts(ratings.getWindow().getDecorView()).containsAll(
                Arrays.asList("送货很快", "96%", "98%", "有机青菜")), 8000);
    }

    // applying to open a local shop: type wheel, form, map address, opening hours, then the pictures
    @Test
    public void appliesToOpenShop() throws Exception {
        ApplyBusinessStep1Activity step1 = go("gotype=74", ApplyBusinessStep1Activity.class);
        //first as a supplier, with its licence picture, to the next step and back
        tapLater(step1.findViewById(R.id.tv_type));
        // Row 1 switches the form to the supplier fields typed below.
        pickRow(1);
        type(step1, R.id.et_company_name, "鲜果商贸有限公司");
        type(step1, R.id.et_name2, "周强");
        type(step1, R.id.et_phone2, "13700000004");
        type(step1, R.id.et_legal_person, "周强");
        type(step1, R.id.et_bank_user_name, "鲜果商贸有限公司");
        type(step1, R.id.et_bank_name, "工商银行");
        type(step1, R.id.et_bank_account, "6222020000000001");
        tapLater(step1.findViewById(R.id.iv_khxkz));
        fromGallery(step1, "licence");
        // Waits for the single licence upload and for the latest dialog to close, so next is not
        // tapped while a wait dialog is up.
        AppRun.waitFor(() -> ShopServer.requests("/upload/uploadFile").size() == 1
                && !ShadowDialog.getLatestDialog().isShowing(), 8000);
        tapLater(step1.findViewById(R.id.btn_next));
        // Step 2 is opened and left at once with back; step 1 then carries on with the supplier
        // fields still filled.
        AppRun.next(step1, ApplyBusinessStep2Activity.class).get().onBackPressed();

        tapLater(step1.findViewById(R.id.tv_type));
        // Row 0 switches the type back to the local shop.
        pickRow(0);
        assertEquals("本地商家", ((TextView) step1.findViewById(R.id.tv_type)).getText().toString());
        type(step1, R.id.et_shop_name, "鲜果小店");
        type(step1, R.id.et_name, "周强");
        type(step1, R.id.et_phone, "13700000004");
        type(step1, R.id.et_desc, "当季水果");
        tapLater(step1.findViewById(R.id.btn_next));
        // Without an address, hours and pictures, next is refused with a toast.
        waitToast("请上传相关信息");

        tapLater(step1.findViewById(R.id.tv_address));
        pickOnMap(step1, 1);
        // The end time 9:00 is set first, so a start time of 21:00 is refused as later than
        // closing; the hours are then set the right way, 21:30 and 08:30.
        tapLater(step1.findViewById(R.id.tv_end_time));
        pickTime(9, 0);
        tapLater(step1.findViewById(R.id.tv_start_time));
        pickTime(21, 0);
        waitToast("开店时间不能晚于关店时间");
        tapLater(step1.findViewById(R.id.tv_end_time));
        pickTime(21, 30);
        tapLater(step1.findViewById(R.id.tv_start_time));
        pickTime(8, 30);
        tapLater(step1.findViewById(R.id.btn_next));

        ApplyBusinessStep2Activity step2 = AppRun.next(step1, ApplyBusinessStep2Activity.class).get();
        GridView grid = step2.findViewById(R.id.gv_image_list);
        // Step 2 is expected to show five picture cells, and four are filled, each waiting for its
        // own upload.
        AppRun.waitFor(() -> grid.getChildCount() == 5, 8000);
        for (int i = 0; i < 4; i++) {
            pickPicture(step2, grid, i);
        }
        tap(step2.findViewById(R.id.btn_submit));
        assertEquals("鲜果小店", sent("/user/supply/applyUserSupply", "companyName"));
        assertEquals("08:30", sent("/user/supply/applyUserSupply", "businessStartTime"));
        assertEquals("21:30", sent("/user/supply/applyUserSupply", "businessEndTime"));
        assertEquals("学院路8号", sent("/user/supply/applyUserSupply", "companyAdr"));
        assertTrue(sent("/user/supply/applyUserSupply", "storeImgs").contains("/files/"));
        //nothing of the supplier form goes with the local shop
        Map<String, String> sentParams = ShopServer.requests("/user/supply/applyUserSupply").get(0).params;
        // The keys of the one applyUserSupply request must share nothing with the supplier-only
        // fields typed earlier.
        assertTrue(sentParams.toString(), Collections.disjoint(sentParams.keySet(),
                Arrays.asList("legal", "openBankName", "openBank", "openBankNo", "openUrl")));
        waitToast("已提交审核");
    }

    // the business centre checks a voucher code typed in (an empty one refused) or scanned, then writes the order off
    @Test
    public void writesOffTypedOrScannedCode() throws Exception {
        BusinessCenterActivity centre = go("gotype=204", BusinessCenterActivity.class);
        tap(centre.findViewById(R.id.ll_input_code));
        // OK with an empty code field is refused with a toast.
        tap(inDialog(R.id.btn_ok));
        waitToast("请输入核销码");
        ((TextView) inDialog(R.id.et_write_off_code)).setText(" HX2024 ");
        tap(inDialog(R.id.btn_ok));
        // The code typed with spaces around it is expected to go out trimmed as HX2024.
        assertEquals("HX2024", sent("/localMerchant/check", "validCode"));
        OrderWriteOffActivity order = AppRun.next(centre, OrderWriteOffActivity.class).get();
        List<String> shown = AppRun.texts(order.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("双人下午茶套餐") && shown.contains("孙立") && shown.contains("T202405200101"));
        tap(order.findViewById(R.id.btn_write_off));
        assertEquals("7101", sent("/localMerchant/confirmValid", "tradeId"));
        assertEquals("HX2024", sent("/localMerchant/confirmValid", "validCode"));
        waitToast("核销成功");

        tap(centre.findViewById(R.id.ll_scan_code));
        Intent scan = shadowOf(centre).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(centre).receiveResult(scan, Activity.RESULT_OK,
                new Intent(Intents.Scan.ACTION).putExtra(Intents.Scan.RESULT, "HX3030"));
        // The scanned code makes a second check request, read at index 1, and the order screen
        // opened next receives it as its validCode extra.
        AppRun.waitFor(() -> ShopServer.requests("/localMerchant/check").size() == 2, 8000);
        assertEquals("HX3030", ShopServer.requests("/localMerchant/check").get(1).params.get("validCode"));
        assertEquals("HX3030", AppRun.next(centre, OrderWriteOffActivity.class).get().getIntent().getStringExtra("validCode"));
    }

    // local life: the located city's home with its shops, a theme from the navigation, a search
    @Test
    public void browsesLocalLife() throws Exception {
        LocalHomeActivity home = go("gotype=67", LocalHomeActivity.class);
        View screen = home.getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.texts(screen).contains("鲜果小店"), 8000);
        // The home screen is expected to ask for the city set in setUp and for shops under goods
        // tag 61.
        assertEquals("杭州市", sent("/core/locallife/index", "city"));
        assertEquals("61", sent("/core/locallife/findLocalBusinessAndGoodsPager", "goodsTagId"));
        assertTrue(AppRun.texts(screen).contains("附近好店"));

        // Tapping the navigation entry 美食 opens the theme screen, which asks for category 501.
        tapOn(screen, "美食");
        LocalThemeActivity theme = AppRun.next(home, LocalThemeActivity.class).get();
        assertEquals("501", sent("/goods/category/getById", "categoryId"));
        AppRun.waitFor(() -> AppRun.texts(theme.getWindow().getDecorView()).contains("鲜果小店"), 8000);
        // The theme's listing is the second findLocalBusinessAndGoodsPager request and carries 501
        // as topCategory.
        assertEquals("501", ShopServer.requests("/core/locallife/findLocalBusinessAndGoodsPager").get(1).params.get("topCategory"));

        //the search screen opens the results with the typed key (SearchActivity's own part is the search job's)
        LocalSearchResultActivity found = Robolectric.buildActivity(LocalSearchResultActivity.class,
                new Intent(home, LocalSearchResultActivity.class).putExtra("key", "果切")).setup().get();
        AppRun.waitFor(() -> AppRun.texts(found.getWindow().getDecorView()).contains("每日现切"), 8000);
        List<ShopServer.Request> searches = ShopServer.requests("/core/locallife/findLocalBusinessAndGoodsPager");
        // The name is recorded percent-encoded, so it is decoded before comparing; the last
        // request is used because the listings requested earlier come before it.
        assertEquals("果切", URLDecoder.decode(searches.get(searches.size() - 1).params.get("name"), "UTF-8"));

        // The home screen is still searched after the other screens opened; its shop 鲜果小店 opens
        // the detail screen with id 6001.
        tapOn(screen, "鲜果小店");
        assertEquals("6001", AppRun.next(home, ShopDetailActivity.class).get().getIntent().getStringExtra("id"));
    }

    // a shop's page: goods and reviews, a call, the way there (map, then a navigation app), all reviews
    @Test
    public void showsShopAndNavigates() throws Exception {
        // A package with this name is installed in the shadow package manager, so the map's
        // navigation dialog has an app to offer.
        PackageInfo gaode = new PackageInfo();
        gaode.packageName = "com.autonavi.minimap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gaode);
        ShopDetailActivity shop = go("gotype=69&id=6001", ShopDetailActivity.class);
        View screen = shop.getWindow().getDecorView();
        AppRun.waitFor(() -> ShopServer.requests("/goods/findNearGoods").size() == 1
                && AppRun.texts(screen).containsAll(Arrays.asList("鲜果小店", "当季果切", "08:30-21:30")), 8000);
        RecyclerView sections = shop.findViewById(R.id.rv_todaysale);
        // The juice is reached first, and then the list goes back to the top and scrolls again to
        // the review, since both sit below the first screenful.
        scrollTo(sections, "鲜榨橙汁");
        sections.scrollToPosition(0);
        scrollTo(sections, "水果很新鲜");

        tapOn(screen, "联系商家");
        assertEquals("tel:057188886666", shadowOf(shop).getNextStartedActivity().getDataString());

        // Tapping the address opens the map, which is expected to list three rows: the shop first
        // and then the two PLACES.
        tapOn(screen, "文三路1号");
        MapAddrActivity map = AppRun.next(shop, MapAddrActivity.class).get();
        ListView places = map.findViewById(R.id.lv_addr_sel);
        AppRun.waitFor(() -> places.getChildCount() == 3, 8000);
        tap(places.getChildAt(0).findViewById(R.id.iv_select));
        // Choosing the installed app's option starts a route-plan URI carrying the shop's name and
        // coordinates 30.28 and 120.16.
        tap(inDialog(R.id.tv_gaode_map));
        Intent navi = shadowOf(map).getNextStartedActivity();
        assertTrue(navi.getDataString(), navi.getDataString().startsWith("amapuri://route/plan")
                && navi.getDataString().contains("dname=鲜果小店&dlat=30.28&dlon=120.16"));

        // Tapping the text (1) opens the full review list, which asks for the comments of supplier
        // 6001.
        tapOn(screen, "(1)");
        ShareListActivity reviews = AppRun.next(shop, ShareListActivity.class).get();
        AppRun.waitFor(() -> AppRun.texts(reviews.getWindow().getDecorView()).contains("水果很新鲜"), 8000);
        assertEquals("6001", sent("/user/comment/findSupplierGoodsCommentPager", "supplierUserId"));

        //a shop whose info comes back without its details still shows its goods and reviews
        server.put("/user/supply/findSupplierInfoByUserId", "{}");
        // With findSupplierInfoByUserId answering {}, a second shop page must still scroll to its
        // goods and to the review.
        ShopDetailActivity bare = go("gotype=69&id=6001", ShopDetailActivity.class);
        scrollTo(bare.findViewById(R.id.rv_todaysale), "当季果切");
        scrollTo(bare.findViewById(R.id.rv_todaysale), "水果很新鲜");
    }

    // a place shown on the map (a link's gotype 65) lists it first, with nearby places, and no picking
    @Test
    public void showsPlaceOnMap() throws Exception {
        // gotype 65 passes the place to show as link parameters: title, description, latitude and
        // longitude.
        MapAddrActivity map = go("gotype=65&addrTitle=鲜果小店&addrDes=文三路1号&latitude=30.28&longitude=120.16",
                MapAddrActivity.class);
        ListView list = map.findViewById(R.id.lv_addr_sel);
        AppRun.waitFor(() -> list.getAdapter() != null && list.getChildCount() == 3, 8000);
        assertEquals("鲜果小店", ((TextView) list.getChildAt(0).findViewById(R.id.tv_content_title)).getText().toString());
        // tv_sure is gone, so nothing can be picked and returned from this view.
        assertEquals(View.GONE, map.findViewById(R.id.tv_sure).getVisibility());

        ((TextView) map.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A search action with an empty field is refused with a toast.
        waitToast("请输入搜索内容");
        type(map, R.id.et_search, "文鼎");
        ((TextView) map.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search for 文鼎 is expected to leave two rows, with the shown place first and the
        // match 文鼎苑 second.
        AppRun.waitFor(() -> list.getChildCount() == 2, 8000);
        assertEquals("文鼎苑", ((TextView) list.getChildAt(1).findViewById(R.id.tv_content_title)).getText().toString());
    }
}
