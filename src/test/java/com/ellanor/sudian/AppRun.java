package com.ellanor.sudian;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.test.andlang.util.PreferencesUtil;
import com.tencent.mmkv.MMKV;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import stubs.server.ShopServer;

import static org.robolectric.Shadows.shadowOf;

/** The host's part of a run: the shop-server stand-in, the looper, and what the screen shows. */
public final class AppRun {
    private static ShopServer server;

    private AppRun() {
    }

    /** Starts the shop-server stand-in with a data file and points the app's hosts at it. */
    public static ShopServer server(String dataFile) throws IOException {
        //the app reads its host once per run (Constants is loaded once), so later servers keep the first port
        int port = 0;
        if (server != null) {
            port = server.getPort();
            server.stop();
        }
        ShopServer.LOG.clear();
        enableClicks();
        // Stored values live in the previous test's files while these statics point there.
        PreferencesUtil.useMMKV = false;
        MMKV.initialize(RuntimeEnvironment.getApplication());
        server = ShopServer.start(port, new File(dataFile));
        System.setProperty("sudian.host", "http://127.0.0.1:" + server.getPort());
        return server;
    }

    /**
     * ButterKnife ignores clicks until a task posted by the last click has run, and the app's tap
     * guards remember the last tap: a test's taps would be ignored after the previous test's.
     */
    private static void enableClicks() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            // The app's own tap guards keep the last tap's time in statics too.
            for (Class<?> guard : new Class<?>[]{com.example.test.andlang.util.ButtonUtil.class,
                    com.ellanor.sudian.util.ButtonUtil2.class, com.ellanor.sudian.util.SDButtonUtil.class,
                    com.ellanor.videolab.util.SDButtonUtil.class}) {
                for (java.lang.reflect.Field field : guard.getDeclaredFields()) {
                    if (field.getName().startsWith("lastClickTime")) {
                        field.setAccessible(true);
                        field.setLong(null, 0L);
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper, with real time passing for the app's pool threads, until done is true. */
    public static void waitFor(Callable<Boolean> done, long millis) throws Exception {
        // Three times the time asked for: a loaded machine answers slower, and a passing wait ends early.
        long end = System.currentTimeMillis() + 3 * millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out after " + 3 * millis + " ms");
            }
            Thread.sleep(20);
        }
    }

    /** Waits for the activity to start another screen and builds that screen. */
    public static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) throws Exception {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null, 8000);
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The texts of the visible text views under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Draws the view into a PNG file. */
    public static void png(View root, File file) throws IOException {
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
