package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Small working replacement for the app's backend: a JDK HttpServer with in-memory state (Db) and seed data (Seed).
 * POST routes answer the app's envelope {"status":0,"msg":"success","data":...}; PUT/GET/HEAD of any other path are the
 * object store the Aliyun OSS SDK talks to with an IP endpoint (one bucket: the SDK puts "//<key>", presigned URLs read
 * "/<key>"; objects are kept as <bucket>/<key>; signatures are ignored).
 * Run alone: java -cp <classes>:gson-2.8.9.jar backend.Server [port]   (default port 8080).
 * Back-office and provider calls (no app caller): jadeware/admin/storeApplyList, jadeware/admin/storeReview
 * (storeId, type 1 approve / 2 reject, reason), jadeware/api/pay/notify (orderNo, tradeNo, amount in cents, payMethod).
 */
public final class Server {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public interface Handler {
        Object handle(Req req) throws ApiException;
    }

    public final Db db;
    private final HttpServer http;
    private final ExecutorService pool;
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();

    private Server(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        db = new Db(baseUrlFor(http.getAddress().getPort()));
        Seed.fill(db);
        AccountRoutes.register(this);
        StoreRoutes.register(this);
        OrderRoutes.register(this);
        FindRoutes.register(this);
        MineRoutes.register(this);
        ShopRoutes.register(this);
        LiveRoutes.register(this);
        ImRoutes.register(this);
    }

    public static Server start(int port) throws IOException {
        Server s = new Server(port);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return baseUrlFor(port());
    }

    private static String baseUrlFor(int port) {
        return "http://127.0.0.1:" + port + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public void route(String path, Handler h) {
        routes.put(path, h);
    }

    /** Registers a route whose handler runs under the Db lock. */
    void locked(String path, Handler h) {
        route(path, req -> {
            synchronized (db) {
                return h.handle(req);
            }
        });
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Server s = start(port);
        System.out.println("backend replacement on " + s.baseUrl() + " (seed accounts: see backend/Seed.java)");
        Thread.currentThread().join();
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod().toUpperCase();
            String path = ex.getRequestURI().getRawPath();
            // "//<key>": the URI parser takes the key's first segment for an authority
            if (ex.getRequestURI().getRawAuthority() != null) path = "/" + Db.BUCKET + "/" + ex.getRequestURI().getRawAuthority() + path;
            String key = Db.decodePath(path.startsWith("/") ? path.substring(1) : path);
            byte[] body = readAll(ex.getRequestBody());
            if ("POST".equals(method) && routes.containsKey(key)) {
                Req req = new Req(method, key, ex.getRequestURI().getRawQuery(), ex.getRequestHeaders().getFirst("Content-Type"), body);
                answerJson(ex, envelope(routes.get(key), req));
            } else if ("PUT".equals(method) || ("POST".equals(method) && !key.startsWith("jadeware/api/"))) {
                String etag = db.putObject(key, body, ex.getRequestHeaders().getFirst("Content-Type"));
                ex.getResponseHeaders().set("ETag", "\"" + etag + "\"");
                ex.getResponseHeaders().set("x-oss-request-id", Long.toHexString(System.nanoTime()));
                ex.getResponseHeaders().set("x-oss-hash-crc64ecma", Long.toUnsignedString(Db.crc64(body)));
                ex.sendResponseHeaders(200, -1);
            } else if ("GET".equals(method) || "HEAD".equals(method)) {
                Db.StoredObject o = db.object(key);
                if (o == null) o = db.object(Db.BUCKET + "/" + key);
                if (o == null) {
                    ex.sendResponseHeaders(404, -1);
                } else {
                    ex.getResponseHeaders().set("Content-Type", o.contentType);
                    ex.getResponseHeaders().set("ETag", "\"" + o.etag + "\"");
                    if ("HEAD".equals(method)) {
                        ex.getResponseHeaders().set("Content-Length", String.valueOf(o.data.length));
                        ex.sendResponseHeaders(200, -1);
                    } else {
                        ex.sendResponseHeaders(200, o.data.length == 0 ? -1 : o.data.length);
                        try (OutputStream os = ex.getResponseBody()) {
                            os.write(o.data);
                        }
                    }
                }
            } else {
                ex.sendResponseHeaders(404, -1);
            }
        } finally {
            ex.close();
        }
    }

    private static String envelope(Handler h, Req req) {
        JsonObject env = new JsonObject();
        try {
            Object data = h.handle(req);
            env.addProperty("status", 0);
            env.addProperty("msg", "success");
            env.add("data", data == null ? new JsonObject() : GSON.toJsonTree(data));
        } catch (ApiException e) {
            env.addProperty("status", e.status);
            env.addProperty("msg", e.getMessage());
            env.add("data", JsonNull.INSTANCE);
        } catch (RuntimeException e) {
            e.printStackTrace();
            env.addProperty("status", -1);
            env.addProperty("msg", "服务器错误");
            env.add("data", JsonNull.INSTANCE);
        }
        return new GsonBuilder().serializeNulls().disableHtmlEscaping().create().toJson(env);
    }

    private static void answerJson(HttpExchange ex, String json) throws IOException {
        byte[] out = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) bo.write(buf, 0, n);
        return bo.toByteArray();
    }
}
