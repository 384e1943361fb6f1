/*
 * Centered popup that shows a caller-supplied text and reports a confirm tap through a callback.
 * The constructor stores the text and the callback, and initPopupContent puts the text into
 * tv_desc and wires the buttons. The close icon only dismisses the popup, while the confirm button
 * dismisses it and then calls the callback. setOnClick can replace the callback at any time before
 * the confirm tap.
 */
package com.evdarex.jadeArticleMarket.pop;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.evdarex.jadeArticleMarket.R;

public class AllMarketDescPopup extends CenterPopupView {

    Context context;
    /**
     * Called on confirm with no null check, so it must be non-null by the time the confirm button
     * is tapped.
     */
    OnClick onClick;
    String content;

    public AllMarketDescPopup(@NonNull Context context, OnClick onClick, String content) {
        super(context);
        this.onClick = onClick;
        this.context = context;
        this.content = content;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        ((TextView) findViewById(R.id.tv_desc)).setText(content);
        findViewById(R.id.iv_dismiss).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        findViewById(R.id.rtv_confim).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is dismissed before the callback runs, so the callback can open other
                // UI without this popup still on screen.
                dismiss();
                onClick.onClick();
            }
        });
    }

    @Override
    protected int getMaxWidth() {
        // Caps the width at 92% of the window, truncated to an int: a 1080 px window gives 993.6,
        // which becomes 993.
        return (int) (XPopupUtils.getWindowWidth(getContext()) * 0.92);
    }

    @Override
    protected int getMaxHeight() {
        // Caps the height at 62% of the window: a 1920 px window gives 1190.4, which becomes 1190.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * 0.62);
    }

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    public interface OnClick {
        void onClick();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_all_market_desc;
    }

}
