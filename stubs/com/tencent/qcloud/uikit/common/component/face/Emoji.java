/* Stand-in for TUIKit's emoji: a "[name]" code and the picture drawn for it. */
package com.tencent.qcloud.uikit.common.component.face;

import android.graphics.Bitmap;

public class Emoji {
    private final String filter;
    private final String glyph;

    Emoji(String filter, String glyph) {
        this.filter = filter;
        this.glyph = glyph;
    }

    public String getFilter() {
        return filter;
    }

    /** The picture, drawn from the emoji character at the given size in pixels. */
    public Bitmap getIcon(int sizePx) {
        return FaceManager.icon(glyph, sizePx);
    }
}
