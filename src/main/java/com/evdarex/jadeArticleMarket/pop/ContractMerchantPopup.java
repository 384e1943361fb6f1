/*
 * Centered popup that asks whether to call the merchant and, on confirm, opens the phone dialer
 * with the given number. It reuses layout_not_bind_phone and overwrites the title and message text
 * in initPopupContent. The close icon and the cancel button only dismiss the popup. Confirm
 * dismisses it and then passes the stored phone to callPhone.
 */
package com.evdarex.jadeArticleMarket.pop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.evdarex.jadeArticleMarket.R;

public class ContractMerchantPopup extends CenterPopupView {

    TextView tv_rule;
    TextView tv_content;
    Context context;
    /**
     * Number given to the dialer. A null value would become the text "null" through string
     * concatenation in callPhone.
     */
    String phone;

    public ContractMerchantPopup(@NonNull Context context, String phone) {
        super(context);
        this.context = context;
        this.phone = phone;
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
        findViewById(R.id.rtv_confim).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                callPhone(phone);

            }
        });
        tv_rule = (TextView) findViewById(R.id.tv_rule);
        tv_content = (TextView) findViewById(R.id.tv_content);
        // The shared layout's title and message are replaced with this popup's own texts after the
        // views are looked up.
        tv_rule.setText("联系商家");
        tv_content.setText("是否拨打电话给商家？");
    }


    /**
     * ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to the
     * user. The number is prefixed with the tel: scheme to form the data Uri, and the activity is
     * started from the Context passed to the constructor.
     */
    public void callPhone(String phoneNum){
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        context.startActivity(intent);
    }

    @Override
    protected int getMaxWidth() {
        // Width is capped at 72% of the window, truncated to an int.
        return (int) (XPopupUtils.getWindowWidth(getContext()) * 0.72);
    }

    @Override
    protected int getMaxHeight() {
        // Height is capped at 62% of the window: 1920 px gives 1190.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * 0.62);
    }

    @Override
    protected int getImplLayoutId() {
        // Layout shared with the bind-phone prompt; its texts are replaced in initPopupContent.
        return R.layout.layout_not_bind_phone;
    }

}
