/*
 * Centered dialog that shows lease rule text with two ways to continue. Both the not-show and
 * confirm buttons call the OnClick callback, so the caller proceeds either way; not-show also
 * stores false through SPHelper.setIsShowZLRule. The close icon only dismisses and does not call
 * the callback. The title view is only overwritten when a non-empty title was given.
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
import com.evdarex.jadeArticleMarket.tools.SPHelper;

public class LeaseDealPopup extends CenterPopupView {

    Context context;
    OnClick onClick;
    String content;
    String title;


    /**
     * The callback is given here and can be replaced later with setOnClick. Both continue buttons
     * call it without a null check, so it must be non-null by the time the user taps them.
     */
    public LeaseDealPopup(@NonNull Context context, OnClick onClick, String content, String title) {
        super(context);
        this.onClick = onClick;
        this.context = context;
        this.content = content;
        this.title = title;
    }

    /**
     * This form leaves title null, so the title view keeps the text it has in the layout.
     */
    public LeaseDealPopup(@NonNull Context context, OnClick onClick, String content) {
        super(context);
        this.onClick = onClick;
        this.context = context;
        this.content = content;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_lease_deal;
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
        findViewById(R.id.rtv_not_show).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preference is written before the callback runs, so code inside the callback
                // already sees the rule marked as not to be shown.
                SPHelper.getInstence(context).setIsShowZLRule(false);
                onClick.onClick();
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
        TextView tv_content = findViewById(R.id.tv_content);
        TextView tv_rule = findViewById(R.id.tv_rule);
        tv_content.setText(content);
        if (!TextUtils.isEmpty(title)) {
            tv_rule.setText(title);

        }


    }

    @Override
    protected int getMaxWidth() {
        return (int) (XPopupUtils.getWindowWidth(getContext())*0.92);
    }

    @Override
    protected int getMaxHeight() {
        return (int) (XPopupUtils.getWindowHeight(getContext())*0.62);
    }

    public void setOnClick(OnClick onClick){
        this.onClick=onClick;
    }

    public interface OnClick{
        void onClick();
    }

}
