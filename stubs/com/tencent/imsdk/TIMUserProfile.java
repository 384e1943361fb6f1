/* Stand-in for the Tencent IM SDK's user profile: identifier, nick name and face URL from the server's users. */
package com.tencent.imsdk;

import com.google.gson.JsonObject;

/**
 * Profile fields are never null: missing values and a null JSON object give empty strings.
 */
public class TIMUserProfile {
    private final String identifier;
    private final String nickName;
    private final String faceUrl;

    TIMUserProfile(String identifier, String nickName, String faceUrl) {
        this.identifier = identifier == null ? "" : identifier;
        this.nickName = nickName == null ? "" : nickName;
        this.faceUrl = faceUrl == null ? "" : faceUrl;
    }

    static TIMUserProfile fromJson(JsonObject o) {
        if (o == null) return new TIMUserProfile("", "", "");
        return new TIMUserProfile(ImClient.str(o, "identifier"), ImClient.str(o, "nickName"), ImClient.str(o, "faceUrl"));
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }
}
