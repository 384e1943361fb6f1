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
import com.evdarex.jadeArticleMarket.databinding.ActivityRegisterBinding;
import com.evdarex.jadeArticleMarket.entity.DealEntity;
import com.evdarex.jadeArticleMarket.entity.WxLoginInfoEntity;
import com.evdarex.jadeArticleMarket.http.DefaultLoadingSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.mine.DealContentActivity;

import org.simple.eventbus.EventBus;

public class RegisterActivity extends BaseActivty<ActivityRegisterBinding> implements ICustomClick {


    DealEntity dealEntity;
    private int type;
    String openId, nickName, portrait;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void start(Context context, int type, String nickName, String portrait, String openId) {
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra("nickName", nickName);
        intent.putExtra("portrait", portrait);
        intent.putExtra("openId", openId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_register;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        bindIng.setHandleClick(this);

        findViewById(R.id.activity_base).setFitsSystemWindows(true);
        titleBar.setImmersible(this, true, true, false);


    }


    @Override
    public void initDatas() {
        type = getIntent().getIntExtra("type", 0);
        openId = getIntent().getStringExtra("openId");
        nickName = getIntent().getStringExtra("nickName");
        portrait = getIntent().getStringExtra("portrait");
        if (type == 0) {
            bindIng.rtvToSignMerchant.setVisibility(View.VISIBLE);
        } else {
            bindIng.rtvToSignMerchant.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void loadData() {
    }


    @Override
    public void onCustomClick(View v) {
        switch (v.getId()) {
            case R.id.rtv_to_sign_merchant:
                //签约商家
                if (type == 0) {
                }
                break;
            case R.id.scb_get_code:
                //发送验证码
                String phonge = bindIng.retPhpne.getText().toString();
                if (TextUtils.isEmpty(phonge)) {
                    ToastUtils.show("请输入手机号码");
                    return;
                }
                if (!RegexUtils.isMobileSimple(phonge)) {
                    ToastUtils.show("请输入正确的手机号码");
                    return;
                }
                HttpRequestRepository.getInstance().getCode(phonge, 1)
                        .compose(bindToLifecycle())
                        .safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                            @Override
                            public void _onNext(Object entity) {
                                bindIng.scbGetCode.start();
                                ToastUtils.show("验证码下发成功");


                            }
                        });

                break;
            case R.id.llayout_deal:
                //查看注册协议
                DealContentActivity.start(mContext, 2, 0);
                break;
            case R.id.rtv_register:
                //注册
                String phone = bindIng.retPhpne.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show("请输入手机号码");
                    return;
                }
                if (!RegexUtils.isMobileSimple(phone)) {
                    ToastUtils.show("请输入正确的手机号码");
                    return;
                }
                String code = bindIng.retCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.show("请输入验证码");
                    return;
                }
                String password = bindIng.retPwd.getText().toString();
                if (TextUtils.isEmpty(password)) {
                    ToastUtils.show("请输入密码");
                    return;
                }
                if (password.length() < 6 || password.length() > 16) {
                    ToastUtils.show("请输入6-16位登录密码");
                    return;
                }
                String confirmPwd = bindIng.retConfimPwd.getText().toString();
                if (TextUtils.isEmpty(confirmPwd)) {
                    ToastUtils.show("请确认密码");
                    return;
                }
                if (confirmPwd.length() < 6 || confirmPwd.length() > 16) {
                    ToastUtils.show("请输入6-16位确认密码");
                    return;
                }

                if (!confirmPwd.equals(password)) {
                    ToastUtils.show("两次密码输入不一致");
                    return;
                }
                String inviteCode = bindIng.retInviteCode.getText().toString();
                HttpRequestRepository.getInstance().register(phone, code, password, inviteCode, "", nickName, portrait, openId, type == 0 ? 2 : type)
                        .compose(bindToLifecycle())
                        .safeSubscribe(new DefaultLoadingSubscriber<WxLoginInfoEntity>() {
                            @Override
                            public void _onNext(WxLoginInfoEntity entity) {
                                if (type == 1) {
                                    ToastUtils.show("绑定成功");
                                    EventBus.getDefault().post(entity.token, "bind_phone");
                                    finish();
                                } else {
                                    ToastUtils.show("注册成功");
                                    finish();
                                }

                            }
                        });
                break;
        }
    }


}
