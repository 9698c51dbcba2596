package com.ellanor.sudian;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ellanor.sudian.ui.live.LiveActivity;
import com.ellanor.sudian.ui.live.SDLiveHome;
import com.ellanor.sudian.ui.live.anchor.CreateLiveActivity;
import com.ellanor.sudian.ui.live.anchor.LiveVideoStreamingActivity;
import com.ellanor.sudian.ui.live.anchor.MyLiveVideoListActivity;
import com.ellanor.sudian.util.Constants;
import com.ellanor.videolab.service.FloatWindowService;
import com.example.test.andlang.util.PreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import stubs.server.ChatRelay;
import stubs.server.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 15: live video, short video, material, inbuy lists and customer service. */
@RunWith(RobolectricTestRunner.class)
public class LiveJobsTest {
    //one relay per JVM: Const reads the socket host and port once
    private static ChatRelay relay;

    @Before
    public void setUp() throws Exception {
        if (relay == null) {
            relay = ChatRelay.start(0);
            System.setProperty("sudian.socket.host", "127.0.0.1");
            System.setProperty("sudian.socket.port", String.valueOf(relay.getPort()));
        }
        AppRun.server("stubs/server/sample-data");
        //logged in as LoginActivity.saveLogin stores it
        PreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), Constants.ISLOGIN, true);
    }

    private static List<String> texts(Activity activity) {
        return AppRun.texts(activity.getWindow().getDecorView());
    }

    //waits until the screen shows every part; a timeout names what the screen showed
    private static void awaitShown(Activity activity, String... parts) throws Exception {
        try {
            AppRun.waitFor(() -> {
                for (String part : parts) {
                    if (!shows(activity, part)) {
                        return false;
                    }
                }
                return true;
            }, 8000);
        } catch (AssertionError e) {
            throw new AssertionError(activity.getClass().getSimpleName() + " shows " + texts(activity), e);
        }
    }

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
        final BlockingQueue<String> lines = new LinkedBlockingQueue<>();

        LiveServer() throws Exception {
            socket = new Socket("127.0.0.1", relay.getPort());
            Thread reader = new Thread(() -> {
                try {
                    BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                    String line;
                    while ((line = in.readLine()) != null) {
                        lines.add(line);
                    }
                } catch (Exception ignored) {
                }
            });
            reader.setDaemon(true);
            reader.start();
        }

        //waits (running the looper) for a line the app sent holding part
        String await(String part) throws Exception {
            long end = System.currentTimeMillis() + 8000;
            while (System.currentTimeMillis() < end) {
                AppRun.waitFor(() -> true, 100);
                String line = lines.poll(50, TimeUnit.MILLISECONDS);
                if (line != null && line.contains(part)) {
                    return line;
                }
            }
            throw new AssertionError("the app sent no " + part);
        }

        void send(String json) throws Exception {
            OutputStream out = socket.getOutputStream();
            out.write((json + "\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
        }

        @Override
        public void close() throws Exception {
            socket.close();
        }
    }

    //1. the live home lists the lives; a live's room shows it, its chat from the socket and sends a comment
    @Test
    public void watchesLiveWithChat() throws Exception {
        SDLiveHome home = Robolectric.buildActivity(SDLiveHome.class, new Intent()).setup().get();
        RecyclerView list = home.findViewById(R.id.rv_list);
        awaitShown(home, "春季新品直播", "小美主播", "美妆");
        try (LiveServer server = new LiveServer()) {
            list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_content).performClick();
            LiveActivity live = AppRun.next(home, LiveActivity.class).get();
            awaitShown(live, "86人在线", "今晚八点抽奖", "来了来了");

            assertTrue(server.await("400100").contains("301"));
            server.send("{\"cmid\":400101}");
            server.send("{\"cmid\":400931,\"data\":\"{\\\"liveId\\\":\\\"301\\\",\\\"nickName\\\":\\\"小雨\\\",\\\"content\\\":\\\"主播好\\\"}\"}");
            awaitShown(live, "主播好");

            ((EditText) live.findViewById(R.id.et_message_input)).setText("面霜多少钱");
            live.findViewById(R.id.tv_send).performClick();
            assertTrue(server.await("400400").contains("面霜多少钱"));

            live.findViewById(R.id.tv_small_window).performClick();
            Intent service = shadowOf(live).getNextStartedService();
            assertEquals(FloatWindowService.class.getName(), service.getComponent().getClassName());
            assertEquals("rtmp://127.0.0.1/live/301", service.getStringExtra("videoUrl"));
        }
        assertEquals("1", ShopServer.requests("/goods/live/findGoodsLiveList").get(0).params.get("page"));
    }

    //2. the anchor's lives; a live to confirm opens its settings: title, goods with tags, publish
    @Test
    public void createsLiveWithGoodsAndTags() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CreateLiveActivity.PERMISSIONS);
        MyLiveVideoListActivity mine = Robolectric.buildActivity(MyLiveVideoListActivity.class, new Intent()).setup().get();
        RecyclerView list = mine.findViewById(R.id.rv_list);
        awaitShown(mine, "夏日护肤专场", "¥3,560.5");
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_content).performClick();
        CreateLiveActivity create = AppRun.next(mine, CreateLiveActivity.class).get();
        EditText title = create.findViewById(R.id.tv_live_title);
        AppRun.waitFor(() -> "夏日护肤专场".equals(title.getText().toString()), 8000);

        title.setText("夏日防晒专场");
        create.findViewById(R.id.lang_tv_right).performClick();
        awaitShown(create, "防晒喷雾", "确认发布");
        assertEquals("夏日防晒专场", ShopServer.requests("/goods/live/updateLive").get(0).params.get("title"));
        assertEquals("http://127.0.0.1/cover/401.jpg", ShopServer.requests("/goods/live/updateLive").get(0).params.get("imgUrl"));

        create.findViewById(R.id.btn_batch_set).performClick();
        Dialog batch = ShadowDialog.getLatestDialog();
        ListView rows = batch.findViewById(R.id.lv_product_list);
        AppRun.waitFor(() -> rows.getChildCount() == 2, 8000);
        EditText tag = rows.getChildAt(1).findViewById(R.id.et_input_tag);
        tag.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        tag.requestFocus();
        tag.setText("爆款");
        batch.findViewById(R.id.btn_ok).performClick();
        AppRun.waitFor(() -> ShopServer.requests("/live/goods/updateList").size() == 1, 8000);
        String tags = ShopServer.requests("/live/goods/updateList").get(0).params.get("liveGoods");
        assertTrue(tags, tags.contains("\"tagName\":\"爆款\",\"id\":\"g2\"") || tags.contains("\"id\":\"g2\",\"tagName\":\"爆款\""));

        create.findViewById(R.id.lang_tv_right).performClick();
        AppRun.waitFor(() -> shadowOf(create).peekNextStartedActivity() != null, 8000);
        assertEquals("401", ShopServer.requests("/goods/live/updateSure").get(0).params.get("id"));
        Intent room = shadowOf(create).getNextStartedActivity();
        assertEquals(LiveVideoStreamingActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("401", room.getStringExtra("id"));
    }
}
