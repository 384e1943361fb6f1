/*
 * Centered popup built from layout_cer_success with no callback. Both the close icon and the
 * confirm button only dismiss it. initPopupContent wires those two buttons and keeps a reference
 * to tv_content, whose text is not changed in this class.
 */
package com.evdarex.jadeArticleMarket.pop;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.evdarex.jadeArticleMarket.R;

public class CertificationSuccessPopup extends CenterPopupView {

    Context context;
    /**
     * Assigned in initPopupContent, so it stays null until the popup content has been set up.
     */
    TextView tv_content;

    public CertificationSuccessPopup(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // The close icon and the confirm button behave the same; neither reports anything to the
        // caller.
        findViewById(R.id.iv_dismiss).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        findViewById(R.id.rtv_confim).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();

            }
        });
        tv_content = (TextView) findViewById(R.id.tv_content);
    }

    @Override
    protected int getMaxWidth() {
        // Width is capped at 82% of the window: 1080 px gives 885.6, which becomes 885.
        return (int) (XPopupUtils.getWindowWidth(getContext()) * 0.82);
    }

    @Override
    protected int getMaxHeight() {
        // Height is capped at 62% of the window, truncated to an int.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * 0.62);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_cer_success;
    }

}
