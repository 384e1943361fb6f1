/* Stand-in for the Tencent IM SDK's conversation (C2C with a user, or a group): sends messages through the server. */
package com.tencent.imsdk;

import com.google.gson.JsonObject;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Sends each message by posting its elements and files to this app's server, not through Tencent's
 * cloud service as the SDK does.
 */
public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer == null ? "" : peer;
    }

    public String getPeer() {
        return peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> cb) {
        ImClient.async(() -> {
            if (msg == null || msg.getElementCount() == 0) {
                throw new ImClient.ImException(ImClient.ERR_INVALID_PARAM, "empty message");
            }
            Map<String, File> files = new LinkedHashMap<>();
            String elems = msg.elemsJson(files).toString();
            JsonObject stored = ImClient.post("send", ImClient.fields("type", type.name(), "peer", peer, "elems", elems),
                    files).getAsJsonObject();
            msg.applySent(this, stored);
            return msg;
        }, cb);
    }
}
