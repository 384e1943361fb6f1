/* Stand-in for the Tencent IM SDK's message: elements, sender, conversation and server time (seconds). */
package com.tencent.imsdk;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Builds received messages from the server's JSON, dropping elements of unknown type and taking a
 * C2C message's peer as the other party. After a send, the message takes its id, time in seconds
 * and sender from the server's stored copy; until then, time is the device clock and the sender is
 * the logged-in user.
 */
public class TIMMessage {
    private final List<TIMElem> elems = new ArrayList<>();
    /** Server sequence number; 0 until sent. */
    long seq;
    private long time = System.currentTimeMillis() / 1000;
    private String sender = ImClient.loginUser();
    private TIMUserProfile senderProfile;
    private TIMConversation conversation;

    public int addElement(TIMElem elem) {
        if (elem == null) return 1;
        elems.add(elem);
        return 0;
    }

    public TIMElem getElement(int i) {
        return i >= 0 && i < elems.size() ? elems.get(i) : null;
    }

    public int getElementCount() {
        return elems.size();
    }

    public boolean isSelf() {
        return sender != null && sender.equals(ImClient.loginUser());
    }

    public TIMUserProfile getSenderProfile() {
        if (senderProfile == null) senderProfile = new TIMUserProfile(sender, "", "");
        return senderProfile;
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    public long timestamp() {
        return time;
    }

    JsonArray elemsJson(Map<String, File> files) throws ImClient.ImException {
        JsonArray a = new JsonArray();
        for (TIMElem e : elems) a.add(e.toJson(files));
        return a;
    }

    /** Takes the stored copy the server answered after a send. */
    void applySent(TIMConversation conv, JsonObject o) {
        conversation = conv;
        seq = ImClient.num(o, "id");
        time = ImClient.num(o, "time");
        sender = ImClient.str(o, "from");
        senderProfile = profile(o);
        JsonElement stored = o.get("elems");
        if (stored != null && stored.isJsonArray()) {
            JsonArray a = stored.getAsJsonArray();
            for (int i = 0; i < elems.size() && i < a.size(); i++) elems.get(i).applySent(a.get(i).getAsJsonObject());
        }
    }

    static TIMMessage fromJson(JsonObject o) {
        TIMMessage m = new TIMMessage();
        m.seq = ImClient.num(o, "id");
        m.time = ImClient.num(o, "time");
        m.sender = ImClient.str(o, "from");
        m.senderProfile = profile(o);
        String peer = ImClient.str(o, "peer");
        if ("Group".equals(ImClient.str(o, "type"))) {
            m.conversation = new TIMConversation(TIMConversationType.Group, peer);
        } else {
            m.conversation = new TIMConversation(TIMConversationType.C2C, m.sender.equals(ImClient.loginUser()) ? peer : m.sender);
        }
        JsonElement a = o.get("elems");
        if (a != null && a.isJsonArray()) {
            for (JsonElement e : a.getAsJsonArray()) {
                TIMElem elem = TIMElem.fromJson(e.getAsJsonObject());
                if (elem != null) m.elems.add(elem);
            }
        }
        return m;
    }

    private static TIMUserProfile profile(JsonObject o) {
        JsonElement p = o.get("sender");
        return TIMUserProfile.fromJson(p != null && p.isJsonObject() ? p.getAsJsonObject() : null);
    }
}
