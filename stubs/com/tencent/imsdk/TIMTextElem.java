/* Stand-in for the Tencent IM SDK's text element. */
package com.tencent.imsdk;

import com.google.gson.JsonObject;

import java.io.File;
import java.util.Map;

/**
 * Carries only the text, as a JSON object sent to this app's server.
 */
public class TIMTextElem extends TIMElem {
    private String text = "";

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }

    public String getText() {
        return text;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.Text;
    }

    @Override
    JsonObject toJson(Map<String, File> files) {
        JsonObject o = new JsonObject();
        o.addProperty("type", "Text");
        o.addProperty("text", text);
        return o;
    }

    static TIMTextElem read(JsonObject o) {
        TIMTextElem e = new TIMTextElem();
        e.setText(ImClient.str(o, "text"));
        return e;
    }
}
