/*
 * Shows a centred yes/no dialog asking whether to file a complaint about the current item. It
 * reuses the not-bind-phone layout and the DeleteFindGoodsPopup.OnClick callback type. Close and
 * cancel only dismiss, while confirm runs the callback, if one was given, and then dismisses.
 */
package com.evdarex.jadeArticleMarket.pop;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.evdarex.jadeArticleMarket.R;

public class TouSuPopup extends CenterPopupView {
    TextView rtv_confim;
    Context context;
    String phone;
    DeleteFindGoodsPopup.OnClick onClick;
    TextView tv_content,tv_rule;

    public TouSuPopup(@NonNull Context context, DeleteFindGoodsPopup.OnClick onClick) {
        super(context);
        this.context=context;
        this.onClick=onClick;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        findViewById(R.id.iv_dismiss).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        findViewById(R.id.rtv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        rtv_confim=findViewById(R.id.rtv_confim);
        rtv_confim.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClick!=null)onClick.onClick();
                dismiss();
            }
        });
        tv_rule=findViewById(R.id.tv_rule);
        tv_content=findViewById(R.id.tv_content);
        // The shared layout's texts are overwritten after lookup, so the complaint wording
        // replaces whatever the layout declares.
        rtv_confim.setText("确定");
        tv_rule.setText("投诉");
        tv_content.setText("是否投诉该信息？");
    }

    @Override
    protected int getMaxWidth() {
        // Uses 72 percent of the width here and 62 percent of the height below, both truncated: a
        // 1080 by 1920 window gives 777 by 1190.
        return (int)(XPopupUtils.getWindowWidth(getContext())*0.72);
    }

    @Override
    protected int getMaxHeight() {
        return (int)(XPopupUtils.getWindowHeight(getContext())*0.62);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_not_bind_phone;
    }
}
