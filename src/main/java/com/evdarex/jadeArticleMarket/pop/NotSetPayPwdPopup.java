/*
 * Tells the user a trading password must be set before binding a bank card, reusing the
 * not-bind-phone layout with its heading, body and button label replaced in code. The confirm
 * action comes from setOnClick rather than the constructor, so it has to be set before the user
 * taps confirm for that tap to do anything.
 */
package com.evdarex.jadeArticleMarket.pop;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.evdarex.jadeArticleMarket.R;

public class NotSetPayPwdPopup extends CenterPopupView {
    public NotSetPayPwdPopup(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    Context context;
    /**
     * Stays null until setOnClick is called.
     */
    DeleteFindGoodsPopup.OnClick onClick;
    String phone;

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
        // Unlike close and cancel, confirm does not dismiss the popup; it only calls the callback
        // when one has been set.
        rtv_confim.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClick != null) {
                    onClick.onClick();
                }
            }
        });
        tv_rule = findViewById(R.id.tv_rule);
        tv_content = findViewById(R.id.tv_content);
        rtv_confim.setText("去设置");
        tv_rule.setText("绑定银行卡");
        tv_content.setText("您需要先设置交易密码才能绑定银行卡。");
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
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .62);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_not_bind_phone;
    }

    /**
     * Works before or after the popup is shown, because the confirm listener reads the field at
     * click time.
     */
    public void setOnClick(DeleteFindGoodsPopup.OnClick onClick) {
        this.onClick = onClick;
    }
}
