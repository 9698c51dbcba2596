// Stand-in for the shop's API server that the app reaches through BBCHttpUtil at Constants.HOST
// (BASTHOST + "/21go"); point the app at it with -Dsudian.host=http://127.0.0.1:<port>.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Answers every request with the envelope {"code":..,"msg":..,"data":..} that BBCHttpUtil reads.
 * The JSON data file maps a path (as the app names it, without "/21go") to one of:
 * <pre>
 *   "/core/getCoreSysVer": {...}                      the data, code 200
 *   "/goods/queryDetail": {"$id": "goodsId",           the data chosen by a parameter
 *                          "$values": {"101": {...}, "*": {...}}}   ("$id" defaults to "id",
 *                                                      "*" is used when no value matches)
 *   "/user/usersign/singed": {"$code": 401, "$msg": "未登录状态", "$data": null}   another code
 *   "/index.html": {"$page": "&lt;html&gt;...&lt;/html&gt;"}  a page (H5HOST), served as text/html
 * </pre>
 * Other paths get an empty success (code 200, data null). A multipart post stores its files and
 * answers the first one's url (GET /files/name serves it back) unless the data file gives the path
 * a "$code". Every request (method, path, parameters, cookie) is added to {@link #LOG} and, when a
 * log file is given, appended to it as one JSON line. The first answer to a request without the
 * session cookie sets one (JSSIONID, the name the app keeps).
 */
public class ShopServer {
    public static final String CONTEXT = "/21go";
    public static final String COOKIE_NAME = "JSSIONID";
    public static final int CODE_SUCCESS = 200;

    /** Every request any server in this process answered, oldest first. */
    public static final List<Request> LOG = Collections.synchronizedList(new ArrayList<Request>());

    /** One logged request. */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params;
        public final String cookie;

        Request(String method, String path, Map<String, String> params, String cookie) {
            this.method = method;
            this.path = path;
            this.params = Collections.unmodifiableMap(params);
            this.cookie = cookie;
        }

        @Override
        public String toString() {
            return method + " " + path + " " + params;
        }
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final JsonObject data;
    private final File uploadDir;
    private final File logFile;
    private final AtomicInteger uploadCount = new AtomicInteger();

    private ShopServer(int port, File dataFile, File logFile) throws IOException {
        this.data = readData(dataFile);
        this.logFile = logFile;
        this.uploadDir = Files.createTempDirectory("shop-uploads").toFile();
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "shop-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    answer(exchange);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
                } finally {
                    exchange.close();
                }
            }
        });
        server.start();
    }

    /** Starts a server on 127.0.0.1:port (0 picks a free port) answering from dataFile (may be null). */
    public static ShopServer start(int port, File dataFile) throws IOException {
        return new ShopServer(port, dataFile, null);
    }

    /** As {@link #start(int, File)}, also appending each request to logFile. */
    public static ShopServer start(int port, File dataFile, File logFile) throws IOException {
        return new ShopServer(port, dataFile, logFile);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The value for -Dsudian.host: the app adds "/21go" to it. */
    public String getUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The logged requests to one path, oldest first. */
    public static List<Request> requests(String path) {
        List<Request> list = new ArrayList<>();
        synchronized (LOG) {
            for (Request r : LOG) {
                if (r.path.equals(path)) {
                    list.add(r);
                }
            }
        }
        return list;
    }

    /** Usage: ShopServer port data-file [log-file] */
    public static void main(String[] args) throws IOException {
        if (args.length < 2) {
            System.err.println("usage: ShopServer <port> <data-file.json> [request-log-file]");
            System.exit(2);
        }
        File log = args.length > 2 ? new File(args[2])
                : new File(System.getProperty("java.io.tmpdir"), "shop-server-requests.log");
        ShopServer s = start(Integer.parseInt(args[0]), new File(args[1]), log);
        System.out.println("ShopServer on " + s.getUrl() + " (app: -Dsudian.host=" + s.getUrl()
                + "), data " + args[1] + ", request log " + log.getAbsolutePath());
    }

    private void answer(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/files/") && "GET".equals(method)) {
            File f = new File(uploadDir, new File(path.substring("/files/".length())).getName());
            if (f.isFile()) {
                send(exchange, 200, "application/octet-stream", Files.readAllBytes(f.toPath()));
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
            return;
        }
        if (path.startsWith(CONTEXT + "/")) {
            path = path.substring(CONTEXT.length());
        }
        Map<String, String> params = new LinkedHashMap<>();
        parseQuery(exchange.getRequestURI().getRawQuery(), params);
        byte[] body = readAll(exchange.getRequestBody());
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        String uploadUrl = null;
        if (contentType != null && contentType.startsWith("multipart/form-data")) {
            uploadUrl = parseMultipart(contentType, body, params);
        } else if (body.length > 0) {
            parseQuery(new String(body, StandardCharsets.UTF_8), params);
        }
        String cookie = findCookie(exchange.getRequestHeaders().getFirst("Cookie"));
        log(new Request(method, path, params, cookie));
        if (cookie == null) {
            exchange.getResponseHeaders().add("Set-Cookie", COOKIE_NAME + "=" + UUID.randomUUID() + "; Path=/");
        }

        JsonElement entry = data.get(path);
        if (uploadUrl != null && !(entry != null && entry.isJsonObject() && entry.getAsJsonObject().has("$code"))) {
            sendEnvelope(exchange, CODE_SUCCESS, "成功", new JsonPrimitive(uploadUrl));
            return;
        }
        entry = choose(entry, params);
        if (entry == null || entry.isJsonNull()) {
            sendEnvelope(exchange, CODE_SUCCESS, "", JsonNull.INSTANCE);
        } else if (entry.isJsonObject() && entry.getAsJsonObject().has("$page")) {
            send(exchange, 200, "text/html; charset=utf-8",
                    entry.getAsJsonObject().get("$page").getAsString().getBytes(StandardCharsets.UTF_8));
        } else if (entry.isJsonObject() && entry.getAsJsonObject().has("$code")) {
            JsonObject obj = entry.getAsJsonObject();
            JsonElement msg = obj.get("$msg");
            JsonElement d = obj.get("$data");
            sendEnvelope(exchange, obj.get("$code").getAsInt(), msg == null || msg.isJsonNull() ? "" : msg.getAsString(),
                    d == null ? JsonNull.INSTANCE : d);
        } else {
            sendEnvelope(exchange, CODE_SUCCESS, "成功", entry);
        }
    }

    //"$values" entries are picked by the "$id" parameter, recursively
    private static JsonElement choose(JsonElement entry, Map<String, String> params) {
        while (entry != null && entry.isJsonObject() && entry.getAsJsonObject().has("$values")) {
            JsonObject obj = entry.getAsJsonObject();
            String idName = obj.has("$id") ? obj.get("$id").getAsString() : "id";
            JsonObject values = obj.getAsJsonObject("$values");
            String id = params.get(idName);
            entry = id != null && values.has(id) ? values.get(id) : values.get("*");
        }
        return entry;
    }

    private void sendEnvelope(HttpExchange exchange, int code, String msg, JsonElement d) throws IOException {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("msg", msg);
        envelope.add("data", d);
        send(exchange, 200, "application/json; charset=utf-8", envelope.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private void log(Request request) {
        LOG.add(request);
        System.out.println("ShopServer: " + request);
        if (logFile == null) {
            return;
        }
        JsonObject line = new JsonObject();
        line.addProperty("method", request.method);
        line.addProperty("path", request.path);
        JsonObject p = new JsonObject();
        for (Map.Entry<String, String> e : request.params.entrySet()) {
            p.addProperty(e.getKey(), e.getValue());
        }
        line.add("params", p);
        line.addProperty("cookie", request.cookie);
        synchronized (this) {
            try (Writer w = new OutputStreamWriter(new FileOutputStream(logFile, true), StandardCharsets.UTF_8)) {
                w.write(line.toString());
                w.write('\n');
            } catch (IOException e) {
                System.err.println("ShopServer: cannot write " + logFile + ": " + e);
            }
        }
    }

    private static String findCookie(String header) {
        if (header == null) {
            return null;
        }
        for (String part : header.split(";")) {
            String p = part.trim();
            if (p.startsWith(COOKIE_NAME + "=")) {
                return p.substring(COOKIE_NAME.length() + 1);
            }
        }
        return null;
    }

    /** Reads the data file, or every *.json file of a folder merged into one map of paths. */
    private static JsonObject readData(File dataFile) throws IOException {
        JsonObject all = new JsonObject();
        if (dataFile == null) {
            return all;
        }
        File[] files = dataFile.isDirectory() ? dataFile.listFiles((dir, name) -> name.endsWith(".json")) : new File[]{dataFile};
        java.util.Arrays.sort(files);
        for (File file : files) {
            try (Reader r = new InputStreamReader(Files.newInputStream(file.toPath()), StandardCharsets.UTF_8)) {
                JsonElement root = new JsonParser().parse(r);
                if (root != null && root.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : root.getAsJsonObject().entrySet()) {
                        all.add(e.getKey(), merge(all.get(e.getKey()), e.getValue()));
                    }
                }
            }
        }
        return all;
    }

    //two files that both pick a path's data by the same parameter share their "$values"; else the later file wins
    private static JsonElement merge(JsonElement earlier, JsonElement later) {
        if (earlier == null || !earlier.isJsonObject() || !later.isJsonObject()
                || !earlier.getAsJsonObject().has("$values") || !later.getAsJsonObject().has("$values")
                || !String.valueOf(earlier.getAsJsonObject().get("$id")).equals(String.valueOf(later.getAsJsonObject().get("$id")))) {
            return later;
        }
        JsonObject merged = later.deepCopy().getAsJsonObject();
        JsonObject values = merged.getAsJsonObject("$values");
        for (Map.Entry<String, JsonElement> e : earlier.getAsJsonObject().getAsJsonObject("$values").entrySet()) {
            if (!values.has(e.getKey())) {
                values.add(e.getKey(), e.getValue());
            }
        }
        return merged;
    }

    /** Sets the answer for one path while the server runs (a test's own case). */
    public void put(String path, String json) {
        synchronized (data) {
            data.add(path, new JsonParser().parse(json));
        }
    }

    private static void parseQuery(String query, Map<String, String> params) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int i = pair.indexOf('=');
            String key = decode(i < 0 ? pair : pair.substring(0, i));
            String value = i < 0 ? "" : decode(pair.substring(i + 1));
            params.put(key, value);
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    /**
     * Puts the text fields into params, stores each file part (its field maps to the stored
     * name) and gives the first stored file's url, or null when none was sent.
     */
    private String parseMultipart(String contentType, byte[] body, Map<String, String> params) throws IOException {
        int b = contentType.indexOf("boundary=");
        if (b < 0) {
            return null;
        }
        String boundary = contentType.substring(b + "boundary=".length()).split(";")[0].trim();
        if (boundary.startsWith("\"") && boundary.endsWith("\"") && boundary.length() > 1) {
            boundary = boundary.substring(1, boundary.length() - 1);
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        String firstUrl = null;
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2;//CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int contentStart = headerEnd + 4;
            int contentEnd = Math.max(contentStart, next - 2);//CRLF before the next delimiter
            String name = headerParam(headers, "name");
            String fileName = headerParam(headers, "filename");
            if (fileName != null) {
                String stored = uploadCount.incrementAndGet() + "_" + new File(fileName).getName().replaceAll("[^A-Za-z0-9._-]", "_");
                try (FileOutputStream out = new FileOutputStream(new File(uploadDir, stored))) {
                    out.write(body, contentStart, contentEnd - contentStart);
                }
                String url = getUrl() + "/files/" + stored;
                if (firstUrl == null) {
                    firstUrl = url;
                }
                if (name != null) {
                    params.put(name, fileName + " (" + (contentEnd - contentStart) + " bytes, " + url + ")");
                }
            } else if (name != null) {
                params.put(name, new String(body, contentStart, contentEnd - contentStart, StandardCharsets.UTF_8));
            }
            pos = next;
        }
        return firstUrl;
    }

    private static String headerParam(String headers, String key) {
        for (String line : headers.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition:")) {
                continue;
            }
            for (String part : line.split(";")) {
                String p = part.trim();
                if (p.startsWith(key + "=")) {
                    String v = p.substring(key.length() + 1);
                    if (v.startsWith("\"") && v.endsWith("\"") && v.length() > 1) {
                        v = v.substring(1, v.length() - 1);
                    }
                    return v;
                }
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
