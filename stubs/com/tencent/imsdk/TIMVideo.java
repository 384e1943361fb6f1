/* Stand-in for the Tencent IM SDK's video entry: duration (the SDK's spelling), type, uuid, and its download. */
package com.tencent.imsdk;

public class TIMVideo {
    private long duaration;
    private String type = "";
    String uuid = "";
    String url = "";
    String localPath;

    public void setDuaration(long duaration) {
        this.duaration = duaration;
    }

    public long getDuaration() {
        return duaration;
    }

    public void setType(String type) {
        this.type = type == null ? "" : type;
    }

    public String getType() {
        return type;
    }

    public String getUuid() {
        return uuid;
    }

    public void getVideo(String path, TIMCallBack done) {
        ImClient.asyncDone(() -> {
            ImClient.fetch(localPath, url, path);
            return null;
        }, done);
    }
}
