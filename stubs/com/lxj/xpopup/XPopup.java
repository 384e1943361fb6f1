// Small working replacement for XPopup 1.x's entry point: XPopup.get(activity).asCustom(popup).show()
// shows the popup over that activity.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {

    private final Context context;
    private BasePopupView popupView;

    private XPopup(Context context) {
        this.context = context;
    }

    public static XPopup get(Context context) {
        return new XPopup(context);
    }

    public XPopup asCustom(BasePopupView popupView) {
        this.popupView = popupView;
        return this;
    }

    public void show() {
        if (popupView == null) {
            throw new IllegalArgumentException("call asCustom(popupView) before show()");
        }
        popupView.show(context);
    }
}
