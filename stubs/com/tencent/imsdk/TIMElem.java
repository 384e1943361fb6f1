/*
 * Stand-in for the Tencent IM SDK's message element. Each element knows how it travels to and from the
 * IM part of the backend replacement (a JSON object, plus file parts for media).
 */
package com.tencent.imsdk;

import com.google.gson.JsonObject;

import java.io.File;
import java.util.Map;

public abstract class TIMElem {
    public abstract TIMElemType getType();

    /** The element as sent; files to upload are put in files under the part names the JSON names. */
    abstract JsonObject toJson(Map<String, File> files) throws ImClient.ImException;

    /** Takes what the server stored (file uuids) after a send. */
    void applySent(JsonObject stored) {
    }

    static File part(Map<String, File> files, String path) throws ImClient.ImException {
        if (path == null || !new File(path).isFile()) {
            throw new ImClient.ImException(ImClient.ERR_INVALID_PARAM, "file not found: " + path);
        }
        File f = new File(path);
        files.put("f" + files.size(), f);
        return f;
    }

    static String lastPart(Map<String, File> files) {
        return "f" + (files.size() - 1);
    }

    static TIMElem fromJson(JsonObject o) {
        String type = ImClient.str(o, "type");
        switch (type) {
            case "Text":
                return TIMTextElem.read(o);
            case "Image":
                return TIMImageElem.read(o);
            case "Sound":
                return TIMSoundElem.read(o);
            case "Video":
                return TIMVideoElem.read(o);
            case "Face":
                return TIMFaceElem.read(o);
            case "GroupTips":
                return TIMGroupTipsElem.read(o);
            default:
                return null;
        }
    }
}
