/*
 * Shows a centered confirmation dialog built from the not-bind-phone layout, where the close icon
 * and cancel button only dismiss it and the confirm button dismisses it and then runs the caller's
 * callback, whose type is borrowed from DeleteFindGoodsPopup. When the second constructor supplies
 * a non-empty content, it replaces the body text and the title decides whether the heading is
 * shown; otherwise the layout's own texts stay as they are.
 */
package com.evdarex.jadeArticleMarket.pop;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.evdarex.jadeArticleMarket.R;

public class NotBindPhonePopup extends CenterPopupView {
    /**
     * Leaves content and title null, so initPopupContent keeps the texts built into the layout.
     */
    public NotBindPhonePopup(@NonNull Context context, DeleteFindGoodsPopup.OnClick onClick) {
        super(context);
        this.context = context;
        this.onClick = onClick;
    }

    Context context;
    DeleteFindGoodsPopup.OnClick onClick;

    public NotBindPhonePopup(@NonNull Context context, DeleteFindGoodsPopup.OnClick onClick, String content,
                             String title) {
        super(context);
        this.context = context;
        this.content = content;
        this.title = title;
        this.onClick = onClick;
    }

    private String content;
    private String title;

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
        findViewById(R.id.rtv_confim).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onClick.onClick();
            }
        });
        // The override runs only for non-empty content; with empty content a given title is
        // ignored too and the layout's texts remain.
        if (!TextUtils.isEmpty(content)) {
            tv_content = findViewById(R.id.tv_content);
            tv_rule = findViewById(R.id.tv_rule);
            tv_content.setText(content);
            // A null or empty title hides the heading with GONE, so it takes no space instead of
            // showing blank.
            if (TextUtils.isEmpty(title)) {
                tv_rule.setVisibility(View.GONE);
            } else {
                tv_rule.setVisibility(View.VISIBLE);
                tv_rule.setText(title);
            }
        }
    }

    private TextView tv_content;
    private TextView tv_rule;

    @Override
    protected int getMaxWidth() {
        // Caps the dialog at 72% of the window width, e.g. 777 px on a 1080 px wide window, the
        // cast truncating 777.6.
        return (int) (XPopupUtils.getWindowWidth(getContext()) * .72);
    }

    @Override
    protected int getMaxHeight() {
        // Caps the height at 62% of the window height in the same way.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .62);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_not_bind_phone;
    }
}
