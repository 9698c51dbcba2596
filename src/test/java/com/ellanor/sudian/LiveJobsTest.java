/*
 * Runs the app's live, short-video, material, inbuy and customer-service screens under
 * Robolectric, then checks both the texts each screen shows and the requests that reached the shop
 * server. setUp shares one static ChatRelay across all tests and points Const at it. For every
 * test it gets a shop server from AppRun.server, marks the user logged in and sleeps past the
 * app's one-tap-a-second guard. The helpers poll the window's texts, with awaitShown and
 * passUntil, or tap the view holding a given text. LiveServer joins the relay as a second client,
 * so a test can read the packets the app sends and push chat packets back. Each test launches an
 * activity, waits for its data, acts on it and then reads ShopServer.requests for the parameters
 * that were sent.
 */
package com.ellanor.sudian;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ellanor.sudian.ui.good.ProductInfoActivity;
import com.ellanor.sudian.ui.inbuy.InbuyCreateActivity;
import com.ellanor.sudian.ui.inbuy.InbuyPreviewMainActivity;
import com.ellanor.sudian.ui.inbuy.InbuyThemeActivity;
import com.ellanor.sudian.ui.live.LiveActivity;
import com.ellanor.sudian.ui.live.SDLiveHome;
import com.ellanor.sudian.ui.live.anchor.CreateLiveActivity;
import com.ellanor.sudian.ui.live.anchor.LiveVideoStreamingActivity;
import com.ellanor.sudian.ui.live.anchor.ManagerLiveRoomActivity;
import com.ellanor.sudian.ui.live.anchor.MyLiveVideoListActivity;
import com.ellanor.sudian.ui.live.anchor.SensitiveWordsActivity;
import com.ellanor.sudian.ui.live.anchor.UserManageActivity;
import com.ellanor.sudian.ui.sucai.PublishSCActivity;
import com.ellanor.sudian.ui.sucai.ShortVideoActivity;
import com.ellanor.sudian.ui.sucai.TjGoodActivity;
import com.ellanor.sudian.ui.web.WebViewActivity;
import com.ellanor.sudian.util.Constants;
import com.ellanor.sudian.util.SDJumpUtil;
import com.ellanor.videolab.Const;
import com.ellanor.videolab.service.FloatWindowService;
import com.example.test.andlang.util.PreferencesUtil;
import com.google.gson.JsonObject;
import com.lhp.videocore.VideoView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiyukf.unicorn.api.ProductDetail;
import com.qiyukf.unicorn.api.Unicorn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import stubs.server.ChatRelay;
import stubs.server.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Live video, short video, material, inbuy lists and customer service. */
@RunWith(RobolectricTestRunner.class)
public class LiveJobsTest {
    //one relay per JVM: Const reads the socket host and port once
    private static ChatRelay relay;
    /**
     * Replaced in every setUp; tests call put on it to swap a single endpoint's response before
     * the screen asks for it.
     */
    private ShopServer shop;

    @Before
    public void setUp() throws Exception {
        // Only the first test in the JVM starts the relay and sets the properties; later tests
        // reuse the same static relay, so every LiveServer and the app meet on one port.
        if (relay == null) {
            // The port is not fixed here; the properties, Const and LiveServer all copy whatever
            // getPort reports.
            relay = ChatRelay.start(0);
            System.setProperty("sudian.socket.host", "127.0.0.1");
            System.setProperty("sudian.socket.port", String.valueOf(relay.getPort()));
        }
        //when another job's screens loaded Const before these properties were set, point it at the
        //relay the way SplashActivity's environment switch does
        Const.SOCKET_HOST = "127.0.0.1";
        Const.SOCKET_PORT = relay.getPort();
        // The screens' responses come from the sample-data directory unless a test replaces one
        // with shop.put.
        shop = AppRun.server("stubs/server/sample-data");
        //logged in as LoginActivity.saveLogin stores it
        PreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), Constants.ISLOGIN, true);
        //the app's tap guard (ButtonUtil) allows one tap a second: the taps of an earlier job lie a second back
        Thread.sleep(1100);
    }

    /**
     * Reads only the activity's own window; dialogs have their own windows, so their texts are
     * read from the dialog's decor view instead, as goesLiveAndEnds does.
     */
    private static List<String> texts(Activity activity) {
        return AppRun.texts(activity.getWindow().getDecorView());
    }

    //waits until the screen shows every part; a timeout names what the screen showed
    private static void awaitShown(Activity activity, String... parts) throws Exception {
        // Each poll rereads all texts; every part must be contained in some text, though different
        // parts may sit in different views. The 20000 bound is longer than the 8000 the other
        // waits use.
        try {
            AppRun.waitFor(() -> {
                for (String part : parts) {
                    if (!shows(activity, part)) {
                        return false;
                    }
                }
                return true;
            }, 20000);
        } catch (AssertionError e) {
            // Keeps the timeout as the cause but adds the screen's full text list, so a failure
            // shows what loaded in place of the expected parts.
            throw new AssertionError(activity.getClass().getSimpleName() + " shows " + texts(activity), e);
        }
    }

    //waits until done, with the app's clock running (timers, animations)
    private static void passUntil(Callable<Boolean> done) throws Exception {
        // Unlike awaitShown, each poll moves the main looper's clock 200 ms forward before
        // checking, so delayed posts, timers and animations get their turn between checks.
        AppRun.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return done.call();
        }, 8000);
    }

    private static void awaitShownAsTimePasses(Activity activity, String... parts) throws Exception {
        try {
            // Applies the same rule as awaitShown (every part shown somewhere) but moves time
            // forward between polls; the streaming room's state texts are awaited this way.
            passUntil(() -> Arrays.stream(parts).allMatch(p -> shows(activity, p)));
        } catch (AssertionError e) {
            throw new AssertionError(activity.getClass().getSimpleName() + " shows " + texts(activity), e);
        }
    }

    //taps the view showing text (or the nearest parent that takes clicks)
    private static void tap(View root, String text) throws Exception {
        try {
            // The view found inside the wait is not kept, so it is looked up again just below;
            // both searches skip views that are not visible.
            AppRun.waitFor(() -> find(root, text) != null, 8000);
        } catch (AssertionError e) {
            throw new AssertionError("no " + text + " in " + AppRun.texts(root), e);
        }
        View view = find(root, text);
        // Climbs until a view has a click listener or the parent is no longer a View (the window's
        // root), so a text inside a clickable row clicks the row; if nothing up the chain listens,
        // the topmost view is clicked.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View root, String text) {
        // A view that is not VISIBLE hides its whole subtree, so a hidden copy of a text is never
        // matched, even when a child of that view is itself marked visible.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Needs the whole text to be equal, unlike shows, which accepts a substring; so tap must
        // be given a label in full, such as "点赞 12".
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            // Depth-first in child order: when a text appears twice, the first match in tree order
            // is returned.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * A part counts as shown when any one text contains it, so a piece of a longer label is
     * enough.
     */
    private static boolean shows(Activity activity, String part) {
        for (String t : texts(activity)) {
            if (t.contains(part)) {
                return true;
            }
        }
        return false;
    }

    /** The live socket server's side of the chat: a second client on the relay. */
    private static class LiveServer implements AutoCloseable {
        final Socket socket;
        /**
         * Filled by the reader thread and drained by await; await throws away lines that do not
         * match, so a line read during one await cannot be found by a later one.
         */
        final BlockingQueue<String> lines = new LinkedBlockingQueue<>();

        LiveServer() throws Exception {
            // Connects as a plain client to the relay the app also uses; through it this socket
            // receives the app's packets and can send packets the app reads.
            socket = new Socket("127.0.0.1", relay.getPort());
            // Reads on its own thread so the blocking readLine never holds up the test thread,
            // which must keep running the looper.
            Thread reader = new Thread(() -> {
                try {
                    BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                    String line;
                    // Stops at end of stream; the exception thrown once close shuts the socket is
                    // swallowed, which ends the thread.
                    while ((line = in.readLine()) != null) {
                        lines.add(line);
                    }
                } catch (Exception ignored) {
                }
            });
            // A daemon thread, so a reader still blocked does not keep the JVM alive after the
            // tests.
            reader.setDaemon(true);
            reader.start();
        }

        //waits (running the looper) for a line the app sent holding part
        String await(String part) throws Exception {
            // The 8000 ms bound is measured on the wall clock, not on the looper's clock.
            long end = System.currentTimeMillis() + 8000;
            while (System.currentTimeMillis() < end) {
                // The condition is already true; the call is made only so the looper runs, letting
                // the app's main thread handle work and send between polls.
                AppRun.waitFor(() -> true, 100);
                // Waits at most 50 ms for a line; a null or non-matching line is dropped and the
                // loop goes on until the deadline.
                String line = lines.poll(50, TimeUnit.MILLISECONDS);
                if (line != null && line.contains(part)) {
                    return line;
                }
            }
            throw new AssertionError("the app sent no " + part);
        }

        void send(String json) throws Exception {
            OutputStream out = socket.getOutputStream();
            // One packet per line, ended by a newline, the same framing the reader splits on.
            out.write((json + "\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
        }

        //a chat line of one live, as the socket server relays it (cmid 400931)
        void sendChat(String liveId, String nickName, String content) throws Exception {
            JsonObject message = new JsonObject();
            message.addProperty("liveId", liveId);
            message.addProperty("nickName", nickName);
            message.addProperty("content", content);
            JsonObject packet = new JsonObject();
            packet.addProperty("cmid", 400931);
            // data holds the message as a JSON string, not a nested object, so the packet carries
            // escaped JSON, e.g. {"cmid":400931,"data":"{\"liveId\":\"301\",\"nickName\":...}"}.
            packet.addProperty("data", message.toString());
            send(packet.toString());
        }

        @Override
        public void close() throws Exception {
            // Closing makes the reader's blocked readLine end or throw, which stops that thread.
            socket.close();
        }
    }

    // the live home lists the lives; a live's room shows it, its chat from the socket and sends a comment
    @Test
    public void watchesLiveWithChat() throws Exception {
        // setup drives the activity through create, start, resume and visible before the list is
        // read.
        SDLiveHome home = Robolectric.buildActivity(SDLiveHome.class, new Intent()).setup().get();
        RecyclerView list = home.findViewById(R.id.rv_list);
        awaitShown(home, "春季新品直播", "小美主播", "美妆");
        // The chat client joins before the room opens, so the room's first packet is already among
        // its lines.
        try (LiveServer server = new LiveServer()) {
            // The item at adapter position 1 leads to live 301, the id that the packet, chat and
            // stream URL checks below expect.
            list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_content).performClick();
            LiveActivity live = AppRun.next(home, LiveActivity.class).get();
            awaitShown(live, "86人在线", "今晚八点抽奖", "来了来了");

            // The first line holding 400100 must name live 301; the test answers with a bare
            // 400101 packet before it sends any chat.
            assertTrue(server.await("400100").contains("301"));
            server.send("{\"cmid\":400101}");
            // liveId is the open room's own id, so the line is expected to show in the room.
            server.sendChat("301", "小雨", "主播好");
            awaitShown(live, "主播好");

            ((EditText) live.findViewById(R.id.et_message_input)).setText("面霜多少钱");
            live.findViewById(R.id.tv_send).performClick();
            // The typed comment must leave the app in a line that holds 400400 and the text
            // itself.
            assertTrue(server.await("400400").contains("面霜多少钱"));

            // Robolectric records the started service but does not run it, so the test builds
            // FloatWindowService itself from that intent, after allowing overlays, and then checks
            // the service's static shown flag.
            live.findViewById(R.id.tv_small_window).performClick();
            Intent service = shadowOf(live).getNextStartedService();
            assertEquals(FloatWindowService.class.getName(), service.getComponent().getClassName());
            assertEquals("rtmp://127.0.0.1/live/301", service.getStringExtra("videoUrl"));
            ShadowSettings.setCanDrawOverlays(true);
            Robolectric.buildService(FloatWindowService.class, service).create().startCommand(0, 1);
            assertTrue(FloatWindowService.mIsFloatWindowShown);
        }
        // The home list's first request asked for page 1.
        assertEquals("1", ShopServer.requests("/goods/live/findGoodsLiveList").get(0).params.get("page"));
    }

    // the anchor's lives; a live to confirm opens its settings: title, goods with tags, publish
    @Test
    public void createsLiveWithGoodsAndTags() throws Exception {
        // The permissions are granted up front, so the screen's permission checks pass without a
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CreateLiveActivity.PERMISSIONS);
        MyLiveVideoListActivity mine = Robolectric.buildActivity(MyLiveVideoListActivity.class, new Intent()).setup().get();
        RecyclerView list = mine.findViewById(R.id.rv_list);
        awaitShown(mine, "夏日护肤专场", "¥3,560.5");
        // Position 0 is live 401, the id later checked in updateSure and in the room's extra.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_content).performClick();
        CreateLiveActivity create = AppRun.next(mine, CreateLiveActivity.class).get();
        EditText title = create.findViewById(R.id.tv_live_title);
        // The title is filled in after the live loads, so the test waits for it before editing.
        AppRun.waitFor(() -> "夏日护肤专场".equals(title.getText().toString()), 8000);

        title.setText("夏日防晒专场");
        // The first press of the right-hand button saves the edited title and the current cover
        // through updateLive.
        create.findViewById(R.id.lang_tv_right).performClick();
        awaitShown(create, "防晒喷雾", "确认发布");
        assertEquals("夏日防晒专场", ShopServer.requests("/goods/live/updateLive").get(0).params.get("title"));
        assertEquals("http://127.0.0.1/cover/401.jpg", ShopServer.requests("/goods/live/updateLive").get(0).params.get("imgUrl"));

        create.findViewById(R.id.btn_batch_set).performClick();
        Dialog batch = ShadowDialog.getLatestDialog();
        ListView rows = batch.findViewById(R.id.lv_product_list);
        // The dialog's list must first lay out both goods rows; row 1 is good g2.
        AppRun.waitFor(() -> rows.getChildCount() == 2, 8000);
        EditText tag = rows.getChildAt(1).findViewById(R.id.et_input_tag);
        // A touch-up at (1,1) and a focus request come before the typing, the way a user's tap on
        // the field would.
        tag.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        tag.requestFocus();
        tag.setText("爆款");
        batch.findViewById(R.id.btn_ok).performClick();
        AppRun.waitFor(() -> ShopServer.requests("/live/goods/updateList").size() == 1, 8000);
        String tags = ShopServer.requests("/live/goods/updateList").get(0).params.get("liveGoods");
        // Either key order is accepted, so the check does not depend on how the app orders the
        // tag's fields.
        assertTrue(tags, tags.contains("\"tagName\":\"爆款\",\"id\":\"g2\"") || tags.contains("\"id\":\"g2\",\"tagName\":\"爆款\""));

        shop.put("/core/share/detail", "{\"title\":\"夏日防晒专场\",\"command\":\"\"}");//no share command: the room opens at once
        // The second press publishes: updateSure with id 401, then share detail with type 14, then
        // the streaming room opens with the same id.
        create.findViewById(R.id.lang_tv_right).performClick();
        AppRun.waitFor(() -> shadowOf(create).peekNextStartedActivity() != null, 8000);
        assertEquals("401", ShopServer.requests("/goods/live/updateSure").get(0).params.get("id"));
        assertEquals("14", ShopServer.requests("/core/share/detail").get(0).params.get("type"));
        Intent room = shadowOf(create).getNextStartedActivity();
        assertEquals(LiveVideoStreamingActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("401", room.getStringExtra("id"));
    }

    // going live: the anchor starts the live (the streaming stand-in is asked to push), chats, ends it
    @Test
    public void goesLiveAndEnds() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CreateLiveActivity.PERMISSIONS);
        // Live 403 is opened directly, without going through the list.
        Intent intent = new Intent().putExtra("id", "403");
        LiveVideoStreamingActivity room = Robolectric.buildActivity(LiveVideoStreamingActivity.class, intent).setup().get();
        awaitShown(room, "直播未开始", "开始直播");
        try (LiveServer server = new LiveServer()) {
            // Put in place before the start button, so the reload after starting gets state 4 and
            // the push URL.
            shop.put("/goods/live/getById", "{\"id\":\"403\",\"state\":4,\"livePushUrl\":\"rtmp://127.0.0.1/push/403\"}");
            room.findViewById(R.id.btn_start_living).performClick();
            awaitShownAsTimePasses(room, "直播中", "12人在线");
            assertEquals("403", ShopServer.requests("/goods/live/updateStart").get(0).params.get("id"));
            // The push state is only visible through the activity's log lines under its TAG, so
            // the test polls those logs while time passes.
            passUntil(() -> ShadowLog.getLogsForTag(LiveVideoStreamingActivity.TAG).stream()
                    .anyMatch(l -> l.msg.startsWith("streamingState = CONNECTING")));

            server.sendChat("403", "小雨", "今晚有优惠吗");
            awaitShownAsTimePasses(room, "今晚有优惠吗");
        }
        // Closing asks for confirmation; the press on that dialog's button leads to one updateEnd
        // request and a summary dialog.
        room.findViewById(R.id.iv_live_close).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm2_cancel).performClick();
        AppRun.waitFor(() -> ShopServer.requests("/goods/live/updateEnd").size() == 1, 8000);
        // List.contains needs an exact text, so "1,602元" and "18单" must each be a whole label in
        // the summary dialog.
        AppRun.waitFor(() -> AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("1,602元"), 8000);
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("18单"));
    }

    // a room manager keeps the room: sensitive words from the room's more menu; managers added by mobile
    @Test
    public void managesRoomWordsAndManagers() throws Exception {
        Intent intent = new Intent().putExtra("id", "404");
        ManagerLiveRoomActivity room = Robolectric.buildActivity(ManagerLiveRoomActivity.class, intent).setup().get();
        awaitShown(room, "小美主播", "86人在线");
        // The player gets the pull URL of live 404 as the room opens.
        assertEquals("rtmp://127.0.0.1/live/404", ((VideoView) room.findViewById(R.id.VideoView)).getVideoPath());
        room.findViewById(R.id.iv_more).performClick();
        // The more menu is a dialog, so its texts are searched from the dialog's own decor view.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "敏感词");
        SensitiveWordsActivity words = AppRun.next(room, SensitiveWordsActivity.class).get();
        awaitShown(words, "加微信", "已添加1个敏感词，点击可删除");
        words.findViewById(R.id.tv_add).performClick();
        // With the input empty, the add button shows a toast and sends nothing.
        assertEquals("请输入敏感词", ShadowToast.getTextOfLatestToast());
        ((EditText) words.findViewById(R.id.et_input)).setText("刷单");
        shadowOf(Looper.getMainLooper()).idle();//ButterKnife takes the next click after the looper ran
        words.findViewById(R.id.tv_add).performClick();
        // The word is added only after the looper has run; the request carries both the word and
        // the room's id 404.
        AppRun.waitFor(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()), 8000);
        assertEquals("刷单", ShopServer.requests("/goods/live/sensitiveWords/addSensitiveWords").get(0).params.get("word"));
        assertEquals("404", ShopServer.requests("/goods/live/sensitiveWords/addSensitiveWords").get(0).params.get("liveId"));

        // type 1 opens the manager list, which the add button below extends.
        UserManageActivity managers = Robolectric.buildActivity(UserManageActivity.class, new Intent().putExtra("type", 1)).setup().get();
        awaitShown(managers, "阿杰", "移除");
        managers.findViewById(R.id.lang_tv_right).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.et_input)).setText("13900001111");
        add.findViewById(R.id.dialog_ok_btn).performClick();
        // A second findManageUserPageList request shows the list was reloaded after the add.
        AppRun.waitFor(() -> ShopServer.requests("/goods/live/manage/findManageUserPageList").size() == 2, 8000);
        assertEquals("13900001111", ShopServer.requests("/goods/live/manage/addManageUser").get(0).params.get("mobile"));
    }

    // publishing material: a photo from the picker and a bought good, uploaded and sent for review
    @Test
    public void publishesMaterialWithPhotoAndGood() throws Exception {
        PublishSCActivity publish = Robolectric.buildActivity(PublishSCActivity.class, new Intent()).setup().get();
        // The add-good row turning visible marks the screen as ready.
        AppRun.waitFor(() -> publish.findViewById(R.id.ll_add_good).getVisibility() == View.VISIBLE, 8000);
        publish.findViewById(R.id.btn_send).performClick();
        // Sending with no picture or video is refused with a toast.
        assertEquals("请上传分享图片或视频", ShadowToast.getTextOfLatestToast());

        RecyclerView cells = publish.findViewById(R.id.rv_sc_list);
        cells.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_scimg_item).performClick();
        // The cell opens the picker with request code 188; the result below is delivered with the
        // same code.
        AppRun.waitFor(() -> PictureSelector.getLastRequest() != null && PictureSelector.getLastRequest().getRequestCode() == 188, 8000);
        // A real 8x8 JPEG is written, so the picked file holds an image that can be decoded and
        // uploaded.
        File picture = File.createTempFile("material", ".jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<LocalMedia> media = new ArrayList<>();
        media.add(new LocalMedia(picture.getPath(), 0, PictureMimeType.ofImage()));
        shadowOf(publish).callOnActivityResult(188, Activity.RESULT_OK, new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, media));
        awaitShown(publish, "图文素材审核通过后展示");

        publish.findViewById(R.id.ll_add_good).performClick();
        TjGoodActivity goods = AppRun.next(publish, TjGoodActivity.class).get();
        awaitShown(goods, "保湿面霜", "防晒喷雾");
        // Climbs from the good's name to the first ancestor that holds the add button, i.e. that
        // good's row.
        View row = find(goods.getWindow().getDecorView(), "保湿面霜");
        while (row.findViewById(R.id.btn_add_publish) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.btn_add_publish).performClick();
        // Adding finishes the goods screen with a result; the next line hands that result back to
        // publish, paired with the request that started it.
        assertTrue(goods.isFinishing());
        shadowOf(publish).receiveResult(shadowOf(publish).peekNextStartedActivityForResult().intent, Activity.RESULT_OK, shadowOf(goods).getResultIntent());
        awaitShown(publish, "保湿面霜");

        ((EditText) publish.findViewById(R.id.et_sctitle)).setText("夏日好物");
        ((EditText) publish.findViewById(R.id.et_sccontent)).setText("这款面霜很清爽，推荐");
        shop.put("/upload/uploadFile", "{$code:500,$msg:'上传失败'}");//the first try's picture upload fails
        Thread.sleep(1100);//the user writes a while: the tap guard takes the next tap
        publish.findViewById(R.id.btn_send).performClick();
        AppRun.waitFor(() -> "图片上传失败".equals(ShadowToast.getTextOfLatestToast()), 8000);
        // After the failed upload the progress dialog is closed, so a second send is possible.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());//the wait ends, so the user can send again
        // The retry's upload gets a null body, after which the submit goes through.
        shop.put("/upload/uploadFile", "null");
        Thread.sleep(1100);
        publish.findViewById(R.id.btn_send).performClick();
        AppRun.waitFor(() -> "已提交审核".equals(ShadowToast.getTextOfLatestToast()), 8000);
        Map<String, String> sent = ShopServer.requests("/user/comment/saveForTradeNm").get(0).params;
        assertEquals("这款面霜很清爽，推荐", sent.get("content"));
        // goodsIds carries the good picked above, 501, and the images list holds the uploaded
        // file's path.
        assertEquals("501", sent.get("goodsIds"));
        assertTrue(sent.get("userCommentImgs"), sent.get("userCommentImgs").contains("/files/"));
    }

    // a short video with its likes and comments; a comment is sent and the list reloaded
    @Test
    public void watchesShortVideoAndComments() throws Exception {
        ShortVideoActivity video = Robolectric.buildActivity(ShortVideoActivity.class, new Intent().putExtra("id", "601")).setup().get();
        // The detail request sends the video's id 601 as materialId.
        awaitShown(video, "小美主播", "三步学会夏日护肤", "点赞 12", "今日已看5/30分钟");
        assertEquals("601", ShopServer.requests("/core/material/queryVideoDetail").get(0).params.get("materialId"));
        // Tapping the like label raises the count from 12 to 13 and turns it into the liked label.
        tap(video.getWindow().getDecorView(), "点赞 12");
        awaitShown(video, "已赞 13");

        tap(video.getWindow().getDecorView(), "评论");
        awaitShown(video, "1条评论", "学到了");
        // An empty comment is refused with a toast before any request.
        video.findViewById(R.id.tv_send).performClick();
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) video.findViewById(R.id.et_message_input)).setText("已收藏");
        video.findViewById(R.id.tv_send).performClick();
        AppRun.waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()), 8000);
        Map<String, String> sent = ShopServer.requests("/user/comment/saveComment").get(0).params;
        assertEquals("601", sent.get("dataId"));
        assertEquals("已收藏", sent.get("content"));
        // A second findPagerByModuleId request shows the comment list was reloaded after the send.
        AppRun.waitFor(() -> ShopServer.requests("/user/comment/findPagerByModuleId").size() == 2, 8000);
    }

    // inbuy lists: the inbuys with their goods, an owner's inbuy page to follow, and the user's own inbuy published
    @Test
    public void browsesFollowsAndPublishesInbuy() throws Exception {
        InbuyThemeActivity themes = Robolectric.buildActivity(InbuyThemeActivity.class, new Intent()).setup().get();
        awaitShown(themes, "阿杰的零食内购", "手工牛轧糖");
        // The goods are asked for by the inbuy ids of the loaded list, here 701.
        assertEquals("701", ShopServer.requests("/goods/withInBuy/findGoodsWithInbuyGoodsListPage").get(0).params.get("withinBuyIds"));
        ListView list = themes.findViewById(R.id.lv_inbuy_theme);
        // performItemClick with row 0's view and position 0 opens that inbuy's owner page.
        list.performItemClick(list.getChildAt(0), 0, 0);
        InbuyPreviewMainActivity page = AppRun.next(themes, InbuyPreviewMainActivity.class).get();
        awaitShown(page, "阿杰", "邀请码：AJ01", "阿杰的零食内购", "手工牛轧糖", "关注");
        page.findViewById(R.id.tv_inbuy_gz).performClick();
        awaitShown(page, "已关注");
        // Following sends the owner's user id u7, and the button's text changes to followed.
        assertEquals("u7", ShopServer.requests("/goods/withInBuy/updateWithinBuyUserWatch").get(0).params.get("userId"));

        InbuyCreateActivity mine = Robolectric.buildActivity(InbuyCreateActivity.class, new Intent()).setup().get();
        // The sales label keeps its line break, so the part to match includes "\n".
        awaitShown(mine, "销售额\n¥1200", "内购商品以内购价出售", "手工牛轧糖");
        // The right-hand button publishes inbuy 702 with its saved title.
        mine.findViewById(R.id.lang_tv_right).performClick();
        AppRun.waitFor(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()), 8000);
        Map<String, String> sent = ShopServer.requests("/goods/withInBuy/updateGoodsWithInbuy").get(0).params;
        assertEquals("702", sent.get("id"));
        assertEquals("我的护肤内购", sent.get("title"));
    }

    // a live's room hands its pull address to its player when it opens
    @Test
    public void roomPlaysItsLiveStream() throws Exception {
        // An explicit component intent with live 305; the room loads it without going through the
        // list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class).putExtra("id", "305");
        LiveActivity live = Robolectric.buildActivity(LiveActivity.class, intent).setup().get();
        awaitShown(live, "小林主播");
        assertEquals("rtmp://127.0.0.1/live/305", ((VideoView) live.findViewById(R.id.video_view)).getVideoPath());
    }

    // customer service: the product page's service opens the Qiyu chat with the product's card; the help link opens the H5 service page
    @Test
    public void opensCustomerServiceWithProductCard() throws Exception {
        // The product's name, description and picture set here are what the service card must
        // carry.
        shop.put("/goods/queryDetail", "{\"goodsDetail\":{\"goodsId\":\"102\",\"goodsName\":\"手工牛轧糖\","
                + "\"description\":\"软糯不粘牙\",\"imgUrl\":\"http://127.0.0.1/img/102.jpg\"}}");
        // withinbuyId must be a long extra; 0 is passed together with the goods id 102.
        Intent intent = new Intent().putExtra("withinbuyId", 0L).putExtra("goodsId", "102");
        ProductInfoActivity product = Robolectric.buildActivity(ProductInfoActivity.class, intent).setup().get();
        awaitShown(product, "手工牛轧糖");
        product.findViewById(R.id.ll_kefu).performClick();
        // Unicorn records the last chat it opened, so the title and the product card can be read
        // back.
        assertEquals("在线客服", Unicorn.getLastTitle());
        ProductDetail card = Unicorn.getLastSource().productDetail;
        assertEquals("手工牛轧糖", card.getTitle());
        assertEquals("软糯不粘牙", card.getDesc());
        assertEquals("http://127.0.0.1/img/102.jpg", card.getPicture());
        assertTrue(card.getUrl(), card.getUrl().contains("id=102"));

        // The app link with gotype 203 opens WebViewActivity on the H5 help page.
        SDJumpUtil.goWhere(product, "app?gotype=203");
        WebViewActivity page = AppRun.next(product, WebViewActivity.class).get();
        // The URL is Constants.H5HOST followed by the customer-service route with its query
        // parameters.
        assertEquals(Constants.H5HOST + "/#/user/customService?topbar=none&title=帮助与客服",
                shadowOf((WebView) page.findViewById(R.id.wv_content)).getLastLoadedUrl());
    }
}
