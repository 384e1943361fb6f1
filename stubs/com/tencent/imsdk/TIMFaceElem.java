/* Stand-in for the Tencent IM SDK's face (custom emoji) element: a face group index and its code. */
package com.tencent.imsdk;

import com.google.gson.JsonObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class TIMFaceElem extends TIMElem {
    private int index;
    private byte[] data = new byte[0];

    public void setIndex(int index) {
        this.index = index;
    }

    public void setData(byte[] data) {
        this.data = data == null ? new byte[0] : data;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.Face;
    }

    @Override
    JsonObject toJson(Map<String, File> files) {
        JsonObject o = new JsonObject();
        o.addProperty("type", "Face");
        o.addProperty("index", index);
        // Stored as UTF-8 text, so non-UTF-8 bytes come back changed, unlike the SDK's raw byte
        // data.
        o.addProperty("data", new String(data, StandardCharsets.UTF_8));
        return o;
    }

    static TIMFaceElem read(JsonObject o) {
        TIMFaceElem e = new TIMFaceElem();
        e.setIndex((int) ImClient.num(o, "index"));
        e.setData(ImClient.str(o, "data").getBytes(StandardCharsets.UTF_8));
        return e;
    }
}
