/*
 * Sets or changes the payment password after SMS verification. The caller's int extra "type" is
 * read in initDatas into the field type. That value goes with the phone number to the code
 * request, and it picks the success message after saving. loadData fetches the user info into
 * mEntity and shows the phone number. Both buttons need mEntity: while it is still null they show
 * a wait toast, start loadData again and send nothing.
 */
package com.evdarex.jadeArticleMarket.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zaltatia.libs.baselib.framework.base.baseactivity.BaseActivty;
import com.zaltatia.libs.baselib.util.ToastUtils;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.databinding.ActivitySetPayPasswordBinding;
import com.evdarex.jadeArticleMarket.entity.UserInfoEntity;
import com.evdarex.jadeArticleMarket.http.DefaultLoadingSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.tools.SPHelper;

//设置支付密码
public class SetPayPasswordActivity extends BaseActivty<ActivitySetPayPasswordBinding> {
    /**
     * Null until the user-info request succeeds; it supplies the phone number for both the code
     * request and the password request.
     */
    UserInfoEntity mEntity;

    /**
     * The type is carried as the "type" extra, which initDatas reads back.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, SetPayPasswordActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);

    }

    @Override
    public int getLayout() {
        return R.layout.activity_set_pay_password;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        bindIng.scbGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without user info there is no phone number to send to, so the tap only
                // re-triggers loading and returns.
                if(mEntity==null){
                    ToastUtils.show("请稍后...");
                    loadData();
                    return;
                }
                // The button's start() is called only after the server confirms the code was sent,
                // so a failed request leaves the button untouched.
                HttpRequestRepository.getInstance().getCode(mEntity.phone, type).compose(SetPayPasswordActivity.this.bindToLifecycle())
                        .safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                            @Override
                            public void _onNext(Object o) {
                                ToastUtils.show("验证码下发成功");
                                bindIng.scbGetCode.start();
                            }
                        });
            }
        });

        bindIng.rtvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in order: code present, password present and 6 characters long,
                // confirmation present and 6 long, then both equal. For example, "12345" stops at
                // the length check.
                String code = bindIng.retCode.getText().toString();
                String pwd = bindIng.retPwd.getText().toString();
                String confimPwd = bindIng.retConfimPwd.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.show("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtils.show("请输入6位数字密码");
                    return;
                }
                if (pwd.length() != 6) {
                    ToastUtils.show("请输入6位数字密码");
                    return;
                }
                if (TextUtils.isEmpty(confimPwd)) {
                    ToastUtils.show("请确认密码");
                    return;
                }
                if (confimPwd.length() != 6) {
                    ToastUtils.show("请输入6位数字密码");
                    return;
                }

                // Two 6-character inputs such as "123456" and "123465" pass the length checks but
                // stop here with the mismatch toast.
                if (!pwd.equals(confimPwd)) {
                    ToastUtils.show("两次密码输入不一致");
                    return;
                }
                // The user-info check comes after input validation, so input errors are reported
                // first even before the phone number has loaded.
                if(mEntity==null){
                    ToastUtils.show("请稍后...");
                    loadData();
                    return;
                }
                // Sends the token, SMS code, new password and the loaded phone number.
                HttpRequestRepository.getInstance().businessPassword(SPHelper.getInstence(mContext).getToken(), code, pwd, mEntity.phone)
                        .compose(SetPayPasswordActivity.this.bindToLifecycle())
                        .safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                            @Override
                            public void _onNext(Object o) {
                                // A type of 6 shows the "set" message, and any other value shows
                                // the "modified" message.
                                if (type == 6) {
                                    ToastUtils.show("设置成功");
                                } else {
                                    ToastUtils.show("修改成功");
                                }


                                // The screen closes only on success, so on failure the user stays
                                // with their input.
                                finish();
                            }
                        });
            }
        });
    }

    @Override
    public void initDatas() {
        // The field's own value is the fallback, so a missing extra leaves type at 0.
        type = getIntent().getIntExtra("type", type);
    }

    @Override
    public void loadData() {
        HttpRequestRepository.getInstance().userInfo(SPHelper.getInstence(mContext).getToken())
                .compose(this.bindToLifecycle()).safeSubscribe(new DefaultLoadingSubscriber<UserInfoEntity>() {
            @Override
            public void _onNext(UserInfoEntity userInfoEntity) {
                mEntity = userInfoEntity;
                bindIng.tvPhone.setText(userInfoEntity.phone);
            }
        });
    }

    /**
     * Click listeners read this field when clicked, so they see the value set in initDatas even
     * though they were registered earlier.
     */
    private int type;
}
