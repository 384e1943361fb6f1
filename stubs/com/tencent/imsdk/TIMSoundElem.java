/* Stand-in for the Tencent IM SDK's sound element: the file travels with the message; the duration is kept as given. */
package com.tencent.imsdk;

import com.google.gson.JsonObject;
import com.tencent.imsdk.conversation.ProgressInfo;

import java.io.File;
import java.util.Map;

public class TIMSoundElem extends TIMElem {
    private String path = "";
    private long duration;
    private String url = "";

    public void setPath(String path) {
        this.path = path == null ? "" : path;
    }

    public String getPath() {
        return path;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }

    /** Writes the sound to path, reports progress, then done (main thread). */
    public void getSoundToFile(String savePath, TIMValueCallBack<ProgressInfo> progress, TIMCallBack done) {
        ImClient.asyncDone(() -> {
            ImClient.fetch(path, url, savePath);
            long size = new File(savePath).length();
            // Progress arrives only once, after the whole file is written, with both sizes equal;
            // the SDK reports it while the download goes on.
            if (progress != null) ImClient.main(() -> progress.onSuccess(new ProgressInfo(size, size)));
            return null;
        }, done);
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.Sound;
    }

    @Override
    JsonObject toJson(Map<String, File> files) throws ImClient.ImException {
        part(files, path);
        JsonObject o = new JsonObject();
        o.addProperty("type", "Sound");
        o.addProperty("part", lastPart(files));
        o.addProperty("duration", duration);
        return o;
    }

    @Override
    void applySent(JsonObject stored) {
        url = ImClient.str(stored, "url");
    }

    static TIMSoundElem read(JsonObject o) {
        TIMSoundElem e = new TIMSoundElem();
        e.url = ImClient.str(o, "url");
        e.duration = ImClient.num(o, "duration");
        return e;
    }
}
