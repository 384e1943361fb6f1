/* Stand-in for the Tencent IM SDK's video snapshot: size, uuid, and its download. */
package com.tencent.imsdk;

import com.tencent.imsdk.conversation.ProgressInfo;

import java.io.File;

public class TIMSnapshot {
    private long width;
    private long height;
    String uuid = "";
    String url = "";
    String localPath;

    public void setWidth(long width) {
        this.width = width;
    }

    public void setHeight(long height) {
        this.height = height;
    }

    public long getWidth() {
        return width;
    }

    public long getHeight() {
        return height;
    }

    public String getUuid() {
        return uuid;
    }

    public void getImage(String path, TIMValueCallBack<ProgressInfo> progress, TIMCallBack done) {
        ImClient.asyncDone(() -> {
            ImClient.fetch(localPath, url, path);
            long size = new File(path).length();
            // One report comes after the file is written, with both sizes equal; the SDK reports
            // as it downloads.
            if (progress != null) ImClient.main(() -> progress.onSuccess(new ProgressInfo(size, size)));
            return null;
        }, done);
    }
}
