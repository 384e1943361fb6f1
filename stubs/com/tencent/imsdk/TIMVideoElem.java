/* Stand-in for the Tencent IM SDK's video element: video and snapshot files travel with the message. */
package com.tencent.imsdk;

import com.google.gson.JsonObject;

import java.io.File;
import java.util.Map;

/**
 * Sends the video and snapshot as file parts, and the send fails unless both paths name existing
 * files; the server's uuids and URLs are kept afterwards for download. A replaced video or
 * snapshot takes the current paths, so setter order does not matter.
 */
public class TIMVideoElem extends TIMElem {
    private TIMVideo video = new TIMVideo();
    private TIMSnapshot snapshot = new TIMSnapshot();
    private String videoPath = "";
    private String snapshotPath = "";

    public void setSnapshot(TIMSnapshot snapshot) {
        this.snapshot = snapshot == null ? new TIMSnapshot() : snapshot;
        this.snapshot.localPath = snapshotPath;
    }

    public void setVideo(TIMVideo video) {
        this.video = video == null ? new TIMVideo() : video;
        this.video.localPath = videoPath;
    }

    public void setSnapshotPath(String path) {
        snapshotPath = path == null ? "" : path;
        snapshot.localPath = snapshotPath;
    }

    public void setVideoPath(String path) {
        videoPath = path == null ? "" : path;
        video.localPath = videoPath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public TIMVideo getVideoInfo() {
        return video;
    }

    public TIMSnapshot getSnapshotInfo() {
        return snapshot;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.Video;
    }

    @Override
    JsonObject toJson(Map<String, File> files) throws ImClient.ImException {
        JsonObject o = new JsonObject();
        o.addProperty("type", "Video");
        part(files, videoPath);
        o.addProperty("videoPart", lastPart(files));
        part(files, snapshotPath);
        o.addProperty("snapshotPart", lastPart(files));
        o.addProperty("duration", video.getDuaration());
        o.addProperty("videoType", video.getType());
        o.addProperty("width", snapshot.getWidth());
        o.addProperty("height", snapshot.getHeight());
        return o;
    }

    @Override
    void applySent(JsonObject stored) {
        video.uuid = ImClient.str(stored, "video");
        video.url = ImClient.str(stored, "videoUrl");
        snapshot.uuid = ImClient.str(stored, "snapshot");
        snapshot.url = ImClient.str(stored, "snapshotUrl");
    }

    static TIMVideoElem read(JsonObject o) {
        TIMVideoElem e = new TIMVideoElem();
        e.video.uuid = ImClient.str(o, "video");
        e.video.url = ImClient.str(o, "videoUrl");
        e.video.setDuaration(ImClient.num(o, "duration"));
        e.video.setType(ImClient.str(o, "videoType"));
        e.snapshot.uuid = ImClient.str(o, "snapshot");
        e.snapshot.url = ImClient.str(o, "snapshotUrl");
        e.snapshot.setWidth(ImClient.num(o, "width"));
        e.snapshot.setHeight(ImClient.num(o, "height"));
        return e;
    }
}
