/*
 * Lets the user reset a password by phone. One button requests an SMS code and starts the
 * countdown. The other checks phone, code and both password entries locally, then sends them with
 * the stored token to the server. The type extra set by start only changes what happens after
 * success: type 1 clears the saved token and reopens login, and any other value just reports
 * recovery. Either way the screen closes once the server accepts the change.
 */
package com.evdarex.jadeArticleMarket.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.RegexUtils;
import com.zaltatia.libs.baselib.framework.base.baseactivity.BaseActivty;
import com.zaltatia.libs.baselib.framework.base.baseinterface.ICustomClick;
import com.zaltatia.libs.baselib.util.ToastUtils;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.databinding.ActivityForgetPwdBinding;
import com.evdarex.jadeArticleMarket.http.DefaultLoadingSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.tools.SPHelper;

public class ForgetPwdActivity extends BaseActivty<ActivityForgetPwdBinding> implements ICustomClick {
    /**
     * Read from the launching intent in initDatas and defaults to 0 when absent; only the value 1
     * changes the success handling.
     */
    private int             type = 0;

    /**
     * 跳转
     *
     * @param context
     */
    public static void start(Context context, int type) {
        // The type travels as the "type" extra; LoginActivity passes 0 from its forgot-password
        // link.
        Intent intent = new Intent(context, ForgetPwdActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    @Override
    public int getLayout() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The root view reserves room for the status bar, since the title bar is made immersive on
        // the next line.
        findViewById(R.id.activity_base).setFitsSystemWindows(true);
        titleBar.setImmersible(this, true, true, false);
        bindIng.setHandleClick(this);
    }

    @Override
    public void initDatas() {
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    public void onCustomClick(View view) {
        switch (view.getId()) {
            case R.id.scb_get_code:
                // Only the phone field is checked here; code and password fields wait until
                // submit, and an empty or badly formed number stops before any request.
                String phoneC = bindIng.retPhpne.getText().toString();
                if (TextUtils.isEmpty(phoneC)) {
                    ToastUtils.show("请输入手机号码");
                    return;
                }
                if (!RegexUtils.isMobileSimple(phoneC)) {
                    ToastUtils.show("请输入正确的手机号码");
                    return;
                }

                // The number 2 is passed to the code request as it stands. The countdown starts
                // only in _onNext, so a failed request leaves the button ready to tap again.
                HttpRequestRepository.getInstance().getCode(phoneC, 2)
                        .compose(bindToLifecycle())
                        .safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                            @Override
                            public void _onNext(Object objectBaseEntity) {
                                ToastUtils.show("验证码下发成功");
                                bindIng.scbGetCode.start();
                            }
                        });

                break;
            case R.id.rtv_register:

                // Fields are read once at tap time and checked in screen order, so the first
                // missing or invalid field is the one reported.
                String phone = bindIng.retPhpne.getText().toString();
                String code = bindIng.retCode.getText().toString();
                String pwd = bindIng.retPwd.getText().toString();
                String confimPwd = bindIng.retConfimPwd.getText().toString();


                // 手机号
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show("请输入手机号码");
                    return;
                }
                if (!RegexUtils.isMobileSimple(phone)) {
                    ToastUtils.show("请输入正确的手机号码");
                    return;
                }

                // 验证码
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.show("请输入验证码");
                    return;
                }

                // 密码
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtils.show("请输入密码");
                    return;
                }
                // Both password entries need 6 to 16 characters and must be equal. Each check
                // returns at the first failure, so only one toast is shown per tap.
                if (pwd.length() < 6 || pwd.length() > 16) {
                    ToastUtils.show("请输入6-16位登录密码");
                    return;
                }
                if (TextUtils.isEmpty(confimPwd)) {
                    ToastUtils.show("请确认密码");
                    return;
                }
                if (confimPwd.length() < 6 || confimPwd.length() > 16) {
                    ToastUtils.show("请输入6-16位登录密码");
                    return;
                }
                if (!pwd.equals(confimPwd)) {
                    ToastUtils.show("两次密码输入不一致");
                    return;
                }

                // The saved token from SPHelper is sent on every path, with phone, new password
                // and SMS code; the checks above make pwd equal confimPwd, so only pwd is sent.
                HttpRequestRepository.getInstance()
                        .updatePassword(SPHelper.getInstence(mContext).getToken(), phone, pwd, code)
                        .compose(bindToLifecycle())
                        .safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                            @Override
                            public void _onNext(Object objectBaseEntity) {
                                // Type 1 ends the current session: the token is blanked and
                                // LoginActivity opens with type 1, so the user signs in with the
                                // new password. Any other type, such as the 0 from the login
                                // screen, only shows a recovery toast before closing.
                                if (type == 1) {
                                    ToastUtils.show("修改成功");
                                    SPHelper.getInstence(mContext).setToken("");
                                    LoginActivity.start(mContext, 1);
                                } else {
                                    ToastUtils.show("密码找回成功");
                                }
                                finish();
                            }
                        });


                break;
        }
    }
}
