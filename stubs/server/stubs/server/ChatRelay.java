// Stand-in for the live chat socket server that com.ellanor.videolab.util.socket.EchoClient reaches
// at Const.SOCKET_HOST:SOCKET_PORT; point the app at it with -Dsudian.socket.host=127.0.0.1
// -Dsudian.socket.port=<port>.
package stubs.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A TCP relay on 127.0.0.1: every line one client sends is written to all the other connected
 * clients. Each relayed line is also kept in {@link #LOG}.
 */
public class ChatRelay {
    /** Every line any relay in this process received, oldest first. */
    public static final List<String> LOG = Collections.synchronizedList(new ArrayList<String>());

    private final ServerSocket serverSocket;
    private final List<Socket> clients = new CopyOnWriteArrayList<>();

    private ChatRelay(int port) throws IOException {
        serverSocket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Thread acceptor = new Thread(new Runnable() {
            @Override
            public void run() {
                acceptLoop();
            }
        }, "chat-relay");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /** Starts a relay on 127.0.0.1:port (0 picks a free port). */
    public static ChatRelay start(int port) throws IOException {
        return new ChatRelay(port);
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    public void stop() {
        try {
            serverSocket.close();
        } catch (IOException ignored) {
        }
        for (Socket s : clients) {
            closeQuietly(s);
        }
        clients.clear();
    }

    /** Usage: ChatRelay port */
    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("usage: ChatRelay <port>");
            System.exit(2);
        }
        ChatRelay relay = start(Integer.parseInt(args[0]));
        System.out.println("ChatRelay on 127.0.0.1:" + relay.getPort()
                + " (app: -Dsudian.socket.host=127.0.0.1 -Dsudian.socket.port=" + relay.getPort() + ")");
        Thread.currentThread().join();
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            final Socket client;
            try {
                client = serverSocket.accept();
            } catch (IOException e) {
                return;
            }
            clients.add(client);
            Thread reader = new Thread(new Runnable() {
                @Override
                public void run() {
                    readLoop(client);
                }
            }, "chat-relay-client");
            reader.setDaemon(true);
            reader.start();
        }
    }

    private void readLoop(Socket client) {
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
            String line;
            while ((line = in.readLine()) != null) {
                LOG.add(line);
                byte[] bytes = (line + "\n").getBytes(StandardCharsets.UTF_8);
                for (Socket other : clients) {
                    if (other != client) {
                        try {
                            OutputStream out = other.getOutputStream();
                            synchronized (other) {
                                out.write(bytes);
                                out.flush();
                            }
                        } catch (IOException e) {
                            clients.remove(other);
                            closeQuietly(other);
                        }
                    }
                }
            }
        } catch (IOException ignored) {
        } finally {
            clients.remove(client);
            closeQuietly(client);
        }
    }

    private static void closeQuietly(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }
}
