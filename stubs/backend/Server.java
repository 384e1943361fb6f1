package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoHTTPD.IHTTPSession;
import fi.iki.elonen.NanoHTTPD.Response;
import fi.iki.elonen.NanoHTTPD.Response.Status;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Small working replacement for the app's backend: a NanoHTTPD server (it keeps the request target "//<key>" as sent)
 * with in-memory state (Db) and seed data (Seed).
 * POST routes answer the app's envelope {"status":0,"msg":"success","data":...}; PUT/GET/HEAD of any other path are the
 * object store the Aliyun OSS SDK talks to with an IP endpoint (one bucket: the SDK puts "//<key>", presigned URLs read
 * "/<key>"; objects are kept as <bucket>/<key>; signatures are ignored).
 * Run alone: java -cp <classes>:gson-2.8.9.jar:nanohttpd-2.3.1.jar backend.Server [port]   (default port 8080).
 * Back-office and provider calls (no app caller): jadeware/admin/storeApplyList, jadeware/admin/storeReview
 * (storeId, type 1 approve / 2 reject, reason), jadeware/api/pay/notify (orderNo, tradeNo, amount in cents, payMethod).
 */
public final class Server {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public interface Handler {
        Object handle(Req req) throws ApiException;
    }

    public final Db db;
    private final NanoHTTPD http;
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();

    private Server(int port) throws IOException {
        http = new NanoHTTPD("127.0.0.1", port) {
            @Override
            public Response serve(IHTTPSession s) {
                try {
                    return answer(s);
                } catch (IOException e) {
                    return bytes(Status.INTERNAL_ERROR, null, new byte[0]);
                }
            }

            @Override
            protected boolean useGzipWhenAccepted(Response r) {
                return false;
            }
        };
        http.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        db = new Db(baseUrl());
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
        return new Server(port);
    }

    public int port() {
        return http.getListeningPort();
    }

    public String baseUrl() {
        return baseUrlFor(port());
    }

    private static String baseUrlFor(int port) {
        return "http://127.0.0.1:" + port + "/";
    }

    public void stop() {
        http.stop();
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

    private Response answer(IHTTPSession ex) throws IOException {
        String method = ex.getMethod().name();
        String path = ex.getUri(); // percent-decoded; an upload's "//<key>" is stored as <bucket>/<key>
        if (path.startsWith("//")) path = "/" + Db.BUCKET + path.substring(1);
        String key = path.startsWith("/") ? path.substring(1) : path;
        String length = ex.getHeaders().get("content-length");
        byte[] body = new byte[length == null ? 0 : Integer.parseInt(length)];
        new DataInputStream(ex.getInputStream()).readFully(body);
        String contentType = ex.getHeaders().get("content-type");
        if ("POST".equals(method) && routes.containsKey(key)) {
            Req req = new Req(method, key, ex.getQueryParameterString(), contentType, body);
            return bytes(Status.OK, "application/json; charset=utf-8", envelope(routes.get(key), req).getBytes(StandardCharsets.UTF_8));
        } else if ("PUT".equals(method) || ("POST".equals(method) && !key.startsWith("jadeware/api/"))) {
            String etag = db.putObject(key, body, contentType);
            Response r = bytes(Status.OK, null, new byte[0]);
            r.addHeader("ETag", "\"" + etag + "\"");
            // Only uploads carry x-oss-request-id in this stub; OSS sends that header on every
            // response.
            r.addHeader("x-oss-request-id", Long.toHexString(System.nanoTime()));
            r.addHeader("x-oss-hash-crc64ecma", Long.toUnsignedString(Db.crc64(body)));
            return r;
        } else if ("GET".equals(method) || "HEAD".equals(method)) {
            Db.StoredObject o = db.object(key);
            if (o == null) o = db.object(Db.BUCKET + "/" + key);
            // A missing key gives 404 with an empty body here, unlike OSS, which sends an XML
            // error document with code NoSuchKey.
            if (o == null) return bytes(Status.NOT_FOUND, null, new byte[0]);
            // HEAD: the stored length, with no body
            byte[] data = "HEAD".equals(method) ? new byte[0] : o.data;
            // A Range header is ignored, so the whole object always comes back with 200, whereas
            // OSS answers a valid range with 206 and just those bytes.
            Response r = NanoHTTPD.newFixedLengthResponse(Status.OK, o.contentType, new ByteArrayInputStream(data), o.data.length);
            r.addHeader("ETag", "\"" + o.etag + "\"");
            return r;
        }
        return bytes(Status.NOT_FOUND, null, new byte[0]);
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

    private static Response bytes(Status status, String contentType, byte[] data) {
        return NanoHTTPD.newFixedLengthResponse(status, contentType, new ByteArrayInputStream(data), data.length);
    }
}
