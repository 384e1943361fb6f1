/*
 * Small working replacement for the Tencent IM SDK's TIMManager: logs in against the IM part of the
 * backend replacement (the server checks the userSig it issued), keeps the logged-in user, and while
 * logged in fetches new messages about every second and hands them to the message listeners on the
 * main thread.
 */
package com.tencent.imsdk;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();

    private final List<TIMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private TIMUserConfig userConfig = new TIMUserConfig();
    private boolean polling;
    private long lastSeq;
    /** C2C peer -> unread count, newest conversation first, as the server last reported. */
    private final Map<String, Long> conversations = new LinkedHashMap<>();

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    /** Nothing to set up: the server is the system property jade.baseUrl, read at login. */
    public void init(Context context) {
    }

    public void setUserConfig(TIMUserConfig config) {
        userConfig = config == null ? new TIMUserConfig() : config;
    }

    public void login(String identifier, String userSig, TIMCallBack cb) {
        ImClient.background(() -> {
            try {
                ImClient.baseUrl = ImClient.configuredBaseUrl();
                ImClient.identifier = "";
                ImClient.userSig = userSig;
                Map<String, String> f = ImClient.fields("identifier", identifier == null ? "" : identifier,
                        "userSig", userSig == null ? "" : userSig);
                JsonObject data = ImClient.post("login", f).getAsJsonObject();
                ImClient.identifier = identifier;
                synchronized (this) {
                    lastSeq = ImClient.num(data, "seq");
                    conversations.clear();
                }
                poll();
                synchronized (this) {
                    if (!polling) {
                        polling = true;
                        ImClient.schedule(this::pollQuietly);
                    }
                }
                ImClient.main(() -> {
                    if (userConfig.connListener != null) userConfig.connListener.onConnected();
                    if (cb != null) cb.onSuccess();
                });
            } catch (ImClient.ImException e) {
                ImClient.identifier = "";
                ImClient.main(() -> {
                    if (cb != null) cb.onError(e.code, e.getMessage());
                });
            }
        });
    }

    public String getLoginUser() {
        return ImClient.loginUser();
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation(type, peer);
    }

    public void addMessageListener(TIMMessageListener listener) {
        if (listener != null) listeners.add(listener);
    }

    public void removeMessageListener(TIMMessageListener listener) {
        listeners.remove(listener);
    }

    private void pollQuietly() {
        try {
            if (ImClient.loggedIn()) poll();
        } catch (Exception ignored) {
            // the next round tries again
        }
    }

    /** Fetches the messages after the last one seen and the conversation list with unread counts. */
    private void poll() throws ImClient.ImException {
        long since;
        synchronized (this) {
            since = lastSeq;
        }
        JsonObject data = ImClient.post("poll", ImClient.fields("since", String.valueOf(since))).getAsJsonObject();
        List<TIMMessage> fresh = ImClient.messages(data.get("messages"));
        synchronized (this) {
            lastSeq = Math.max(lastSeq, ImClient.num(data, "seq"));
            conversations.clear();
            JsonElement convs = data.get("conversations");
            if (convs != null && convs.isJsonArray()) {
                for (JsonElement e : convs.getAsJsonArray()) {
                    JsonObject c = e.getAsJsonObject();
                    conversations.put(ImClient.str(c, "peer"), ImClient.num(c, "unread"));
                }
            }
        }
        if (!fresh.isEmpty()) ImClient.main(() -> deliver(fresh));
    }

    private void deliver(List<TIMMessage> messages) {
        for (TIMMessage m : messages) {
            for (int i = 0; i < m.getElementCount(); i++) {
                TIMElem elem = m.getElement(i);
                if (elem instanceof TIMGroupTipsElem && userConfig.groupEventListener != null) {
                    userConfig.groupEventListener.onGroupTipsEvent((TIMGroupTipsElem) elem);
                }
            }
        }
        // a listener that answers true ends the delivery of this batch
        for (TIMMessageListener l : new ArrayList<>(listeners)) {
            if (l.onNewMessages(messages)) break;
        }
    }

    synchronized List<String> conversationPeers() {
        return new ArrayList<>(conversations.keySet());
    }

    synchronized long unread(String peer) {
        Long n = conversations.get(peer);
        return n == null ? 0 : n;
    }

    synchronized void markRead(String peer) {
        if (conversations.containsKey(peer)) conversations.put(peer, 0L);
    }
}
