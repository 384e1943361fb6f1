/* Stand-in for the Tencent IM SDK's group manager extension: a group's current members. */
package com.tencent.imsdk.ext.group;

import com.google.gson.JsonElement;
import com.tencent.imsdk.ImClient;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists only member ids, each read as a string from the server's JSON array.
 */
public class TIMGroupManagerExt {
    private static final TIMGroupManagerExt INSTANCE = new TIMGroupManagerExt();

    public static TIMGroupManagerExt getInstance() {
        return INSTANCE;
    }

    public void getGroupMembers(String groupId, TIMValueCallBack<List<TIMGroupMemberInfo>> cb) {
        ImClient.async(() -> {
            List<TIMGroupMemberInfo> list = new ArrayList<>();
            for (JsonElement e : ImClient.post("members", ImClient.fields("groupId", groupId)).getAsJsonArray()) {
                list.add(new TIMGroupMemberInfo(e.getAsString()));
            }
            return list;
        }, cb);
    }
}
