/*
 * Small working replacement for the Tencent IM SDK's transport: the HTTP client (OkHttp + Gson) of the
 * IM part of the backend replacement (stubs/backend/ImRoutes.java). Not an SDK class; the TIM* classes
 * use it. Calls run one at a time on a background thread; callbacks are posted to the main thread. Message files
 * are uploaded with the message and fetched by GET from the URL the server gives.
 */
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class ImClient {
    /** Error codes used by the stand-in (values of the real SDK's table). */
    public static final int ERR_NETWORK = 6200;
    public static final int ERR_NOT_LOGGED_IN = 6014;
    public static final int ERR_INVALID_PARAM = 6017;

    public static final long POLL_MS = 1000;

    /** What a failed call carries: the server's status (or a local code) and message. */
    public static final class ImException extends Exception {
        public final int code;

        public ImException(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public interface Call<T> {
        T run() throws Exception;
    }

    private static final OkHttpClient HTTP = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS).build();
    private static final ScheduledExecutorService EXEC = new ScheduledThreadPoolExecutor(1, r -> {
        Thread t = new Thread(r, "tim-stand-in");
        t.setDaemon(true);
        return t;
    });

    static volatile String baseUrl;
    static volatile String identifier = "";
    static volatile String userSig;

    private ImClient() {}

    public static String loginUser() {
        return identifier;
    }

    public static boolean loggedIn() {
        return identifier != null && !identifier.isEmpty();
    }

    public static void main(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static void background(Runnable r) {
        EXEC.execute(r);
    }

    static void schedule(Runnable r) {
        EXEC.scheduleWithFixedDelay(r, POLL_MS, POLL_MS, TimeUnit.MILLISECONDS);
    }

    /** Runs the call in the background and reports to cb on the main thread. */
    public static <T> void async(Call<T> call, TIMValueCallBack<T> cb) {
        EXEC.execute(() -> {
            try {
                T value = call.run();
                if (cb != null) main(() -> cb.onSuccess(value));
            } catch (Exception e) {
                int code = e instanceof ImException ? ((ImException) e).code : ERR_NETWORK;
                String msg = String.valueOf(e.getMessage());
                if (cb != null) main(() -> cb.onError(code, msg));
            }
        });
    }

    public static <T> void asyncDone(Call<T> call, TIMCallBack cb) {
        async(call, new TIMValueCallBack<T>() {
            @Override
            public void onError(int code, String desc) {
                if (cb != null) cb.onError(code, desc);
            }

            @Override
            public void onSuccess(T o) {
                if (cb != null) cb.onSuccess();
            }
        });
    }

    static String configuredBaseUrl() {
        String url = System.getProperty("jade.baseUrl", "http://127.0.0.1:8080/");
        return url.endsWith("/") ? url : url + "/";
    }

    /** POSTs im/&lt;name&gt; with identifier, userSig and the given fields; returns the "data" of the answer. */
    public static JsonElement post(String name, Map<String, String> fields) throws ImException {
        return post(name, fields, null);
    }

    public static JsonElement post(String name, Map<String, String> fields, Map<String, File> files) throws ImException {
        if (!loggedIn() && !"login".equals(name)) throw new ImException(ERR_NOT_LOGGED_IN, "not logged in");
        Map<String, String> all = new HashMap<>();
        all.put("identifier", identifier);
        all.put("userSig", userSig == null ? "" : userSig);
        if (fields != null) all.putAll(fields);
        RequestBody body;
        if (files == null || files.isEmpty()) {
            FormBody.Builder b = new FormBody.Builder();
            for (Map.Entry<String, String> e : all.entrySet()) b.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
            body = b.build();
        } else {
            MultipartBody.Builder b = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : all.entrySet()) b.addFormDataPart(e.getKey(), e.getValue() == null ? "" : e.getValue());
            for (Map.Entry<String, File> e : files.entrySet()) {
                b.addFormDataPart(e.getKey(), e.getValue().getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), e.getValue()));
            }
            body = b.build();
        }
        Request request = new Request.Builder().url(baseUrl + "im/" + name).post(body).build();
        try (Response response = HTTP.newCall(request).execute()) {
            String text = response.body() == null ? "" : response.body().string();
            JsonObject envelope = JsonParser.parseString(text).getAsJsonObject();
            int status = envelope.get("status").getAsInt();
            if (status != 0) {
                JsonElement msg = envelope.get("msg");
                throw new ImException(status, msg == null || msg.isJsonNull() ? "" : msg.getAsString());
            }
            JsonElement data = envelope.get("data");
            return data == null ? com.google.gson.JsonNull.INSTANCE : data;
        } catch (IOException | RuntimeException e) {
            throw new ImException(ERR_NETWORK, "network error: " + e.getMessage());
        }
    }

    public static Map<String, String> fields(String... kv) {
        Map<String, String> m = new HashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    /** Downloads a message element's file (served by GET) into target. */
    public static void download(String url, File target) throws ImException {
        if (url == null || url.isEmpty()) throw new ImException(ERR_INVALID_PARAM, "no file");
        try (Response response = HTTP.newCall(new Request.Builder().url(url).get().build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new ImException(ERR_INVALID_PARAM, "file not found: " + url);
            }
            File dir = target.getAbsoluteFile().getParentFile();
            if (dir != null) dir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(target)) {
                out.write(response.body().bytes());
            }
        } catch (IOException | RuntimeException e) {
            throw new ImException(ERR_NETWORK, "network error: " + e.getMessage());
        }
    }

    /** Copies a local file (a message this device sent) or downloads it by uuid. */
    public static void fetch(String localPath, String url, String targetPath) throws ImException {
        File target = new File(targetPath);
        if (localPath != null && new File(localPath).isFile()) {
            if (new File(localPath).getAbsolutePath().equals(target.getAbsolutePath())) return;
            try {
                File dir = target.getAbsoluteFile().getParentFile();
                if (dir != null) dir.mkdirs();
                java.nio.file.Files.copy(new File(localPath).toPath(), target.toPath(),
                        java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                return;
            } catch (IOException e) {
                throw new ImException(ERR_INVALID_PARAM, "cannot write " + target);
            }
        }
        download(url, target);
    }

    static List<TIMMessage> messages(JsonElement array) throws ImException {
        List<TIMMessage> list = new ArrayList<>();
        if (array == null || !array.isJsonArray()) return list;
        for (JsonElement e : (JsonArray) array) {
            list.add(TIMMessage.fromJson(e.getAsJsonObject()));
        }
        return list;
    }

    /** A page of history: up to count messages older than anchor (null: from the newest), newest first. */
    public static List<TIMMessage> history(TIMConversation conv, int count, TIMMessage anchor) throws ImException {
        return messages(post("history", fields("type", conv.getType().name(), "peer", conv.getPeer(),
                "count", String.valueOf(count), "before", String.valueOf(anchor == null ? 0 : anchor.seq))));
    }

    public static void read(TIMConversation conv, TIMMessage upTo) throws ImException {
        if (conv.getType() == TIMConversationType.C2C) TIMManager.getInstance().markRead(conv.getPeer());
        post("read", fields("type", conv.getType().name(), "peer", conv.getPeer(),
                "upTo", String.valueOf(upTo == null ? 0 : upTo.seq)));
        if (conv.getType() == TIMConversationType.C2C) TIMManager.getInstance().markRead(conv.getPeer());
    }

    public static long unread(TIMConversation conv) {
        return conv.getType() == TIMConversationType.C2C ? TIMManager.getInstance().unread(conv.getPeer()) : 0;
    }

    public static List<TIMConversation> conversations() {
        List<TIMConversation> list = new ArrayList<>();
        for (String peer : TIMManager.getInstance().conversationPeers()) {
            list.add(new TIMConversation(TIMConversationType.C2C, peer));
        }
        return list;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static long num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }
}
