/*
 * Screen for editing the user's nickname. start passes the whole user entity, initDatas reads it
 * back and fills the text field, and the click handler bound through setHandleClick writes the
 * edited text into that entity before update resends it. update sends the token plus portrait,
 * nickname, sex and invite code, so the fields not edited here go back unchanged. On success it
 * posts REFRESH_USERINFO and closes.
 */
package com.evdarex.jadeArticleMarket.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zaltatia.libs.baselib.framework.base.baseactivity.BaseActivty;
import com.zaltatia.libs.baselib.framework.base.baseinterface.ICustomClick;
import com.zaltatia.libs.baselib.util.ToastUtils;
import com.zaltatia.libs.baselib.widget.title.TitleBarView;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.databinding.ActivityChangeNickNameBinding;
import com.evdarex.jadeArticleMarket.entity.UserInfoEntity;
import com.evdarex.jadeArticleMarket.http.DefaultSubscriber;
import com.evdarex.jadeArticleMarket.http.HttpRequestRepository;
import com.evdarex.jadeArticleMarket.tools.SPHelper;
import com.evdarex.jadeArticleMarket.tools.TextNullUtils;

import org.simple.eventbus.EventBus;

public class ChangeNickNameActivity extends BaseActivty<ActivityChangeNickNameBinding> implements ICustomClick {
    /**
     * One entity instance serves the whole screen: onCustomClick changes its nickName and update
     * reads all of its fields.
     */
    UserInfoEntity nickName;

    public static void start(Context context, UserInfoEntity nickName) {
        Intent intent = new Intent(context, ChangeNickNameActivity.class);
        intent.putExtra("nickName", nickName);
        context.startActivity(intent);
    }

    @Override
    protected void setTitleBar(TitleBarView mCustomTitleBar) {
        super.setTitleBar(mCustomTitleBar);
        // The right-hand title text closes the screen without sending anything.
        mCustomTitleBar.setRightText("取消").setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_change_nick_name;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        bindIng.setHandleClick(this);
    }

    @Override
    public void initDatas() {
        nickName = (UserInfoEntity) getIntent().getSerializableExtra("nickName");
        bindIng.etNickName.setText(TextNullUtils.getEmptyString(nickName.nickName));
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onCustomClick(View v) {
        String e = bindIng.etNickName.getText().toString();
        // Trimming is used only for the emptiness check. A blank or whitespace-only name is
        // rejected, but an accepted name keeps its spaces, e.g. " Ann " is sent as " Ann ".
        if (TextUtils.isEmpty(e.trim())) {
            ToastUtils.show("请输入昵称");
            return;
        }
        // The entity is changed before the request, so the new name is already in it while the
        // call is in flight.
        nickName.nickName = e;
        update();
    }

    private void update() {
        HttpRequestRepository.getInstance()
                .changeUserInfo(SPHelper.getInstence(mContext).getToken(), nickName.portrait, nickName.nickName,nickName.sex,nickName.inviteCode)
                .compose(bindToLifecycle())
                .safeSubscribe(new DefaultSubscriber<Object>() {
                    @Override
                    public void _onNext(Object o) {
                        ToastUtils.show("修改成功");
                        // Listeners for the tag REFRESH_USERINFO receive 1, and the screen then
                        // closes.
                        EventBus.getDefault().post(1, "REFRESH_USERINFO");
                        finish();
                    }
                });
    }
}
