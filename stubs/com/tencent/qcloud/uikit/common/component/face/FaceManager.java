/*
 * Stand-in for TUIKit's face manager: the default emoji set ("[name]" codes), drawn from emoji characters (no
 * face art is shipped), and the rendering of those codes in a text as image spans.
 */
package com.tencent.qcloud.uikit.common.component.face;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FaceManager {
    private static final Pattern CODE = Pattern.compile("\\[[^\\[\\]]+\\]");
    private static final String[][] FACES = {
            {"[微笑]", "\uD83D\uDE42"}, {"[撇嘴]", "\uD83D\uDE12"}, {"[色]", "\uD83D\uDE0D"}, {"[发呆]", "\uD83D\uDE33"},
            {"[得意]", "\uD83D\uDE0E"}, {"[流泪]", "\uD83D\uDE22"}, {"[害羞]", "\uD83D\uDE0A"}, {"[闭嘴]", "\uD83E\uDD10"},
            {"[睡]", "\uD83D\uDE34"}, {"[大哭]", "\uD83D\uDE2D"}, {"[尴尬]", "\uD83D\uDE05"}, {"[发怒]", "\uD83D\uDE21"},
            {"[调皮]", "\uD83D\uDE1C"}, {"[呲牙]", "\uD83D\uDE01"}, {"[惊讶]", "\uD83D\uDE2E"}, {"[难过]", "\uD83D\uDE41"},
            {"[冷汗]", "\uD83D\uDE30"}, {"[抓狂]", "\uD83D\uDE2B"}, {"[偷笑]", "\uD83E\uDD2D"}, {"[愉快]", "\uD83D\uDE04"},
            {"[白眼]", "\uD83D\uDE44"}, {"[傲慢]", "\uD83D\uDE24"}, {"[困]", "\uD83D\uDE2A"}, {"[惊恐]", "\uD83D\uDE31"},
            {"[憨笑]", "\uD83D\uDE03"}, {"[疑问]", "\uD83E\uDD14"}, {"[嘘]", "\uD83E\uDD2B"}, {"[晕]", "\uD83D\uDE35"},
            {"[再见]", "\uD83D\uDC4B"}, {"[擦汗]", "\uD83D\uDE13"}, {"[鼓掌]", "\uD83D\uDC4F"}, {"[坏笑]", "\uD83D\uDE0F"},
            {"[亲亲]", "\uD83D\uDE18"}, {"[强]", "\uD83D\uDC4D"}, {"[玫瑰]", "\uD83C\uDF39"}, {"[爱心]", "\u2764\uFE0F"},
    };
    private static final Map<String, Emoji> EMOJIS = new LinkedHashMap<>();
    private static final Map<String, Bitmap> ICONS = new HashMap<>();

    static {
        for (String[] f : FACES) EMOJIS.put(f[0], new Emoji(f[0], f[1]));
    }

    public static List<Emoji> getEmojiList() {
        return Collections.unmodifiableList(new ArrayList<>(EMOJIS.values()));
    }

    public static boolean isFaceChar(String code) {
        return EMOJIS.containsKey(code);
    }

    /** Shows text in the view with every known "[name]" code as its picture. */
    public static void handlerEmojiText(TextView view, String text) {
        String content = text == null ? "" : text;
        SpannableString spannable = new SpannableString(content);
        int size = Math.max(1, Math.round(view.getTextSize() * 1.2f));
        Matcher m = CODE.matcher(content);
        while (m.find()) {
            Emoji emoji = EMOJIS.get(m.group());
            if (emoji == null) continue;
            spannable.setSpan(new ImageSpan(view.getContext(), emoji.getIcon(size)), m.start(), m.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(spannable);
        if (view instanceof EditText) ((EditText) view).setSelection(content.length());
    }

    static synchronized Bitmap icon(String glyph, int sizePx) {
        String key = glyph + "@" + sizePx;
        Bitmap b = ICONS.get(key);
        if (b == null) {
            b = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setTextSize(sizePx * 0.8f);
            paint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics fm = paint.getFontMetrics();
            new Canvas(b).drawText(glyph, sizePx / 2f, sizePx / 2f - (fm.ascent + fm.descent) / 2, paint);
            ICONS.put(key, b);
        }
        return b;
    }
}
