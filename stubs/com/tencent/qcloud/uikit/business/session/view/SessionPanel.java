/* Stand-in for TUIKit's conversation list panel (the app only declares a field of this type). */
package com.tencent.qcloud.uikit.business.session.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Empty here; TUIKit's panel lists the conversations.
 */
public class SessionPanel extends LinearLayout {
    public SessionPanel(Context context) {
        super(context);
    }

    public SessionPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
