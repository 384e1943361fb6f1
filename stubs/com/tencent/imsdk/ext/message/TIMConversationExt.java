/* Stand-in for the Tencent IM SDK's conversation extension: history pages, unread count and read marks. */
package com.tencent.imsdk.ext.message;

import com.tencent.imsdk.ImClient;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.List;

public class TIMConversationExt {
    private final TIMConversation conversation;

    public TIMConversationExt(TIMConversation conversation) {
        this.conversation = conversation;
    }

    /** Up to count messages older than lastMsg (null: from the newest), newest first. */
    public void getMessage(int count, TIMMessage lastMsg, TIMValueCallBack<List<TIMMessage>> cb) {
        ImClient.async(() -> ImClient.history(conversation, count, lastMsg), cb);
    }

    /** Marks the conversation read up to msg (null: everything). */
    public void setReadMessage(TIMMessage msg, TIMCallBack cb) {
        ImClient.asyncDone(() -> {
            ImClient.read(conversation, msg);
            return null;
        }, cb);
    }

    public long getUnreadMessageNum() {
        return ImClient.unread(conversation);
    }
}
