/*
 * Centered prompt whose message says a bank card must be bound before withdrawing. It reuses the
 * not-bind-phone layout and rewrites its confirm label, title and message. Its callback type is
 * DeleteFindGoodsPopup.OnClick. Confirm calls the callback if one is set and does not dismiss,
 * while close and cancel only dismiss.
 */
package com.evdarex.jadeArticleMarket.pop;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.evdarex.jadeArticleMarket.R;

public class NotBindBankPopup extends CenterPopupView {

    Context context;
    TextView rtv_confim;
    TextView tv_rule;
    TextView tv_content;
    DeleteFindGoodsPopup.OnClick onClick;
    String phone;

    public NotBindBankPopup(@NonNull Context context) {
        super(context);
        this.context = context;

    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_not_bind_phone;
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
                if (onClick != null)
                    onClick.onClick();
            }
        });
        tv_rule = findViewById(R.id.tv_rule);
        tv_content = findViewById(R.id.tv_content);

        // The confirm label is replaced here as well, which DeleteFindGoodsPopup leaves as the
        // layout's own text.
        rtv_confim.setText("去绑定");
        tv_rule.setText("绑定银行卡");
        tv_content.setText("您需要先绑定银行卡后，才可以提现哦。");

    }

    @Override
    protected int getMaxWidth() {
        // The dialog is capped at 72% of the window width and 62% of its height, so a 1080×1920
        // window gives at most 777×1190 px.
        return (int) (XPopupUtils.getWindowWidth(getContext()) * 0.72);
    }

    @Override
    protected int getMaxHeight() {
        return (int) (XPopupUtils.getWindowHeight(getContext()) * 0.62);
    }

    public void setOnClick(DeleteFindGoodsPopup.OnClick onClick) {
        this.onClick = onClick;
    }


}
