/* Stand-in for the Tencent IM SDK's group tip element (a member joined or quit), made by the server. */
package com.tencent.imsdk;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.Map;

public class TIMGroupTipsElem extends TIMElem {
    private TIMGroupTipsType tipsType = TIMGroupTipsType.Join;
    private TIMUserProfile opUserInfo = new TIMUserProfile("", "", "");

    public TIMGroupTipsType getTipsType() {
        return tipsType;
    }

    public TIMUserProfile getOpUserInfo() {
        return opUserInfo;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.GroupTips;
    }

    @Override
    JsonObject toJson(Map<String, File> files) throws ImClient.ImException {
        throw new ImClient.ImException(ImClient.ERR_INVALID_PARAM, "group tips are made by the server");
    }

    static TIMGroupTipsElem read(JsonObject o) {
        TIMGroupTipsElem e = new TIMGroupTipsElem();
        // Every tip type but Quit reads as Join, though the SDK's enum also has kinds such as
        // Kick.
        e.tipsType = "Quit".equals(ImClient.str(o, "tipsType")) ? TIMGroupTipsType.Quit : TIMGroupTipsType.Join;
        JsonElement op = o.get("opProfile");
        e.opUserInfo = TIMUserProfile.fromJson(op != null && op.isJsonObject() ? op.getAsJsonObject() : null);
        return e;
    }
}
