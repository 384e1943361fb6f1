/*
 * Confirms unbinding a WeChat account through the same layout as the phone-binding dialog,
 * overwriting its heading, body and confirm label in code so the body quotes the given nickname.
 * Close and cancel only dismiss; confirm runs the optional callback and then dismisses.
 */
package com.evdarex.jadeArticleMarket.pop;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.evdarex.jadeArticleMarket.R;

public class NotBindWXPopup extends CenterPopupView {
    public NotBindWXPopup(@NonNull Context context, String nickName, DeleteFindGoodsPopup.OnClick onClick) {
        super(context);
        this.context = context;
        this.nickName = nickName;
        this.onClick = onClick;
    }

    Context context;
    DeleteFindGoodsPopup.OnClick onClick;
    String nickName;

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
                // The callback is optional here; with null the confirm button just closes the
                // dialog.
                if (onClick != null) {
                    onClick.onClick();
                }
                // Dismissal is requested only after the callback has returned.
                dismiss();
            }
        });
        tv_rule = findViewById(R.id.tv_rule);
        tv_content = findViewById(R.id.tv_content);
        rtv_confim.setText("确认解绑");
        tv_rule.setText("微信账户解绑");
        // The nickname is concatenated as is, so a null nickname prints as the text null between
        // the quotes.
        tv_content.setText("您确认要从当前账户中解绑账户\"" + nickName + "\"吗？");
    }

    TextView rtv_confim;
    TextView tv_content;
    TextView tv_rule;

    @Override
    protected int getMaxWidth() {
        return (int) (XPopupUtils.getWindowWidth(getContext()) * .72);
    }

    @Override
    protected int getMaxHeight() {
        // Caps the height at 62% of the window height, truncated to whole pixels.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .62);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_not_bind_phone;
    }
}
