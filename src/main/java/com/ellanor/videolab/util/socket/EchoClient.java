/*
 * Owns the connection across three kinds of thread. The single worker thread connects, writes and
 * drops sockets, and it alone touches socket, writer, hasConnected and reconnectPending. Each
 * socket gets its own reader thread, which posts every line to the main thread and, when the
 * stream ends, hands the drop back to the worker. A drop schedules one delayed retry, but only
 * while some callback is registered. Only the second and later successful connects re-send the
 * token and call the reconnect callbacks.
 */
package com.ellanor.videolab.util.socket;

import android.os.Handler;
import android.os.Looper;

import com.ellanor.sudian.util.BBCHttpUtil;
import com.ellanor.videolab.Const;
import com.example.test.andlang.util.LogUtil;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * The live chat connection: one TCP socket to Const.SOCKET_HOST:SOCKET_PORT carrying one JSON
 * message per line. Connects when a listener registers or a message is sent; each received line
 * goes to the message callbacks on the main thread. While listeners remain, a dropped connection
 * is retried every few seconds; after a reconnect the token is verified again and the reconnect
 * callbacks are told.
 */
public class EchoClient {
    private static final String TAG = "EchoClient";
    private static final int CONNECT_TIMEOUT = 5000;
    private static final int RECONNECT_DELAY = 3000;
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static EchoClient instance;

    /**
     * The thread is a daemon, so a pending retry does not keep the process alive.
     */
    private final ScheduledExecutorService worker;//连接与发送都在这一个线程上
    /**
     * Copy-on-write lets deliver iterate on the main thread while other threads add or remove
     * callbacks.
     */
    private final List<MessageCallback> callbacks = new CopyOnWriteArrayList<>();
    /**
     * Keyed by name, so registering a name again replaces its callback; insertion order sets the
     * order of notification; the map's own monitor guards it.
     */
    private final Map<String, ReConnectCallback> reConnectCallbacks = new LinkedHashMap<>();
    private Socket socket;
    private BufferedWriter writer;
    /**
     * False until the first successful connect, which is how later connects are recognised as
     * reconnects.
     */
    private boolean hasConnected;
    /**
     * Keeps at most one delayed retry queued on the worker.
     */
    private boolean reconnectPending;

    private EchoClient() {
        worker = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "echo-client");
                t.setDaemon(true);
                return t;
            }
        });
    }

    /**
     * Synchronized so two threads calling at once cannot create two clients with two workers.
     */
    public static synchronized EchoClient getInstance() {
        if (instance == null) {
            instance = new EchoClient();
        }
        return instance;
    }

    /**
     * A connect attempt is queued even when the callback is null or already registered.
     */
    public void addCallback(MessageCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
        connectLater();
    }

    public void removeCallback(MessageCallback callback) {
        // Removing the last listener leaves an open socket open; it only stops further retries
        // once the connection drops.
        callbacks.remove(callback);
    }

    public void addReConnectCallback(String name, ReConnectCallback callback) {
        synchronized (reConnectCallbacks) {
            reConnectCallbacks.put(name, callback);
        }
        connectLater();
    }

    public void removeReConnectCallback(String name) {
        synchronized (reConnectCallbacks) {
            reConnectCallbacks.remove(name);
        }
    }

    public void sendMsg(final String msg) {
        if (msg == null) {
            return;
        }
        // Runs on the worker after any earlier queued connects and sends, so messages go out in
        // call order. If connecting fails, this message is not written and only a retry is
        // scheduled.
        worker.execute(new Runnable() {
            @Override
            public void run() {
                if (ensureConnected()) {
                    write(msg);
                }
            }
        });
    }

    /**
     * Tells the socket server who is watching: cmid 1100 with the login session as token. The
     * server answers 1101.
     */
    public void sendTokenVerify() {
        JsonObject data = new JsonObject();
        // The data object is added as a JSON string, not a nested object, so the packet looks like
        // {"cmid":…,"data":"{\"token\":\"…\"}"}.
        data.addProperty("token", BBCHttpUtil.getSessionId());
        JsonObject packet = new JsonObject();
        packet.addProperty("cmid", Const.CMID_VERIFY_TOKEN);
        packet.addProperty("data", data.toString());
        sendMsg(packet.toString());
    }

    private void connectLater() {
        worker.execute(new Runnable() {
            @Override
            public void run() {
                ensureConnected();
            }
        });
    }

    //只在 worker 线程调用
    private boolean ensureConnected() {
        // isConnected stays true after the peer closes, so a socket closed only from the far end
        // is noticed when a write fails or its reader ends.
        if (socket != null && socket.isConnected() && !socket.isClosed()) {
            return true;
        }
        final String host = Const.SOCKET_HOST;
        final int port = Const.SOCKET_PORT;
        final Socket s = new Socket();
        try {
            // Blocks the worker for up to CONNECT_TIMEOUT (5 s), and every queued send waits
            // behind it.
            s.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT);
            socket = s;
            writer = new BufferedWriter(new OutputStreamWriter(s.getOutputStream(), UTF8));
        } catch (IOException e) {
            LogUtil.e(TAG, "socket连接失败：" + host + ":" + port + " " + e);
            closeQuietly(s);
            scheduleReconnect();
            return false;
        }
        LogUtil.i(TAG, "socket已连接：" + host + ":" + port);
        // sendTokenVerify below only queues a task on this same worker, so the token is written
        // after this method returns, with the reader already running to receive the reply.
        startReader(s);
        if (hasConnected) {
            sendTokenVerify();
            final Map<String, Object> params = new HashMap<>();
            params.put("host", host);
            params.put("port", port);
            // Copied under the lock so the main-thread loop neither holds the lock nor sees later
            // registrations.
            final Map<String, ReConnectCallback> copy;
            synchronized (reConnectCallbacks) {
                copy = new LinkedHashMap<>(reConnectCallbacks);
            }
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    for (Map.Entry<String, ReConnectCallback> entry : copy.entrySet()) {
                        if (entry.getValue() != null) {
                            entry.getValue().connectSuccess(entry.getKey(), params);
                        }
                    }
                }
            });
        }
        hasConnected = true;
        return true;
    }

    /**
     * Callers write only after ensureConnected returned true; a failed write drops the socket,
     * which schedules a retry, and the message is not resent.
     */
    private void write(String msg) {
        try {
            writer.write(msg);
            writer.write('\n');
            writer.flush();
        } catch (IOException e) {
            LogUtil.e(TAG, "socket发送失败：" + e);
            dropConnection(socket);
        }
    }

    /**
     * The loop ends when readLine returns null because the peer closed, or throws because the
     * socket was closed locally.
     */
    private void startReader(final Socket s) {
        Thread reader = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), UTF8));
                    String line;
                    while ((line = in.readLine()) != null) {
                        deliver(line);
                    }
                } catch (IOException e) {
                    LogUtil.e(TAG, "socket读取中断：" + e);
                }
                // The drop is handed to the worker because dropConnection changes fields only the
                // worker may touch.
                worker.execute(new Runnable() {
                    @Override
                    public void run() {
                        dropConnection(s);
                    }
                });
            }
        }, "echo-client-reader");
        reader.setDaemon(true);
        reader.start();
    }

    private void deliver(final String line) {
        // Each line is posted as its own task, so callbacks see lines in arrival order on the main
        // thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (MessageCallback callback : callbacks) {
                    callback.callBack(line);
                }
            }
        });
    }

    //只在 worker 线程调用
    private void dropConnection(Socket s) {
        closeQuietly(s);
        // The identity check means a late-ending reader of an old socket, or a second drop after a
        // failed write, only closes its own socket and schedules no extra retry.
        if (s == socket) {
            socket = null;
            writer = null;
            scheduleReconnect();
        }
    }

    private void scheduleReconnect() {
        // Without listeners no retry is queued; with one already waiting, a further drop adds
        // nothing.
        if (reconnectPending || !hasListeners()) {
            return;
        }
        reconnectPending = true;
        worker.schedule(new Runnable() {
            @Override
            public void run() {
                // Cleared before connecting, so a failing attempt can queue the next one: a retry
                // every RECONNECT_DELAY (3 s) until one succeeds or all listeners are gone.
                reconnectPending = false;
                if (hasListeners()) {
                    ensureConnected();
                }
            }
        }, RECONNECT_DELAY, TimeUnit.MILLISECONDS);
    }

    private boolean hasListeners() {
        // The lock is for the map; the copy-on-write list needs none.
        synchronized (reConnectCallbacks) {
            return !callbacks.isEmpty() || !reConnectCallbacks.isEmpty();
        }
    }

    private static void closeQuietly(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }
}
