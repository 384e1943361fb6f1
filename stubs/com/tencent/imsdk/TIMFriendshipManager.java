/* Stand-in for the Tencent IM SDK's friendship manager: user profiles from the server's users, in request order. */
package com.tencent.imsdk;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

public class TIMFriendshipManager {
    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    /**
     * forceUpdate is ignored: the server is always asked, where the SDK may use cached profiles.
     */
    public void getUsersProfile(List<String> identifiers, boolean forceUpdate, TIMValueCallBack<List<TIMUserProfile>> cb) {
        List<String> ids = identifiers == null ? new ArrayList<>() : new ArrayList<>(identifiers);
        ImClient.async(() -> {
            List<TIMUserProfile> list = new ArrayList<>();
            if (ids.isEmpty()) return list;
            JsonElement data = ImClient.post("profiles", ImClient.fields("ids", new com.google.gson.Gson().toJson(ids)));
            for (JsonElement e : data.getAsJsonArray()) list.add(TIMUserProfile.fromJson(e.getAsJsonObject()));
            return list;
        }, cb);
    }
}
