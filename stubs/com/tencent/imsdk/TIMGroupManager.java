/* Stand-in for the Tencent IM SDK's group manager: join and quit a live room's group on the server. */
package com.tencent.imsdk;

public class TIMGroupManager {
    private static final TIMGroupManager INSTANCE = new TIMGroupManager();

    public static TIMGroupManager getInstance() {
        return INSTANCE;
    }

    public void applyJoinGroup(String groupId, String reason, TIMCallBack cb) {
        ImClient.asyncDone(() -> ImClient.post("join", ImClient.fields("groupId", groupId, "reason", reason)), cb);
    }

    public void quitGroup(String groupId, TIMCallBack cb) {
        ImClient.asyncDone(() -> ImClient.post("quit", ImClient.fields("groupId", groupId)), cb);
    }
}
