/*
 * Centered confirmation dialog that reuses the not-bind-phone layout and rewrites its title and
 * message to ask whether to delete a find-goods post. The close icon and cancel button only
 * dismiss. Confirm forwards to the OnClick callback set through setOnClick and does not dismiss by
 * itself, so whoever supplies the callback decides when the dialog closes.
 */
package com.evdarex.jadeArticleMarket.pop;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.evdarex.jadeArticleMarket.R;

public class DeleteFindGoodsPopup extends CenterPopupView {

    TextView tv_rule;
    TextView tv_content;
    OnClick onClick;

    Context context;
    String phone;

    public DeleteFindGoodsPopup(@NonNull Context context, String phone) {
        super(context);
        this.context = context;
        this.phone = phone;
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
       findViewById(R.id.rtv_confim).setOnClickListener(new OnClickListener() {
           @Override
           public void onClick(View v) {
               // The null check lets the dialog be shown without a callback; in that case confirm
               // does nothing at all.
               if(onClick!=null)
               onClick.onClick();
           }
       });
        tv_rule =findViewById(R.id.tv_rule);
        tv_content=findViewById(R.id.tv_content);

        // The shared layout carries its own title and message, so both labels are overwritten
        // here, after the views have been found.
        tv_rule.setText("删除找货");
        tv_content.setText("删除后其他用户将无法与您联系，是否确定删除？");

    }
    @Override
    protected int getMaxWidth() {
        // Width is capped at 72% of the window width: a 1080 px window gives (int) 777.6, which is
        // 777 px.
        return (int) (XPopupUtils.getWindowWidth(getContext())*0.72);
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
