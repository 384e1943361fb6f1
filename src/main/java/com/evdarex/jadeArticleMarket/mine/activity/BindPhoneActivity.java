/*
 * Screen for binding or changing the account's phone number, where one launch value, type, chooses
 * the flow: 1 binds a number, 2 enters the new number and 3 verifies the old one. start puts type
 * into the intent, setTitleBar reads it back and sets the labels, and both click handlers in
 * initDatas reuse it. The code button checks the number and requests a verification code. The
 * confirm button checks the number and code and submits them with the stored token. Changing a
 * number takes two passes: a successful type 3 submission reopens this screen with type 2 and
 * closes itself.
 */
package com.evdarex.jadeArticleMarket.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.RegexUtils;
import com.zaltatia.libs.baselib.framework.base.baseactivity.BaseActivty;
import com.zaltatia.libs.baselib.util.ToastUtils;
import com.zaltatia.libs.baselib.widget.title.TitleBarView;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.databinding.ActivityBindPhoneBinding;
import com.evdarex.jadeArticleMarket.http.DefaultLoadingSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.tools.SPHelper;

import org.simple.eventbus.EventBus;

public class BindPhoneActivity extends BaseActivty<ActivityBindPhoneBinding> {

    /**
     * Launches the screen. type is read back in setTitleBar and reused by both click handlers, so
     * only 1, 2 or 3 get matching labels.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    protected void setTitleBar(TitleBarView mCustomTitleBar) {

        // Any value other than 1, 2 or 3, including the default 0 when the extra is missing,
        // leaves the layout's own title and labels in place.
        type = getIntent().getIntExtra("type",0);
        if(type==1){
            mCustomTitleBar.setTitleMainText("绑定手机号");
            bindIng.tvTitle.setText("请输入手机号：");
            bindIng.rtvConfim.setText("确认绑定");
        }else if(type==2){
            bindIng.tvTitle.setText("请输入新手机号：");
            bindIng.rtvConfim.setText("确认修改");
            mCustomTitleBar.setTitleMainText("修改手机号");
        }else if(type==3){
            bindIng.tvTitle.setText("请输入原手机号：");
            bindIng.rtvConfim.setText("下一步");
            mCustomTitleBar.setTitleMainText("修改手机号");
        }

    }

    @Override
    public int getLayout() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void initDatas() {
        bindIng.scbGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phoneString = bindIng.etPhone.getText().toString();
                // The empty check comes before the simple mobile-pattern check, so each failure
                // shows its own message and no request is sent.
                if (TextUtils.isEmpty(phoneString)) {
                    ToastUtils.show("请输入手机号码");
                } else if (!RegexUtils.isMobileSimple(phoneString)) {
                    ToastUtils.show("请输入正确的手机号码");
                } else {
                    // Any type besides 1 and 2 falls through to code type 5, so a missing extra
                    // (type 0) also requests an old-number code.
                    int codeType = (type==1?3:(type == 2 ? 4 : 5));//3：绑定手机号，4：换绑手机号，5：旧手机验证
                    HttpRequestRepository.getInstance()
                            .getCode(phoneString,codeType)
                            .compose(bindToLifecycle())
                            .safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                                @Override
                                public void _onNext(Object event) {
                                    ToastUtils.show("验证码下发成功");
                                    // The button's countdown starts only in the success callback,
                                    // so a failed request does not start it.
                                    bindIng.scbGetCode.start();
                                }
                            });
                }
            }
        });
        bindIng.rtvConfim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is checked again here because it may have been edited after the code
                // was requested.
                String phoneString = bindIng.etPhone.getText().toString();
                if (TextUtils.isEmpty(phoneString)) {
                    ToastUtils.show("请输入手机号码");
                    return;
                } else if (!RegexUtils.isMobileSimple(phoneString)) {
                    ToastUtils.show("请输入正确的手机号码");
                    return;
                }
                String codeString = bindIng.etCode.getText().toString();
                if (TextUtils.isEmpty(codeString)) {
                    ToastUtils.show("请输入验证码");
                    return;
                }
                // The same type goes with the request, together with the login token from
                // SPHelper.
                HttpRequestRepository.getInstance()
                        .bindingPhone(SPHelper.getInstence(mContext).getToken(),phoneString,codeString,type)
                        .compose(bindToLifecycle())
                        .safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                            @Override
                            public void _onNext(Object event) {
                                // Types 1 and 2 end the flow and post 1 under the tag change_phone
                                // before closing. Any other type is treated as the old-number
                                // step: it opens the new-number step with type 2 and posts
                                // nothing.
                                if (type == 1) {
                                    ToastUtils.show("绑定成功");
                                    EventBus.getDefault().post(1,"change_phone");
                                    finish();
                                }else if (type == 2){
                                    ToastUtils.show("修改成功");
                                    EventBus.getDefault().post(1,"change_phone");
                                    finish();
                                }else {
                                    BindPhoneActivity.start(mContext,2);
                                    finish();
                                }
                            }
                        });
            }
        });
    }

    @Override
    public void loadData() {

    }
}
