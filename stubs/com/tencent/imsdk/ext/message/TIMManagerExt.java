/* Stand-in for the Tencent IM SDK's manager extension: the one-to-one conversations, newest first. */
package com.tencent.imsdk.ext.message;

import com.tencent.imsdk.ImClient;
import com.tencent.imsdk.TIMConversation;

import java.util.List;

public class TIMManagerExt {
    private static final TIMManagerExt INSTANCE = new TIMManagerExt();

    public static TIMManagerExt getInstance() {
        return INSTANCE;
    }

    public List<TIMConversation> getConversationList() {
        return ImClient.conversations();
    }
}
