/*
 * Lets the user view an existing invite code or bind one. start passes the user's UserInfoEntity
 * as a serializable extra, and initDatas reads it back. If a code already exists, the field is
 * filled in and locked. Otherwise the title bar gets a save action that checks the input, sends it
 * with the user's other profile fields, posts REFRESH_USERINFO so the profile screen reloads, and
 * closes.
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
import com.evdarex.jadeArticleMarket.databinding.ActivityBindInviteCodeBinding;
import com.evdarex.jadeArticleMarket.entity.UserInfoEntity;
import com.evdarex.jadeArticleMarket.http.DefaultLoadingSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.tools.SPHelper;

import org.simple.eventbus.EventBus;

public class BindInviteCodeActivity extends BaseActivty<ActivityBindInviteCodeBinding> {

    public static void start(Context context, UserInfoEntity userInfoEntity) {
        Intent intent = new Intent(context, BindInviteCodeActivity.class);
        // The extra key must match the one initDatas reads; the entity supplies the fields that
        // the save resends unchanged.
        intent.putExtra("userInfoEntity", userInfoEntity);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_bind_invite_code;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    private UserInfoEntity userInfoEntity;

    @Override
    public void initDatas() {
        userInfoEntity = (UserInfoEntity) getIntent().getSerializableExtra("userInfoEntity");

        // A code that is already bound is shown read-only and no save action is added, so it
        // cannot be changed from this screen.
        if (!TextUtils.isEmpty(userInfoEntity.inviteCode)) {
            bindIng.etInviteCode.setText(userInfoEntity.inviteCode);
            bindIng.etInviteCode.setEnabled(false);
        } else {
            bindIng.etInviteCode.setEnabled(true);
            titleBar.setRightText("保存")
                    .setOnRightTextClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String inviteCode = bindIng.etInviteCode.getText().toString();
                            if (TextUtils.isEmpty(inviteCode)) {
                                ToastUtils.show("请输入邀请码");
                                return;
                            }
                            // Only the length is checked. For example, "" gets the enter-code
                            // prompt, "12345" gets the six-character prompt, and "AB1234" passes.
                            if (6 != inviteCode.length()) {
                                ToastUtils.show("请输入6位邀请码");
                                return;
                            }

                            // changeUserInfo takes all four profile fields, so portrait, nickName
                            // and sex are resent from the entity passed in, and only the invite
                            // code changes.
                            HttpRequestRepository.getInstance()
                                    .changeUserInfo(SPHelper.getInstence(mContext).getToken(),
                                            userInfoEntity.portrait,
                                            userInfoEntity.nickName,
                                            userInfoEntity.sex,
                                            inviteCode)
                                    .compose(BindInviteCodeActivity.this.bindToLifecycle())
                                    .safeSubscribe(new DefaultLoadingSubscriber<Object>() {
                                        @Override
                                        public void _onNext(Object o) {
                                            ToastUtils.show("绑定成功");
                                            // The value 1 is a placeholder; receivers of this tag,
                                            // such as BaseProfileActivity, only use the event to
                                            // reload user info.
                                            EventBus.getDefault().post(1, "REFRESH_USERINFO");
                                            finish();
                                        }
                                    });
                        }
                    });
        }

    }

    @Override
    public void loadData() {

    }
}
