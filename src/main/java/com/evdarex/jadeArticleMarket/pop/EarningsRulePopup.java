/*
 * Centered dialog that shows a title and rule text supplied by the caller, with a single close
 * button.
 */
package com.evdarex.jadeArticleMarket.pop;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.evdarex.jadeArticleMarket.R;

public class EarningsRulePopup extends CenterPopupView {

    Context context;
    private String contnet;
    private String title;


    /**
     * contnet and title are kept until initPopupContent, because the text views don't exist before
     * the layout is inflated.
     */
    public EarningsRulePopup(@NonNull Context context, String contnet, String title) {
        super(context);
        this.context = context;
        this.contnet = contnet;
        this.title = title;

    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_earnings_rule;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        TextView tv_rule_content = findViewById(R.id.tv_rule_content);
        TextView tv_rule = findViewById(R.id.tv_rule);

        tv_rule_content.setText(contnet);
        tv_rule.setText(title);

        findViewById(R.id.iv_dismiss).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getMaxWidth() {
        // This dialog is wider than the confirmation dialogs at 92% of the window width, and its
        // height is capped at 62%, which leaves room for long rule text. A 1920 px tall window
        // caps the height at (int) 1190.4, which is 1190 px.
        return (int) (XPopupUtils.getWindowWidth(getContext())*0.92);
    }

    @Override
    protected int getMaxHeight() {
        return (int) (XPopupUtils.getWindowHeight(getContext())*0.62);
    }




}
