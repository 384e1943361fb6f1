/*
 * Centered dialog that confirms ending a live session. Close and cancel just dismiss it, while
 * confirm finishes the hosting Activity passed to the constructor. It takes an Activity rather
 * than a plain Context so that finish() is available.
 */
package com.evdarex.jadeArticleMarket.pop;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.evdarex.jadeArticleMarket.R;

public class EndLivePopup extends CenterPopupView {

    Activity context;
    TextView tv_rule;
    TextView tv_content;
    TextView rtv_confim;
    String phone;

    public EndLivePopup(@NonNull Activity context) {
        super(context);
        this.context = context;

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_end_live;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        findViewById(R.id.iv_dismiss).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.rtv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        rtv_confim = findViewById(R.id.rtv_confim);
        rtv_confim.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm closes the whole screen that hosts the dialog rather than only the
                // dialog; dismiss() is not called here.
                context.finish();
            }
        });


    }

    @Override
    protected int getMaxWidth() {
        // Only the width is limited, to 72% of the window width; the height falls back to the base
        // class.
        return (int) (XPopupUtils.getWindowWidth(getContext())*0.72);
    }

}
