/* Stand-in for the Tencent IM SDK's image element: the file is uploaded with the message and shown from the server on receipt. */
package com.tencent.imsdk;

import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TIMImageElem extends TIMElem {
    private String path = "";
    private int level;
    private final List<TIMImage> imageList = new ArrayList<>();

    public void setPath(String path) {
        this.path = path == null ? "" : path;
    }

    public String getPath() {
        return path;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public List<TIMImage> getImageList() {
        return imageList;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.Image;
    }

    @Override
    JsonObject toJson(Map<String, File> files) throws ImClient.ImException {
        part(files, path);
        JsonObject o = new JsonObject();
        o.addProperty("type", "Image");
        o.addProperty("part", lastPart(files));
        o.addProperty("level", level);
        return o;
    }

    @Override
    void applySent(JsonObject stored) {
        imageList.clear();
        // After a send the list holds one entry, the local file's path, where the SDK lists
        // original, thumbnail and large images.
        imageList.add(new TIMImage(new File(path).getAbsolutePath()));
    }

    static TIMImageElem read(JsonObject o) {
        TIMImageElem e = new TIMImageElem();
        e.level = (int) ImClient.num(o, "level");
        e.imageList.add(new TIMImage(ImClient.str(o, "url")));
        return e;
    }
}
