/*
 * Shows a centred dialog where the user types a reason for refusing, and passes that text to a
 * RefuseCallBack on confirm. Cancel just dismisses.
 */
package com.evdarex.jadeArticleMarket.pop;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zaltatia.libs.baselib.util.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.evdarex.jadeArticleMarket.R;

public class WhiteRefuseReasonPopup extends CenterPopupView {

    TextView rtv_confim,tv_content;
    Context context;
    String phone;
    RefuseCallBack refuseCallBack;
    TextView tv_rule;
    public WhiteRefuseReasonPopup(@NonNull Context context,RefuseCallBack refuseCallBack) {
        super(context);
        this.context=context;
        this.refuseCallBack=refuseCallBack;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        tv_content=findViewById(R.id.tv_content);
        findViewById(R.id.rtv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
               dismiss();
            }
        });
        findViewById(R.id.rtv_confim).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is read only at confirm time; an empty entry shows a prompt and keeps
                // the dialog open.
                String refuseString=tv_content.getText().toString();
                if (TextUtils.isEmpty(refuseString)){
                    ToastUtils.show("请输入拒绝原因");
                    return;
                }
                // Without a callback, confirm returns early and the dialog is not dismissed.
                if (refuseCallBack==null)return;
                refuseCallBack.onCallBack(refuseString);
                dismiss();
            }
        });
    }



    @Override
    protected int getMaxWidth() {
        // Uses 88 percent of the window width, truncated by the cast: a 1080-pixel window gives
        // 950.
        return (int)(XPopupUtils.getWindowWidth(getContext())*0.88);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_refuse_reason;
    }

    /**
     * Receives the non-empty reason text; the dialog dismisses right after the call returns.
     */
    public interface RefuseCallBack{
        void onCallBack(String content);
    }


}
